/*
 * Builds the app's home screen: it wires buttons to other activities or outside links, fills an
 * image slider from a bundled asset, shows a registered-user count, and fetches up to two
 * scrolling notification banners. onCreate runs the setup in order: layout, saved language, initUI
 * and then onButtonClick, the Google sign-in client, the hidden banners, the notification request,
 * the slider and then JsonTask. The notification request hands this activity to
 * NotificationCallback, which later writes into the public banner fields. onStart and onStop
 * register and unregister the Play in-app update listener as a pair, and handleUpdateInfo decides
 * between an immediate update and an install prompt.
 */
package com.lanrano.myiaf.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.lanrano.myiaf.R;
import com.lanrano.myiaf.model.NotificationList;
import com.lanrano.myiaf.utils.InternetConnectionService;
import com.lanrano.myiaf.webservices.NotificationApiClass;
import com.lanrano.myiaf.webservices.NotificationApiInterface;
import com.denzcoskun.imageslider.ImageSlider;
import com.denzcoskun.imageslider.constants.ScaleTypes;
import com.denzcoskun.imageslider.models.SlideModel;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * Extends HomeMenuActivity, so the toolbar set in initUI is presumably served by that parent's
 * menu handling.
 */
public class HomeActivity extends HomeMenuActivity {

    private Toolbar toolbar;
    private ImageView logoCdac;
    /**
     * Assigned only in initUI and given click handlers only in onButtonClick, so initUI has to run
     * first or the handlers hit null views.
     */
    private CardView btn_air_warrior, btn_know_iaf, btn_iaf_action, btn_iaf_game, btn_iaf_facebook, btn_iaf_twitter, btn_iaf_quiz, btn_air_inventory, btn_home_contact_us;

    private static final String CDAC_URL = "https://www.developer.example/";
    private static final String FACEBOOK_URL = "https://www.facebook.com/example-page/";
    private static final String TWITTER_URL = "https://twitter.com/example_handle";
    /**
     * Package name of the separate game app, looked up through the package manager to decide
     * between launching it and opening IAF_GAME_URl.
     */
    private static final String PACKAGE_URL = "com.threye.iaf.aca";
    private static final String IAF_GAME_URl = "https://play.google.com/store/apps/details?id=com.threye.iaf.aca";

    private GoogleSignInClient mGoogleSignInClient;
    private static final String CLIENT_ID = "YOUR_CLIENT_ID.apps.googleusercontent.com";
    /**
     * Request code for the sign-in intent; onActivityResult has no case for it, so a sign-in
     * result only reaches the superclass.
     */
    private int RC_SIGN_IN = 0;
    public InternetConnectionService internetConnection;

    private static final String TAG = "HomeActivity";
    private AppUpdateManager mAppUpdateManager;
    private static final int RC_APP_UPDATE = 11;
    public TextView regInfoText1, regInfoText2;
    public LinearLayout note1Layout, note2Layout;
    public TextView trackerText;

    /**
     * Raw list handed to the ImageSlider; it is filled only by addsliderurl from viewpager_url.
     */
    public final ArrayList slideModels = new ArrayList<>();
    private ArrayList<String> viewpager_url = new ArrayList<>();
    /**
     * Wraps each collected URL in a SlideModel with FIT scaling, in list order; it appends, so a
     * second call would add each slide again.
     */
    private void addsliderurl() {
        for (int j = 0; j < viewpager_url.size(); j++) {
            slideModels.add(new SlideModel(viewpager_url.get(j), ScaleTypes.FIT));
        }
    }

    /**
     * Starts as "En" but onCreate replaces it with the saved "lang" preference, defaulting to
     * lowercase "en"; in this class it is only logged.
     */
    public String language = "En";

    /**
     * Runs the count request off the UI thread and then formats the result into trackerText on the
     * UI thread.
     */
    public class JsonTask extends AsyncTask<String, String, JSONObject> {
        @Override
        public final void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public final JSONObject doInBackground(String... params) {

            HttpURLConnection connection = null;
            BufferedReader reader = null;

            try {
                URL url = new URL(params[0]);
                connection = (HttpURLConnection) url.openConnection();
                connection.connect();

                InputStream stream = connection.getInputStream();

                reader = new BufferedReader(new InputStreamReader(stream));

                StringBuffer buffer = new StringBuffer();
                String line = "";

                while ((line = reader.readLine()) != null) {
                    buffer.append(line + "\n");

                }
                System.out.println("The Hitman :" + buffer.toString());
                JSONObject finalJson = new JSONObject(buffer.toString());
                return finalJson;

            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
                try {
                    if (reader != null) {
                        reader.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            return null;
        }

        @Override
        public final void onPostExecute(JSONObject result) {
            super.onPostExecute(result);

            if (result != null) {
                String count;
                try {
                    count = result.getString("RegisteredUsersCount");
                    Log.d("users length","0"+getResources().getString(R.string.users).length());
                    String t1 = getResources().getString(R.string.users)+" "+count;
                    SpannableStringBuilder t5 =  new SpannableStringBuilder(t1);
                    // The span starts one past the label length to skip the joining space, so only
                    // the count is bold and enlarged; if the label had 6 characters and the count
                    // were "42", t1 is 9 characters and both spans cover 7 to 9.
                    t5.setSpan(new StyleSpan(Typeface.BOLD), 1+ getResources().getString(R.string.users).length(), t1.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    t5.setSpan(new RelativeSizeSpan(1.25f), 1+ getResources().getString(R.string.users).length(), t1.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    trackerText.setText(t5);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }
    }

    /**
     * Loads a whole asset into a String, decoded as UTF-8, and returns null after printing the
     * stack trace if opening or reading fails.
     */
    public static String readAssetFile(HomeActivity activity, String filename) {

        String json = null;
        try {
            InputStream is = activity.getAssets().open(filename);
            // The buffer is sized from available() and filled with a single read call.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }

    /**
     * Starts the full-screen immediate update only when the store reports an update and allows
     * that type; its result returns to onActivityResult under RC_APP_UPDATE. Otherwise, an update
     * already downloaded gets the install Snackbar.
     */
    private void handleUpdateInfo(AppUpdateInfo appUpdateInfo) {
        if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)){
            try{
                mAppUpdateManager.startUpdateFlowForResult(
                        appUpdateInfo,
                        AppUpdateType.IMMEDIATE,
                        this,
                        RC_APP_UPDATE);
            }
            catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        } else if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
            popupSnackbarForCompleteUpdate();
        }
    }

    /**
     * The Snackbar stays until acted on, anchored to the homePageLinearId view; its Install action
     * checks the manager for null, because onStop leaves the field set but the action may still
     * fire.
     */
    private void popupSnackbarForCompleteUpdate() {
        Snackbar snackbar =
                Snackbar.make(
                        findViewById(R.id.homePageLinearId),
                        "New app is ready!",
                        Snackbar.LENGTH_INDEFINITE);

        snackbar.setAction("Install", view -> {
            if (mAppUpdateManager != null){
                mAppUpdateManager.completeUpdate();
            }
        });

        snackbar.setActionTextColor(getResources().getColor(R.color.colorPrimary));
        snackbar.show();
    }

    /**
     * Shared by onStart, onStop and itself: a finished download shows the install prompt, and a
     * finished install unregisters the listener.
     */
    public final InstallStateUpdatedListener installStateListener = new InstallStateUpdatedListener() {
        @Override
        public void onStateUpdate(@NonNull InstallState state) {
            if (state.installStatus() == InstallStatus.DOWNLOADED){
                popupSnackbarForCompleteUpdate();
            } else if (state.installStatus() == InstallStatus.INSTALLED){
                if (mAppUpdateManager != null){
                    mAppUpdateManager.unregisterListener(installStateListener);
                }

            }
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch(requestCode) {

            case RC_APP_UPDATE:

                if (resultCode != RESULT_OK) {
                    Log.e(TAG, "onActivityResult: app download failed");
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        finish();
        moveTaskToBack(true);
    }

    @Override
    public final void onStart() {
        super.onStart();
        mAppUpdateManager = AppUpdateManagerFactory.create(this);
        mAppUpdateManager.registerListener(installStateListener);
        mAppUpdateManager.getAppUpdateInfo().addOnSuccessListener(appUpdateInfo -> handleUpdateInfo(appUpdateInfo));
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (mAppUpdateManager != null){
            mAppUpdateManager.unregisterListener(installStateListener);
        }
    }

    /**
     * Launches the Google sign-in screen with the client built in onCreate, so it depends on
     * onCreate having run first.
     */
    private void signIn() {
        Intent signInIntent = mGoogleSignInClient.getSignInIntent();
        startActivityForResult(signInIntent, RC_SIGN_IN);
    }

    @SuppressLint("WrongViewCast")
    public void initUI() {
        toolbar = findViewById(R.id.mainToolbar);
        setSupportActionBar(toolbar);
        logoCdac = findViewById(R.id.logo_cdac);
        btn_air_warrior = findViewById(R.id.btn_air_warrior);
        btn_know_iaf = findViewById(R.id.btn_know_iaf);
        btn_iaf_action = findViewById(R.id.btn_iaf_action);
        btn_iaf_quiz = findViewById(R.id.btn_iaf_quiz);
        btn_iaf_game = findViewById(R.id.btn_iaf_game);
        btn_iaf_facebook = findViewById(R.id.facebook);
        btn_iaf_twitter = findViewById(R.id.twitter);
        btn_air_inventory = findViewById(R.id.btn_air_inventory);
        btn_home_contact_us = findViewById(R.id.btn_contact_us);
    }

    public void onButtonClick() {

        btn_air_warrior.setOnClickListener(v -> {
            Intent eligibility = new Intent(HomeActivity.this, EligibilityResultActivity.class);
            startActivity(eligibility);
        });

        btn_know_iaf.setOnClickListener(v -> {
            Intent knowAboutAirForce = new Intent(HomeActivity.this, KnowIAFActivity.class);
            startActivity(knowAboutAirForce);
        });

        btn_iaf_action.setOnClickListener(v -> {
            Intent iafAction = new Intent(HomeActivity.this, IAFActionActivity.class);
            startActivity(iafAction);
        });

        btn_air_inventory.setOnClickListener(v -> {
            Intent airInventory = new Intent(HomeActivity.this, AircraftInventoryActivity.class);
            startActivity(airInventory);
        });

        btn_iaf_quiz.setOnClickListener(v -> {
            Log.d("In Quiz Click",language);
            Intent iafQuiz = new Intent(HomeActivity.this, IAFQuizActivity.class);
            // Connectivity is checked on every click; when offline this handler starts nothing.
            internetConnection = new InternetConnectionService(HomeActivity.this);
            boolean status = internetConnection.checkInternetConnection();
            if (status) {
                startActivity(iafQuiz);
            }

        });

        btn_home_contact_us.setOnClickListener(v -> {
            Intent contact = new Intent(HomeActivity.this, ContactUsHomePageActivity.class);
            startActivity(contact);
        });

        btn_iaf_game.setOnClickListener(v -> {
            // Opens the installed game when the package manager returns a launch intent, and falls
            // back to the store page when it returns null.
            Intent launchIntent = getPackageManager().getLaunchIntentForPackage(PACKAGE_URL);
            Uri uri = Uri.parse(IAF_GAME_URl);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            if (launchIntent != null) {
                startActivity(launchIntent);//null pointer check in case package name was not found
            } else {
                startActivity(intent);
            }


        });

        btn_iaf_facebook.setOnClickListener(v -> {
            Uri uri = Uri.parse(FACEBOOK_URL);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        });

        btn_iaf_twitter.setOnClickListener(v -> {
            Uri uri = Uri.parse(TWITTER_URL);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        });

        logoCdac.setOnClickListener(v -> {
            Uri uri = Uri.parse(CDAC_URL);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        });


    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        //Check the internet connectivity
        internetConnection = new InternetConnectionService(HomeActivity.this);
        trackerText = findViewById(R.id.tracker);

        Log.d("Language",language);
        // Reads the saved language from private preferences; "en" is used when none is stored.
        SharedPreferences pref = getSharedPreferences("MyPrefs",MODE_PRIVATE);
        language = pref.getString("lang","en");
        Log.d("Languages","jjbdvjbdwsbvkjwb" +language);

        initUI();
        onButtonClick();
        //configure sign in request
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(CLIENT_ID)
                .requestEmail()
                .build();
        mGoogleSignInClient = GoogleSignIn.getClient(HomeActivity.this, gso);

        regInfoText1 = findViewById(R.id.infoOfReg);
        regInfoText2 = findViewById(R.id.infoOfReg2);
        note1Layout = findViewById(R.id.note1LL);
        note2Layout = findViewById(R.id.note2LL);

        // Both banners start hidden; only NotificationCallback makes them visible, one per
        // returned notification up to two.
        note1Layout.setVisibility(View.GONE);
        note2Layout.setVisibility(View.GONE);

        //set scrolling to true in TextView
        regInfoText1.setSelected(true);
        regInfoText2.setSelected(true);

        //initialize client
        try {
            // Sets the API base URL before getApiClient is used below; an IOException is only
            // printed and the request is still tried.
            NotificationApiClass.setBaseURL(HomeActivity.this);
        } catch (IOException e) {
            e.printStackTrace();
        }


        //notification retrieving
        if(internetConnection.checkInternetConnection()){

            try{
                NotificationApiInterface apiInterface = NotificationApiClass.getApiClient().create(NotificationApiInterface.class);
                Call<NotificationList> call=apiInterface.getNotifications();
                call.enqueue(new NotificationCallback(HomeActivity.this));
            }
            catch (Exception e){
                Toast.makeText(HomeActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
            }
        }


        String json = readAssetFile(HomeActivity.this, "IAFMainPage");
        System.out.println(json);

        try {
            JSONObject obj = new JSONObject(json);
            JSONArray image_path = obj.getJSONArray("IAF");
            JSONArray server = obj.getJSONArray("SERVER");
            String serverurl = server.getJSONObject(0).getString("server-url");

            for (int i = 0; i < image_path.length(); i++) {
                JSONObject jo_inside = image_path.getJSONObject(i);
                String description = jo_inside.getString("description");
                String pagerurl = jo_inside.getString("pager-url");

                String pug = serverurl + pagerurl;
                viewpager_url.add(pug);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ImageSlider imageSlider = findViewById(R.id.slider);

        // Runs after parsing, so if a JSONException stops the loop midway the URLs added before it
        // are still shown.
        addsliderurl();
        imageSlider.setImageList(slideModels, ScaleTypes.FIT);


        // The "RegisteredUsersCount" value from the bundled tracker.json is what JsonTask receives
        // as its URL; if parsing fails, count stays null and null is passed.
        String trackerJson = readAssetFile(HomeActivity.this, "tracker.json");
        String count = null;
        try {
            JSONObject countObject = new JSONObject(trackerJson);
            count = countObject.getString("RegisteredUsersCount");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        new JsonTask().execute(count);
    }
}
