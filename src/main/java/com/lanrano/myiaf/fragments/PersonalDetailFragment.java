/*
 * Collects a candidate's personal details (name, mobile, age, height, gender, nationality, state,
 * city), either as a blank form or prefilled from a UserDetails passed in the arguments. Choosing
 * a nationality asks the listener for a state list, and choosing a state asks it for a city list.
 * The listener answers through setStateList and setCityList, which fill the dropdowns and, for an
 * existing user, reselect the stored entries. An "Other" choice opens a dialog whose text is kept
 * as helper text and read back on save. Saving runs the FieldValidator checks and, only if all
 * pass, builds a UserDetails and hands it to the listener.
 */
package com.lanrano.myiaf.fragments;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.lanrano.myiaf.R;
import com.lanrano.myiaf.model.City;
import com.lanrano.myiaf.model.State;
import com.lanrano.myiaf.model.UserDetails;
import com.lanrano.myiaf.utils.FieldValidator;
import com.lanrano.myiaf.utils.InternetConnectionService;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.Objects;

public class PersonalDetailFragment extends Fragment {

    /**
     * Also passed to FieldValidator in onCreateView.
     */
    private static final String TAG = "PersonalDetail";
    private RadioGroup radiogroup_gender, radiogroup_nationality;
    private RadioButton radio_selected_country, radio_selected_gender, radio_india, radio_nepal;
    private TextView text_welcome, text_email, fragmentTitle;
    private TextInputLayout text_input_name, text_input_mobile, text_input_height, text_input_age, text_input_state, text_input_city;
    private TextInputEditText text_edit_name, text_edit_mobile, text_edit_height, text_edit_age;
    private AutoCompleteTextView text_auto_city, text_auto_state, dropDownNationality;
    private Toolbar toolbar;
    private Button btn_save_next;

    private Integer age, cityId, stateId;
    private Float height;
    private String name, email, phone, gender, nationality, selectedNationality;

    private UserDetails userDetails = null;
    private AirWarriorFragmentListener airWarriorFragmentListener;

    /**
     * Static, so the value is shared by every instance; initUI overwrites it only when arguments
     * exist, so a fragment without arguments keeps the previous value.
     */
    private static boolean IS_NEW_USER = true;
    /**
     * Set when an existing user changes nationality; once true, setStateList stops reselecting the
     * stored state. Nothing in this class resets it.
     */
    private boolean EXISTING_USER_UPDATE_NATIONALITY = false;
    /**
     * Same idea for the state dropdown: once set, setCityList no longer reselects the stored city.
     */
    private boolean EXISTING_USER_UPDATE_STATE = false;
    /**
     * Hold free text from the "Other" dialog; only Strings are ever assigned to them.
     */
    private Object cityOther = null, stateOther = null;
    private String qualificationOther = null;
    private boolean isValid = true;

    private InternetConnectionService internetConnectionService;
    /**
     * Passed to the listener's getStateList to pick which country's states to load.
     */
    private static final int COUNTRY_CODE_INDIA = 1;
    private static final int COUNTRY_CODE_NEPAL = 2;

    private String cityNameToSet, stateNameToSet;

    private FieldValidator fieldValidator;

    private ArrayList<City> cityList = null;
    private ArrayList<State> stateList = null;
    private ArrayAdapter<String> cityListAdapter;
    private ArrayAdapter<String> stateListAdapter;

    /**
     * Single-letter gender codes stored in UserDetails; onCreateView compares the stored gender
     * against them after upper-casing.
     */
    private static final String FEMALE = "F";
    private static final String MALE = "M";
    private static final String INDIAN = "Indian";
    private static final String NEPALESE = "Nepalese";
    /**
     * Stored nationality codes; onCreateView treats any stored value other than "IN" as Nepal.
     */
    private static final String COUNTRY_INDIA = "IN";
    private static final String COUNTRY_NEPAL = "NE";
    private String[] COUNTRIES = { INDIAN, NEPALESE };
    /**
     * CITIES and STATES hold the names of cityList and stateList in the same order, so the index
     * found by indexOf on a name selects the matching model object.
     */
    private ArrayList<String> CITIES = new ArrayList<>(), STATES = new ArrayList<>();
    private ArrayAdapter<String> countryListAdapter;

    /**
     * The && chain short-circuits, so validation stops at the first failing field and later
     * validators do not run; the save click handler reads the result from isValid.
     */
    public void checkCandidateInput() {
        isValid = fieldValidator.validateName() && fieldValidator.validatePhone()
                && fieldValidator.validateAge() && fieldValidator.validateHeight()
                && fieldValidator.validateState() && fieldValidator.validateCity();

        Log.d(TAG, "checkCandidateInput: "+isValid);
    }

    /**
     * The hint doubles as the target selector: "State" writes stateOther, any other hint writes
     * cityOther. The entered text is also shown as helper text, which savePersonalDetails reads
     * back.
     */
    public void getAlertDialog(String title, String hint) {
        LayoutInflater layout = LayoutInflater.from(getActivity());
        View constraintLayout = layout.inflate(R.layout.alert_dialog, null);
        TextInputLayout textInputLayout = constraintLayout.findViewById(R.id.text_alert);
        TextInputEditText dialogInput = constraintLayout.findViewById(R.id.text_dialog_state);
        TextView titleAlert = constraintLayout.findViewById(R.id.title_alert);
        titleAlert.setText(title);
        textInputLayout.setHint(hint);
        MaterialAlertDialogBuilder dialog = new MaterialAlertDialogBuilder(getActivity());
        dialog.setView(constraintLayout)
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Matches the exact hint passed by the state dropdown handler; the city handler
                // passes "City" and falls to the else branch.
                if(hint.equals("State")) {
                    stateOther = dialogInput.getText().toString();
                    text_input_state.setHelperText((String) stateOther);
                } else {
                    cityOther = dialogInput.getText().toString();
                    text_input_city.setHelperText((String) cityOther);
                }
                dialog.dismiss();
            }
        }).show();
    }

    /**
     * The toolbar is looked up in the activity, not in this fragment's layout, because the title
     * view lives there.
     */
    public void initUI(View view) {
        toolbar = getActivity().findViewById(R.id.customToolbar);
        text_welcome = view.findViewById(R.id.text_welcome);
        text_email = view.findViewById(R.id.text_email);
        btn_save_next = view.findViewById(R.id.btn_save_next);
        text_input_name = view.findViewById(R.id.text_input_name);
        text_input_mobile = view.findViewById(R.id.text_input_mobile);
        text_input_height = view.findViewById(R.id.text_input_height);
        text_input_age = view.findViewById(R.id.text_input_age);
        text_input_state = view.findViewById(R.id.text_input_state);
        text_input_city = view.findViewById(R.id.text_input_city);
        text_edit_name = view.findViewById(R.id.text_edit_name);
        text_edit_mobile = view.findViewById(R.id.text_edit_mobile);
        text_edit_age = view.findViewById(R.id.text_edit_age);
        text_edit_height = view.findViewById(R.id.text_edit_height);
        text_auto_state = view.findViewById(R.id.text_auto_state);
        text_auto_city = view.findViewById(R.id.text_auto_city);
        radiogroup_gender = view.findViewById(R.id.radiogroup_gender);
        radio_india = view.findViewById(R.id.radio_india);
        radio_nepal = view.findViewById(R.id.radio_nepal);
        radiogroup_nationality = view.findViewById(R.id.radiogroup_nationality);
        Bundle bundle = getArguments();
        if (null != bundle) {
            IS_NEW_USER = bundle.getBoolean("is_new_user");
            // For a new user userDetails stays null, which selects the blank-form branch in
            // onCreateView.
            if(!IS_NEW_USER)
                userDetails = bundle.getParcelable("user");
            // Greets with "Hi " followed by the name argument, for example "Hi Sam".
            text_welcome.setText("Hi ".concat(bundle.getString("name").toString()));
            text_email.setText(bundle.getString("email").toString());
        }
    }

    /**
     * Resets state and city for a newly chosen country. With a connection it clears both texts and
     * the "Other" values, enables state, requests states and disables city. Without one it only
     * clears the texts.
     */
    public void onCountryChecked(int code) {
        if(internetConnectionService.checkInternetConnection()) {
            Log.d(TAG, "onCountryChecked: ".concat(String.valueOf(code)));
            text_auto_city.getText().clear();
            text_auto_state.getText().clear();
            text_input_state.setEnabled(true);
            // The reply is expected through setStateList.
            airWarriorFragmentListener.getStateList(code);
            // City stays disabled until a state is picked, because any city list shown belongs to
            // the previous state.
            text_input_city.setEnabled(false);
            text_input_state.setHelperText("");
            stateOther = null;
            text_input_city.setHelperText("");
            cityOther = null;
        } else {
            text_auto_city.getText().clear();
            text_auto_state.getText().clear();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * initUI must run first: it sets userDetails and IS_NEW_USER, which the branches below depend
     * on. The connection service is created before onCountryChecked, which uses it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_personal_detail, container, false);

        initUI(view);

        fieldValidator = new FieldValidator(getActivity(), view, TAG);
        fieldValidator.focusChangeWatcher(TAG);

        internetConnectionService = new InternetConnectionService(getActivity());

        // Existing user: fill the form from the stored details. The nationality listener is
        // attached only after this block, so the check() calls here neither run onCountryChecked
        // nor set EXISTING_USER_UPDATE_NATIONALITY.
        if(userDetails != null) {
            Log.d(TAG, "onCreateView: ".concat(userDetails.toString()));
            text_input_state.setEnabled(true);
            text_input_city.setEnabled(true);
            if(userDetails.getCityOther()!=null)
                text_input_city.setHelperText(userDetails.getCityOther().toString());
            if(userDetails.getStateOther()!=null)
                text_input_state.setHelperText(userDetails.getStateOther().toString());
            text_edit_name.setText(userDetails.getName());

            text_edit_mobile.setText(userDetails.getMobile());
            // Numbers are shown through String.valueOf, e.g. a height of 170.5f appears as
            // "170.5".
            text_edit_age.setText(String.valueOf(userDetails.getAge()));
            text_edit_height.setText(String.valueOf(userDetails.getHeight()));
            if(userDetails.getNationality().equals(COUNTRY_INDIA))
                radiogroup_nationality.check(R.id.radio_india);
            else
                radiogroup_nationality.check(R.id.radio_nepal);
            // Upper-casing lets a stored "f" match FEMALE; any value other than F or M leaves both
            // gender radios unchecked.
            String gen = userDetails.getGender().toUpperCase();
            if(gen.equals(FEMALE))
                radiogroup_gender.check(R.id.radio_female);
            else if(gen.equals(MALE))
                radiogroup_gender.check(R.id.radio_male);

        } else {
            // New user: whichever nationality radio the layout has checked decides the first state
            // list, matched by the radio's label text.
            int radioId = radiogroup_nationality.getCheckedRadioButtonId();
            radio_selected_country = view.findViewById(radioId);
            String countryName = radio_selected_country.getText().toString();
            Log.d(TAG, "onCreateView: radiobutton".concat(countryName));
            text_input_state.setEnabled(true);
            switch (countryName) {
                case INDIAN:
                    onCountryChecked(COUNTRY_CODE_INDIA);
                    break;
                case NEPALESE:
                    onCountryChecked(COUNTRY_CODE_NEPAL);
                    break;
            }
        }

        radiogroup_nationality.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Records that an existing user changed country, so the stored state is not forced
                // back when the new list arrives.
                if(!IS_NEW_USER)
                    EXISTING_USER_UPDATE_NATIONALITY = true;
                // Any checked id other than radio_india is treated as Nepalese.
                String nationality = checkedId == R.id.radio_india ? INDIAN : NEPALESE;
                switch (nationality) {
                    case INDIAN:
                        onCountryChecked(COUNTRY_CODE_INDIA);
                        break;
                    case NEPALESE:
                        onCountryChecked(COUNTRY_CODE_NEPAL);
                        break;
                }
            }
        });

        text_auto_state.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String selectedItem = (String)parent.getItemAtPosition(position);
                if(!IS_NEW_USER)
                    EXISTING_USER_UPDATE_STATE = true;
                // Maps the chosen name back to its State through the parallel lists; with
                // duplicate names the first match wins.
                int stateAt = STATES.indexOf(selectedItem);
                stateId = stateList.get(stateAt).getStateId();
                // Only a positive state id triggers a city request and drops any earlier "Other"
                // city text.
                if(stateId>0) {
                    text_input_city.setHelperText("");
                    cityOther = null;
                    if(internetConnectionService.checkInternetConnection()) {
                        airWarriorFragmentListener.getCityList(stateId);
                        text_input_city.setEnabled(true);
                    }
                }
                // Checked after the id handling, so if "Other" carries a positive id, a city
                // request and the dialog both happen.
                if(selectedItem.equals("Other")) {
                    text_input_city.setEnabled(true);
                    getAlertDialog("Enter Your State", "State");
                }
            }
        });

        text_auto_city.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Clears helper text left by an earlier "Other" city before the new choice is
                // handled.
                text_input_city.setHelperText("");
                String selectedItem = (String)parent.getItemAtPosition(position);
                // Same parallel-list lookup as for states; cityId is kept even when "Other" is
                // chosen.
                int selectedCity = CITIES.indexOf(selectedItem);
                cityId = cityList.get(selectedCity).getCityId();
                if(selectedItem.equals("Other")) {
                    getAlertDialog("Enter Your City", "City");
                }
            }
        });

        btn_save_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkCandidateInput();
                // Saving runs only when every validator in checkCandidateInput passed.
                if(isValid)
                    savePersonalDetails(view);
            }
        });

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // fragmentTitle is assigned in onStart, so this relies on onStart having run for this
        // instance.
        fragmentTitle.setText("Academic Details");
    }

    @Override
    public void onStart() {
        super.onStart();
        // Set in onStart rather than onCreateView so the title is reapplied each time the fragment
        // becomes visible.
        fragmentTitle = toolbar.findViewById(R.id.headerTitle2);
        fragmentTitle.setText("Personal Details");
    }

    /**
     * Builds a UserDetails from the form. Age and height are parsed directly, so the validators
     * must have accepted them first. The radio labels are mapped to codes: "Indian" becomes "IN"
     * and anything else "NE"; "Female" becomes "F", "Male" becomes "M", and other labels are kept
     * as they are.
     */
    public void savePersonalDetails(View view) {
        name = text_edit_name.getText().toString().trim();
        email = text_email.getText().toString().trim();
        phone = text_edit_mobile.getText().toString().trim();
        age = Integer.parseInt(text_edit_age.getText().toString());
        height = Float.parseFloat(text_edit_height.getText().toString());
        int selectedGender = radiogroup_gender.getCheckedRadioButtonId();
        radio_selected_gender = view.findViewById(selectedGender);
        gender = radio_selected_gender.getText().toString();
        int selectedCountry = radiogroup_nationality.getCheckedRadioButtonId();
        radio_selected_country = view.findViewById(selectedCountry);
        selectedNationality = radio_selected_country.getText().toString();
        Log.d(TAG, "savePersonalDetails: nationality".concat(selectedNationality));

        // Requires the typed state text to match an entry in STATES exactly; the index selects the
        // State whose id is saved.
        int stateAt = STATES.indexOf(text_auto_state.getText().toString());
        stateId = stateList.get(stateAt).getStateId();
        // A non-null helper text is kept even when empty: onCountryChecked sets it to "", so
        // stateOther becomes "" rather than null.
        if(text_input_state.getHelperText()!=null)
            stateOther = text_input_state.getHelperText().toString();
        else
            stateOther = null;
        // Same exact-match rule for the city text against CITIES.
        int cityAt = CITIES.indexOf(text_auto_city.getText().toString());
        cityId = cityList.get(cityAt).getCityId();
        if(text_input_city.getHelperText()!=null)
            cityOther = text_input_city.getHelperText().toString();
        else
            cityOther = null;

        nationality = selectedNationality.equals(INDIAN) ? COUNTRY_INDIA : COUNTRY_NEPAL;

        if(gender.equals("Female")) {
            gender=(FEMALE);
        } else if(gender.equals("Male")) {
            gender=(MALE);
        }
        // Fixed values fill the fields this form does not collect: 0f, an empty string and two
        // zero ints.
        UserDetails userDetails1 = new UserDetails(age, email, phone, gender, height,
                Float.valueOf(0), name, nationality, "", 0, cityId, cityOther,
                stateId, stateOther,
                0, qualificationOther);
        // Without a listener the built details are discarded.
        if(airWarriorFragmentListener != null)
            airWarriorFragmentListener.savePersonalDetails(userDetails1);
    }

    public void setAirWarriorFragmentListener(AirWarriorFragmentListener airWarriorFragmentListener) {
        this.airWarriorFragmentListener = airWarriorFragmentListener;
    }

    /**
     * Takes a new city list from the listener. On a refill it clears the old names, the typed city
     * and cityOther. For an existing user whose state is unchanged, it reselects the stored city
     * by id. A new adapter is built over CITIES on each call; requireNonNull throws if the
     * fragment has no context.
     */
    public void setCityList(ArrayList<City> cityList) {
        this.cityList = cityList;
        if(!CITIES.isEmpty()) {
            CITIES.clear();
            text_auto_city.getText().clear();
            cityOther = null;
        }
        for(City city : cityList) {
            CITIES.add(city.getCityName());
            // Once the user picks a state, the stored city is no longer forced into the field.
            if(userDetails!=null && !EXISTING_USER_UPDATE_STATE) {
                if (city.getCityId().equals(userDetails.getCityId())) {
                    cityNameToSet = city.getCityName();
                    text_auto_city.setText(cityNameToSet);
                }
            }
        }
        cityListAdapter = new ArrayAdapter<String>(Objects.requireNonNull(getContext()),
                android.R.layout.simple_spinner_dropdown_item, CITIES);
        text_auto_city.setAdapter(cityListAdapter);
    }

    /**
     * Takes a new state list from the listener. On a refill it clears the old names, the typed
     * state, and both "Other" values, since a city depends on its state. For an existing user
     * whose nationality is unchanged, it reselects the stored state by id. A new adapter is built
     * over STATES on each call.
     */
    public void setStateList(ArrayList<State> stateList) {
        this.stateList = stateList;
        if(!STATES.isEmpty()) {
            STATES.clear();
            text_auto_state.getText().clear();
            stateOther = null;
            cityOther = null;
        }
        for(State state : stateList) {
            STATES.add(state.getName());
            if(userDetails!=null && !EXISTING_USER_UPDATE_NATIONALITY) {
                // Compares boxed ids with equals, so a stored id only matches a State with the
                // same value.
                if (state.getStateId().equals(userDetails.getStateId())) {
                    stateNameToSet = state.getName();
                    text_auto_state.setText(stateNameToSet);
                }
            }
        }
        stateListAdapter = new ArrayAdapter<String>(Objects.requireNonNull(getContext()),
                android.R.layout.simple_spinner_dropdown_item, STATES);
        text_auto_state.setAdapter(stateListAdapter);
    }
}
