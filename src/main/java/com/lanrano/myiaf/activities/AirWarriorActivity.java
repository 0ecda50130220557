package com.lanrano.myiaf.activities;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lanrano.myiaf.R;
import com.lanrano.myiaf.fragments.AcademicDetailFragment;
import com.lanrano.myiaf.fragments.AirWarriorFragmentListener;
import com.lanrano.myiaf.fragments.PersonalDetailFragment;
import com.lanrano.myiaf.model.City;
import com.lanrano.myiaf.model.CityResponse;
import com.lanrano.myiaf.model.EduLevelResponse;
import com.lanrano.myiaf.model.EducationLevels;
import com.lanrano.myiaf.model.Qualification;
import com.lanrano.myiaf.model.QualificationResponse;
import com.lanrano.myiaf.model.State;
import com.lanrano.myiaf.model.StateResponse;
import com.lanrano.myiaf.model.UserDetailResponse;
import com.lanrano.myiaf.model.UserDetails;
import com.lanrano.myiaf.service.EducationService;
import com.lanrano.myiaf.service.EducationServiceImplementation;
import com.lanrano.myiaf.service.LocationService;
import com.lanrano.myiaf.service.LocationServiceImplementation;
import com.lanrano.myiaf.service.UserService;
import com.lanrano.myiaf.service.UserServiceImp;
import com.lanrano.myiaf.service.callbacks.EducationCallback;
import com.lanrano.myiaf.service.callbacks.LocationCallback;
import com.lanrano.myiaf.service.callbacks.UserCallback;
import com.lanrano.myiaf.utils.SignOutService;
import com.lanrano.myiaf.utils.Status;
import com.lanrano.myiaf.webservices.ApiUtils;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import java.io.IOException;
import java.util.ArrayList;

import retrofit2.Response;

public class AirWarriorActivity extends AppCompatActivity implements AirWarriorFragmentListener, UserCallback, EducationCallback, LocationCallback {

    private static final String TAG_PERSONAL_DETAIL = "PersonalDetail";
    private static final String TAG_ACADEMIC_DETAIL = "AcademicDetail";

    private static final int COUNTRY_CODE_NEPAL = 2;
    private static final int COUNTRY_CODE_INDIA = 1;
    private static final String COUNTRY_INDIA = "IN";
    private static final String TITLE_AIRWARRIOR = "AIR WARRIOR";
    private FragmentTransaction fragmentTransaction;
    private FragmentManager fragmentManager;
    private Bundle bundle;
    private boolean IS_NEW_USER = true;
    private UserService userService = null;
    private EducationService educationService = null;
    private LocationService locationService = null;
    private UserCallback userCallback;
    private EducationCallback educationCallback;
    private LocationCallback locationCallback;
    private ArrayList<EducationLevels> educationLevelsArrayList;
    private ArrayList<Qualification> qualificationArrayList;
    private ArrayList<State> stateList = null;
    private ArrayList<City> cityList = null;
    private String token = null;
    private UserDetails autoFillUserDetails;
    private Toolbar toolbar;
    private TextView headerTitle;
    private AcademicDetailFragment academicDetailFragment;
    private PersonalDetailFragment personalDetailFragment;
    /*
     ********* Declare Components for Google Sign in  *********** */
    private GoogleSignInClient mGoogleSignInClient;
    private GoogleSignInAccount acct = null;
    private static final String CLIENT_ID = "YOUR_CLIENT_ID.apps.googleusercontent.com";
    private static final String TAG = "AirWarriorActivity";

    // To store user's Credentials received from Google
    private String personEmail;
    private String personName;

    private boolean isLogoutDialogVisible = false;

    /**
     * Has no back stack entry, so the back-arrow handler sees a count of 0 while only this
     * fragment is shown and finishes the activity.
     */
    private void addPersonalFragment(Bundle passedBundle) {
        personalDetailFragment = new PersonalDetailFragment();
        personalDetailFragment.setAirWarriorFragmentListener(this);
        personalDetailFragment.setArguments(passedBundle);
        fragmentManager = getSupportFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.fragment_container, personalDetailFragment, TAG_PERSONAL_DETAIL);
        // This runs from the user-fetch callback, which can arrive after the activity state is
        // saved. commitAllowingStateLoss avoids the exception a plain commit would throw then, but
        // the transaction may be lost on restore. It runs at once, so that the list replies that
        // follow find the fragment by tag.
        fragmentTransaction.commitAllowingStateLoss();
        fragmentManager.executePendingTransactions();
    }

    private void addAcademicFragment(Bundle passedBundle) {
        academicDetailFragment = new AcademicDetailFragment();
        academicDetailFragment.setAirWarriorFragmentListener(this);
        academicDetailFragment.setArguments(passedBundle);
        fragmentManager = getSupportFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.fragment_container, academicDetailFragment, TAG_ACADEMIC_DETAIL);
        //Add AcademicDetail Fragment to back stack when navigating from Personal Detail Fragment
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    /* ********* Initialise Google Sign - In for API Services *********** */
    public void initSignInData() {
        System.out.println("In Here initSignInData");
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(CLIENT_ID)
                .requestEmail()
                .build();
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso);
        // Check if user is already logged in or not
        acct = GoogleSignIn.getLastSignedInAccount(this);
        // With no signed-in account, token, email and name stay null and the later calls receive
        // null.
        if (acct != null) {
            personEmail = acct.getEmail();
            personName = acct.getGivenName();
            token = acct.getIdToken();
            Log.d(TAG, "initSignInData: token " + (token != null ? "received" : "missing"));
            System.out.println("initSignInData: token " + (token != null ? "received" : "missing"));
        } else {
            System.out.println("initSignInData: no signed-in account");
        }
    }

    /**
     * Sets up the UI, the Google sign-in data, the API base URL,
     * the callbacks and services, and the bundle passed to the fragments.
     *
     * @param savedInstanceState is for state preservation
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_airwarrior);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        initUI();
        // Must run before setBaseURL and before the bundle is built, because both read the token,
        // email and name it sets from the last signed-in account.
        initSignInData();
        //Initialize ApiUtils to get the retrofit object when making api calls

        try {
            // An IOException is only printed, so setup continues.
            ApiUtils.setBaseURL(this, token);
        } catch (IOException e) {
            e.printStackTrace();
        }

        /*
         ********* Initialise all the Callbacks *********** */
        userCallback = this;
        educationCallback = this;
        locationCallback = this;
        /*
         ********* Try to get Service Object for User, Education & Location *********** */
        try {
            // If a constructor throws, this service and the ones after it stay null, and onStart
            // dereferences them.
            userService = new UserServiceImp(this);
            educationService = new EducationServiceImplementation(this);
            locationService = new LocationServiceImplementation(this);
        } catch (IOException ex) {
            ex.printStackTrace();
        }


        // Setting up the bundle used for passing the email and name of the signed-in account
        bundle = new Bundle();
        bundle.putString("email", personEmail);
        bundle.putString("name", personName);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Runs on every start. The user details are fetched only while no personal form has been
        // added, so a return to this activity adds no second form; education levels are fetched
        // again.
        headerTitle.setText(TITLE_AIRWARRIOR);
        if (getSupportFragmentManager().findFragmentByTag(TAG_PERSONAL_DETAIL) == null) {
            userService.fetchUserDetails(personEmail, userCallback);
        }
        educationService.fetchEducationLevelList(educationCallback);
    }


    /**
     * Sets up the toolbar, the header title and the back button handling
     */
    public void initUI() {
        toolbar = (Toolbar) findViewById(R.id.customToolbar);
        setSupportActionBar(toolbar);
        ImageView img = toolbar.findViewById(R.id.appbar_back);
        headerTitle = (TextView) findViewById(R.id.headerTitle1);
        // The back stack count is 0 on the personal form and 1 on the academic form, because only
        // addAcademicFragment uses addToBackStack.
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int count = getBackStackCount();
                if(count==0) {
                    finish();
                }
                // Removing the academic fragment and popping its entry returns to the personal
                // form already in the container.
                if (count == 1) {
                    FragmentTransaction trans = getSupportFragmentManager().beginTransaction();
                    trans.remove(academicDetailFragment);
                    trans.commit();
                    getSupportFragmentManager().popBackStack();
                }

            }
        });
    }


    private int getBackStackCount() {
        FragmentManager fragManager = getSupportFragmentManager();
        return fragManager.getBackStackEntryCount();
    }


    /**
     * Overrides the implemented interface method.
     * Fetches the states of the given country
     *
     * @param countryId receives the selected country Id
     */
    @Override
    public void getStateList(int countryId) {
        // Ids of 0 or less are treated as "nothing selected" and send no request. The same rule
        // applies to cities and qualifications.
        if (countryId > 0) {
            //Make API call to fetch states according to the country
            locationService.fetchStateList(locationCallback, countryId);
        }
    }

    /**
     * Overrides the implemented interface method.
     * Fetches the cities of the given state
     *
     * @param stateId receives the selected state Id
     */
    @Override
    public void getCityList(int stateId) {
        if (stateId > 0) {
            locationService.fetchCityList(locationCallback, stateId);
        }
    }

    /**
     * Overrides the implemented interface method.
     * Fetches the qualifications of the given education level
     *
     * @param educationLevelId receives the selected education level Id
     */
    @Override
    public void getQualificationList(int educationLevelId) {
        if (educationLevelId > 0) {
            educationService.fetchQualificationList(educationCallback, educationLevelId);
        }
    }

    /**
     * Overrides the implemented interface method.
     * gets called from Personal Detail Fragment to pass the user and lists in a bundle to Academic Details Fragment
     *
     * @param userDetails receives the details entered by the user in Personal Details
     */
    @Override
    public void savePersonalDetails(UserDetails userDetails) {
        // is_new_user, email and name always go to the academic form. The user object and lists
        // depend on the branch below.
        Bundle personalDetailsBundle = new Bundle();
        personalDetailsBundle.putBoolean("is_new_user", IS_NEW_USER);
        personalDetailsBundle.putString("email", personEmail);
        personalDetailsBundle.putString("name", personName);

        if (userDetails != null) {
            Log.d(TAG, "savePersonalDetails: " + userDetails.toString());
            Log.d(TAG, "savePersonalDetails: " + IS_NEW_USER);
            // A new user has no stored record, so the form data is passed as is with the education
            // levels. The list may be null if that fetch has not returned yet.
            if (IS_NEW_USER) {
                Log.d(TAG, "savePersonalDetails:new" + userDetails.toString());
                personalDetailsBundle.putParcelable("user", userDetails);
                personalDetailsBundle.putParcelableArrayList("educationList", educationLevelsArrayList);
            } else {
                // For an existing user, only the personal fields are copied onto the fetched
                // record. Its academic fields stay filled for the next form. If
                // autoFillUserDetails is null, no user is put in the bundle.
                if (autoFillUserDetails != null) {
                    autoFillUserDetails.setName(userDetails.getName());
                    autoFillUserDetails.setMobile(userDetails.getMobile());
                    autoFillUserDetails.setAge(userDetails.getAge());
                    autoFillUserDetails.setGender(userDetails.getGender());
                    autoFillUserDetails.setHeight(userDetails.getHeight());
                    autoFillUserDetails.setNationality(userDetails.getNationality());
                    autoFillUserDetails.setStateId(userDetails.getStateId());
                    autoFillUserDetails.setCityId(userDetails.getCityId());
                    autoFillUserDetails.setCityOther(userDetails.getCityOther());
                    autoFillUserDetails.setStateOther(userDetails.getStateOther());
                    Log.d(TAG, "savePersonalDetails:existing" + autoFillUserDetails.toString());
                    personalDetailsBundle.putParcelable("user", autoFillUserDetails);
                    // The lists are added only once their fetches have returned. A missing key
                    // means the fetch has not finished.
                    if (qualificationArrayList != null) {
                        personalDetailsBundle.putParcelableArrayList("qualificationList", qualificationArrayList);
                    }
                    if (educationLevelsArrayList != null) {
                        personalDetailsBundle.putParcelableArrayList("educationList", educationLevelsArrayList);
                    }
                }
            }
            // The academic form is added on top of the personal one, not in place of it.
            addAcademicFragment(personalDetailsBundle);
        } else {
            Toast.makeText(this, "Please fill your details to proceed to next screen", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Overrides the implemented interface method.
     * gets called from Academic Detail Fragment to pass academic data to the activity to post after filling both the forms
     *
     * @param userDetails receives the details entered by the user in Academic Details
     */
    @Override
    public void saveUserDetails(UserDetails userDetails) {
        // Calls toString on userDetails directly, so a null argument throws before the save
        // request is made.
        Log.d(TAG, "saveUserDetails: " + userDetails.toString());
        Log.d(TAG, "saveUserDetails: " + userDetails);
        userService.saveUserDetails(userCallback, userDetails);
    }

    /**
     * Sends the edited details of an existing user to the server
     *
     * @param userDetails the edited user details
     */
    @Override
    public void updateUserDetails(UserDetails userDetails) {
        // A null argument is ignored without any message, unlike savePersonalDetails, which shows
        // a toast.
        if (userDetails != null) {
            try {
                Log.d(TAG, "saveUserDetails: " + userDetails);
                userService.updateUserDetails(userCallback, userDetails);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Overrides the interface method,
     * gets the stored details of the user,
     * if error, handles it here,
     * else fetches the matching lists and shows the Personal Detail Fragment
     *
     * @param response receives the response data
     */
    @Override
    public void onGetUserSuccess(Response<UserDetailResponse> response) {
        // A 403 starts sign-out and raises isLogoutDialogVisible. Every callback checks that flag,
        // so a burst of 403s from the parallel user, education, state, city and qualification
        // calls signs out only once, whichever reply comes first.
        if (!response.isSuccessful()) {
            String msg = Status.getStatusMessage(response.code());
            if (response.code() == 403) {
                if (!isLogoutDialogVisible) {
                    isLogoutDialogVisible = true;
                    SignOutService signOutService = new SignOutService(AirWarriorActivity.this, mGoogleSignInClient, acct);
                    signOutService.signOut();
                }
            } else {
                Toast.makeText(AirWarriorActivity.this, msg, Toast.LENGTH_SHORT).show();
            }
            return;
        }
        // If the body or its user details are null, IS_NEW_USER stays true and the personal form
        // opens empty, with only the email and name from the bundle.
        if (response.body() != null) {
            autoFillUserDetails = response.body().getUserDetails();
            if (autoFillUserDetails != null) {
                // This is the only place IS_NEW_USER becomes false. savePersonalDetails uses it to
                // choose between a new user object and merging into autoFillUserDetails.
                IS_NEW_USER = false;
                String nationality = autoFillUserDetails.getNationality();
                Integer educationLevel = autoFillUserDetails.getEducationLevelId();
                // Nationality "IN" maps to country id 1 and every other value maps to 2. The state
                // fetch only accepts ids above 0, so both branches always issue a request.
                if (nationality.equals(COUNTRY_INDIA)) {
                    getStateList(COUNTRY_CODE_INDIA);
                } else {
                    getStateList(COUNTRY_CODE_NEPAL);
                }
                // The state, city and qualification lists are requested before the fragment is
                // added below. Their replies come later on the main thread, after
                // addPersonalFragment has added it, and find it by tag.
                getCityList(autoFillUserDetails.getStateId());
                // educationLevel is an Integer passed to an int parameter, so it is unboxed here.
                getQualificationList(educationLevel);
                bundle.putParcelable("user", autoFillUserDetails);
            }
        }
        bundle.putBoolean("is_new_user", IS_NEW_USER);
        // The shared bundle carries the email, the name, is_new_user and, for existing users, the
        // stored "user" details.
        addPersonalFragment(bundle);
    }

    @Override
    public void onGetUserFailure(Throwable t) {
        Toast.makeText(this, "Server down.Please try after some time", Toast.LENGTH_SHORT).show();
    }

    /**
     * Overrides the interface method,
     * gets the post request response for users
     * if error, handles it here
     *
     * @param response receives the post data success
     */
    @Override
    public void onSetUserSuccess(Response<UserDetailResponse> response) {
        if (!response.isSuccessful()) {
            String msg = Status.getStatusMessage(response.code());
            if (response.code() == 403) {
                if (!isLogoutDialogVisible) {
                    isLogoutDialogVisible = true;
                    SignOutService signOutService = new SignOutService(AirWarriorActivity.this, mGoogleSignInClient, acct);
                    signOutService.signOut();
                }
            } else {
                Toast.makeText(AirWarriorActivity.this, msg, Toast.LENGTH_SHORT).show();
            }
            return;
        }
        // A successful response with an empty body shows nothing and stays on this screen.
        if (response.body() != null) {
            Toast.makeText(this, "Details submitted successfully", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(this, EligibilityResultActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void onSetUserFailure(Throwable t) {
        Toast.makeText(this, "Server down.Please try after some time", Toast.LENGTH_SHORT).show();
    }

    /**
     * Overrides the interface method,
     * gets the update user data response
     * if error, handles it here
     *
     * @param response receives the update data success
     */
    @Override
    public void onUpdateUserSuccess(Response<UserDetailResponse> response) {
        if (!response.isSuccessful()) {
            String msg = Status.getStatusMessage(response.code());
            if (response.code() == 403) {
                if (!isLogoutDialogVisible) {
                    isLogoutDialogVisible = true;
                    SignOutService signOutService = new SignOutService(AirWarriorActivity.this, mGoogleSignInClient, acct);
                    signOutService.signOut();
                }
            } else {
                Toast.makeText(AirWarriorActivity.this, msg, Toast.LENGTH_SHORT).show();
            }
            return;
        }
        if (response.body() != null) {
            Toast.makeText(this, "Details updated successfully", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(this, EligibilityResultActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void onUpdateUserFailure(Throwable t) {
        Toast.makeText(this, "Server down.Please try after some time", Toast.LENGTH_SHORT).show();
    }


    @Override
    public void onGetStateSuccess(Response<StateResponse> response) {
        if (!response.isSuccessful()) {
            String msg = Status.getStatusMessage(response.code());
            if (response.code() == 403) {
                if (!isLogoutDialogVisible) {
                    isLogoutDialogVisible = true;
                    SignOutService signOutService = new SignOutService(AirWarriorActivity.this, mGoogleSignInClient, acct);
                    signOutService.signOut();
                }
            } else {
                Toast.makeText(AirWarriorActivity.this, msg, Toast.LENGTH_SHORT).show();
            }
            return;
        }
        if (response.body() != null) {
            // The cast requires getStates to return an ArrayList. Another List type throws
            // ClassCastException here.
            stateList = (ArrayList<State>) response.body().getStates();
            PersonalDetailFragment personalDetailFragment = (PersonalDetailFragment) getSupportFragmentManager().findFragmentByTag(TAG_PERSONAL_DETAIL);
            if (personalDetailFragment != null) {
                personalDetailFragment.setStateList(stateList);
            }
        }
    }

    @Override
    public void onGetStateFailure(Throwable t) {
        Toast.makeText(this, "Server down.Please try after some time", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onGetCitySuccess(Response<CityResponse> response) {
        if (!response.isSuccessful()) {
            String msg = Status.getStatusMessage(response.code());
            if (response.code() == 403) {
                if (!isLogoutDialogVisible) {
                    isLogoutDialogVisible = true;
                    SignOutService signOutService = new SignOutService(AirWarriorActivity.this, mGoogleSignInClient, acct);
                    signOutService.signOut();
                }
            } else {
                Toast.makeText(AirWarriorActivity.this, msg, Toast.LENGTH_SHORT).show();
            }
            return;
        }
        if (response.body() != null) {
            // The list is stored, added to the shared bundle and pushed to the personal form if it
            // is attached.
            cityList = (ArrayList<City>) response.body().getCities();
            bundle.putParcelableArrayList("city_list", cityList);
            Log.d(TAG, "onGetCitySuccess: " + cityList.toString());
            PersonalDetailFragment personalDetailFragment = (PersonalDetailFragment) getSupportFragmentManager().findFragmentByTag(TAG_PERSONAL_DETAIL);
            if (personalDetailFragment != null) {
                personalDetailFragment.setCityList(cityList);
            }
        }
    }

    @Override
    public void onGetCityFailure(Throwable t) {
        Toast.makeText(this, "Server down.Please try after some time", Toast.LENGTH_SHORT).show();
    }


    @Override
    public void onQualificationSuccess(Response<QualificationResponse> response) {
        if (!response.isSuccessful()) {
            String msg = Status.getStatusMessage(response.code());
            if (response.code() == 403) {
                if (!isLogoutDialogVisible) {
                    isLogoutDialogVisible = true;
                    SignOutService signOutService = new SignOutService(AirWarriorActivity.this, mGoogleSignInClient, acct);
                    signOutService.signOut();
                }
            } else {
                Toast.makeText(AirWarriorActivity.this, msg, Toast.LENGTH_SHORT).show();
            }
            return;
        }
        if (response.body() != null) {
            qualificationArrayList = (ArrayList<Qualification>) response.body().getQualifications();
            Log.d(TAG, "onQualificationSuccess: " + qualificationArrayList);
            // The qualification list belongs to the academic form. If that form is not added yet,
            // the list is only kept and handed over through the bundle in savePersonalDetails.
            AcademicDetailFragment academicDetailFragment = (AcademicDetailFragment) getSupportFragmentManager().findFragmentByTag(TAG_ACADEMIC_DETAIL);
            if (academicDetailFragment != null) {
                academicDetailFragment.setQualificationList(qualificationArrayList);
            }
        }
    }

    @Override
    public void onQualificationFailure(Throwable t) {
        Toast.makeText(this, "Server down.Please try after some time", Toast.LENGTH_SHORT).show();
    }


    @Override
    public void onEduLevelSuccess(Response<EduLevelResponse> response) {
        if (!response.isSuccessful()) {
            String msg = Status.getStatusMessage(response.code());
            if (response.code() == 403) {
                if (!isLogoutDialogVisible) {
                    isLogoutDialogVisible = true;
                    SignOutService signOutService = new SignOutService(AirWarriorActivity.this, mGoogleSignInClient, acct);
                    signOutService.signOut();
                }
            } else {
                Toast.makeText(AirWarriorActivity.this, msg, Toast.LENGTH_SHORT).show();
            }
            return;
        }
        if (response.body() != null) {
            // This list is only stored here. savePersonalDetails passes it to the academic form,
            // so it must arrive before the user moves on from the personal form.
            educationLevelsArrayList = (ArrayList<EducationLevels>) response.body().getEducationLevels();
        }
    }

    @Override
    public void onEduLevelFailure(Throwable t) {
        Toast.makeText(this, "Server down.Please try after some time", Toast.LENGTH_SHORT).show();
    }
}
