/*
 * Collects a candidate's education level, qualification, NCC certificate and marks, then hands
 * them on to save a new profile or update an existing one. onCreateView calls initUI, which reads
 * the fragment arguments (user, new-user flag, name, email, level and qualification lists), builds
 * the level names and id maps and, for an existing user, fills in the stored values. Picking a
 * level asks the listener for that level's qualifications; setQualificationList installs such a
 * list, whether from the arguments or from outside. On submit, checkCandidateInput runs
 * FieldValidator and, if online, addAcademicDetails copies the form into the UserDetails and
 * passes it to the listener.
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
import androidx.fragment.app.FragmentActivity;

import com.lanrano.myiaf.R;
import com.lanrano.myiaf.model.EducationLevels;
import com.lanrano.myiaf.model.Qualification;
import com.lanrano.myiaf.model.UserDetails;
import com.lanrano.myiaf.utils.FieldValidator;
import com.lanrano.myiaf.utils.InternetConnectionService;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public class AcademicDetailFragment extends Fragment {

    private static final String TAG = "AcademicDetail";

    /**
     * Set through setAirWarriorFragmentListener; addAcademicDetails checks it for null, but the
     * level click handler calls it directly, so it must be set before a level is picked.
     */
    private AirWarriorFragmentListener airWarriorFragmentListener;
    private TextView text_welcome,text_email;
    private AutoCompleteTextView text_auto_level,text_auto_qualification;

    private ArrayList<EducationLevels> educationLevelList=null;
    private ArrayList<Qualification> qualificationList=null;
    private TextInputEditText  text_edit_marks;

    private Button btn_submit;
    private UserDetails user;
    private TextInputLayout text_input_marks ,text_input_level, text_input_qualification;

    private TextView fragmentTitle;
    /**
     * Read from the "is_new_user" argument; it decides between saveUserDetails and
     * updateUserDetails and whether initUI fills in stored values.
     */
    private boolean IS_NEW_USER=true;
    private Integer selected_ncc_id=-1;

    //Mapping of educationLevel with Id maintained in HashMap
    private static HashMap<String,Integer> eduLevelToIdMapping = new HashMap<>();
    /**
     * Both maps are static, so every instance of this fragment shares them, and initUI only ever
     * adds entries; a level name keeps the id from the last list that held it.
     */
    private static HashMap<Integer,String> eduIdToLevelMapping = new HashMap<>();

    //Defining Adapters for listing Educational level and qualification
    private ArrayAdapter<String> adapterEduLevel = null, adapterQualification = null;

    private Integer qualificationId,eduLevelId;
    private String qualification,qualificationOther,qualificationToSet;
    private RadioGroup radiogroup_ncc;
    private String nccCert;
    private InternetConnectionService internetConnectionService;
    private  String eduLLevelName,educationToSet;

    private  FieldValidator fieldValidator;
    /**
     * Names in the same order as qualificationList, so a name's index in this list is also its
     * index in qualificationList.
     */
    private ArrayList<String> QUALIFICATIONS = new ArrayList<>();
    /**
     * Names in the same order as educationLevelList; stays empty when the arguments carry no level
     * list.
     */
    private ArrayList<String> LEVELS = new ArrayList<>();
    private RadioButton selected_ncc_radio;
    private Float marks;
    /**
     * Written by checkCandidateInput and read by the submit listener right after that call.
     */
    private boolean isValid=true;

    public AcademicDetailFragment() {
        // Required empty public constructor
        Log.d("IAF", "AcademiclDetailFragment: created" );

    }

    /**
     * Reads every field from the widgets and writes the values into userr. In the submit path it
     * runs only after validation passes, so the marks text is expected to parse as a float. The
     * qualification text must exactly match one of the listed names for its index to be found.
     */
    public void addAcademicDetails(UserDetails userr,View view) {
        eduLLevelName=text_auto_level.getText().toString();
        //Check for hint text is added
        eduLevelId= eduLLevelName.equals(text_input_level.getHint().toString()) ? Integer.valueOf(-1) :eduLevelToIdMapping.get(eduLLevelName);
        // The layout checks the NA option until another is chosen, so one NCC option is always
        // checked here.
        selected_ncc_id=radiogroup_ncc.getCheckedRadioButtonId();
        // view must be the fragment's root, since the radio is looked up by the checked id inside
        // it.
        selected_ncc_radio = (RadioButton) view.findViewById(selected_ncc_id);
        nccCert=selected_ncc_radio.getText().toString();
        qualification=text_auto_qualification.getText().toString();
        Log.d(TAG, "addAcademicDetails: qualification"+qualification);
        // The position in QUALIFICATIONS is used directly on qualificationList, which relies on
        // setQualificationList having built both lists in the same order.
        int pos = QUALIFICATIONS.indexOf(qualification);
        qualificationId= qualificationList.get(pos).getQualificationId();
        // The helper text holds the free text typed for "Other" in the dialog, so it is read back
        // from the field rather than from the field of the same name.
        qualificationOther=text_input_qualification.getHelperText()==null?null: text_input_qualification.getHelperText().toString();
        marks= Float.parseFloat(text_edit_marks.getText().toString());
        // With a null user nothing is copied and the listener is not called.
        if (userr!=null){
            userr.setMarks(marks);
            userr.setNccCertificate(nccCert);
            userr.setQualificationOthers(qualificationOther);
            userr.setQualificationId(qualificationId);
            userr.setEducationLevelId(eduLevelId);
            Log.d("AcademicDetails", "addAcademicDetails: complete user details"+userr.toString());

            if(airWarriorFragmentListener!=null){
                if(IS_NEW_USER)
                    airWarriorFragmentListener.saveUserDetails(userr);
                else
                    airWarriorFragmentListener.updateUserDetails(userr);
            }
        }

    }

    /**
     * The && chain stops at the first check that fails, so later fields are not validated in that
     * pass.
     */
    public boolean checkCandidateInput(){
        isValid =  fieldValidator.validateLevel() && fieldValidator.validateQualification() && fieldValidator.validateMarks();
        Log.d(TAG, "checkCandidateInput: "+isValid);
        return isValid;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Shows a one-field input dialog. Only a dialog whose hint is "Qualification" stores its text
     * on OK; any other hint just closes the dialog.
     */
    public void getAlertDialog(String title,String hint) {
        View dialogLayout = LayoutInflater.from(getActivity()).inflate(R.layout.alert_dialog, null);
        TextInputLayout text_alert = (TextInputLayout) dialogLayout.findViewById(R.id.text_alert);
        TextInputEditText text_dialog_state = (TextInputEditText) dialogLayout.findViewById(R.id.text_dialog_state);
        TextView title_alert=(TextView) dialogLayout.findViewById(R.id.title_alert);
        title_alert.setText(title);
        text_alert.setHint(hint);

        MaterialAlertDialogBuilder materialAlertDialogBuilder =new MaterialAlertDialogBuilder(getActivity());
        materialAlertDialogBuilder.setView(dialogLayout);

        materialAlertDialogBuilder.setNegativeButton("Cancel",new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        materialAlertDialogBuilder.setPositiveButton("OK",new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The text goes both into qualificationOther and into the helper text, where
                // addAcademicDetails reads it back on submit.
                if(hint.equals("Qualification")) {
                    qualificationOther = text_dialog_state.getText().toString();
                    text_input_qualification.setHelperText(qualificationOther);
                }
                dialog.dismiss();
            }
        });

        materialAlertDialogBuilder.show();
    }

    /**
     * Must run before the level adapter is built in onCreateView, because it replaces LEVELS with
     * a new list that the adapter then wraps. The "name" and "email" arguments must be present
     * whenever arguments exist, since toString is called on them.
     */
    public void initUI(View view) {
        fragmentTitle=view.findViewById(R.id.headerTitle2);
        text_welcome = (TextView) view.findViewById(R.id.text_welcome);
        text_email=view.findViewById(R.id.text_email);
        text_input_level = (TextInputLayout) view.findViewById(R.id.text_input_level);
        text_auto_level = (AutoCompleteTextView) view.findViewById(R.id.text_auto_level);
        text_input_qualification = (TextInputLayout) view.findViewById(R.id.text_input_qualification);
        text_auto_qualification = (AutoCompleteTextView) view.findViewById(R.id.text_auto_qualification);
        text_input_marks = (TextInputLayout) view.findViewById(R.id.text_input_marks);
        text_edit_marks = (TextInputEditText) view.findViewById(R.id.text_edit_marks);
        radiogroup_ncc = view.findViewById(R.id.radio_group_ncc);
        btn_submit =(Button) view.findViewById(R.id.btn_submit);
        Bundle args = getArguments();

        if (args != null) {
            user=args.getParcelable("user");
            IS_NEW_USER=args.getBoolean("is_new_user");
            text_welcome.setText("Hi "+args.getString("name").toString());
            text_email.setText(args.getString("email").toString());

            LEVELS = new ArrayList<>();

            // Each level adds its name to LEVELS and an entry to both maps, so a stored level id
            // can later be turned back into its display name.
            educationLevelList= args.getParcelableArrayList("educationList");
            if(educationLevelList != null)
            {
                Log.d("AcademicDetail", "initUI: "+educationLevelList);
                for (EducationLevels edu: educationLevelList) {
                    Log.d("AcademicDetail", "initUI:"+edu.toString());
                    LEVELS.add(edu.getEduLevelName());
                    eduLevelToIdMapping.put(edu.getEduLevelName(), edu.getEduLevelId());
                    eduIdToLevelMapping.put(edu.getEduLevelId(), edu.getEduLevelName());
                }
            }

            Log.d(TAG, "initUI: Mapped Level"+eduLevelToIdMapping);
            // Stored values are filled in only for an existing user who came with a user object; a
            // new user starts with empty fields.
            if(!IS_NEW_USER && user!=null) {

                qualificationList= args.getParcelableArrayList("qualificationList");
                // Goes through setQualificationList so that the user's saved qualification is
                // found by id and shown as text.
                setQualificationList(qualificationList);

                text_input_qualification.setEnabled(true);

                if(user.getQualificationOthers()!=null){
                    text_input_qualification.setHelperText(user.getQualificationOthers().toString());
                }

                text_edit_marks.setText(String.valueOf(user.getMarks()));
                String levelToSet= eduIdToLevelMapping.get(user.getEducationLevelId());

                text_auto_level.setText( levelToSet);

                // Matches the stored letter after upper-casing, so "b" selects B; any value other
                // than A, B or C selects NA.
                String nccCert=user.getNccCertificate().toUpperCase();
                if (nccCert.equals("A"))radiogroup_ncc.check(R.id.radio_cert_A);
                else if (nccCert.equals("B"))radiogroup_ncc.check(R.id.radio_cert_B);
                else if (nccCert.equals("C"))radiogroup_ncc.check(R.id.radio_cert_C);
                else radiogroup_ncc.check(R.id.radio_cert_NA);

                btn_submit.setText("UPDATE");
            }
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View root= inflater.inflate(R.layout.fragment_academic_detail, container, false);

        internetConnectionService = new InternetConnectionService(getActivity());
        initUI(root);

        // Created after initUI, from the same root view, so it sees the inflated fields.
        fieldValidator =new FieldValidator(getActivity(),root,"AcademicDetail");
        fieldValidator.focusChangeWatcher("AcademicDetail");

        adapterEduLevel = new ArrayAdapter<>(Objects.requireNonNull(getContext()), android.R.layout.simple_spinner_dropdown_item, LEVELS);
        text_auto_level.setAdapter(adapterEduLevel);

        // The chosen name is looked up in LEVELS to get its index into educationLevelList, and
        // from there the level id.
        text_auto_level.setOnItemClickListener((parent, view, position, id) -> {
            String selectedLevelName = (String) parent.getItemAtPosition(position);
            int pos = LEVELS.indexOf(selectedLevelName);
            int eduId = educationLevelList.get(pos).getEduLevelId();

            // Only a positive id starts a fetch; choosing any other level leaves the qualification
            // field unchanged.
            if (eduId > 0)
            {
                // Any earlier "Other" text is dropped because the qualification list is about to
                // change.
                text_input_qualification.setHelperText("");
                qualificationOther = null;
                if (internetConnectionService.checkInternetConnection()) {
                    text_auto_qualification.getText().clear();
                    airWarriorFragmentListener.getQualificationList(eduId);
                    text_input_qualification.setEnabled(true);
                }
                else {
                    text_auto_qualification.getText().clear();
                }

            }

        });

        // Any new pick drops the previous "Other" text; picking "Other" opens the dialog to enter
        // it again.
        text_auto_qualification.setOnItemClickListener((parent, view, position, id) -> {

            text_input_qualification.setHelperText("");
            qualificationOther = null;
            String selectedQualificationName = (String) parent.getItemAtPosition(position);
            int pos = QUALIFICATIONS.indexOf(selectedQualificationName);
            qualificationId = qualificationList.get(pos).getQualificationId();
            if (selectedQualificationName.equals("Other")) {
                getAlertDialog("Enter Your Qualification","Qualification");
            }
        });
        /**
        Listener for the submit button
         **/
        btn_submit.setOnClickListener(view -> {
            checkCandidateInput();
            if(isValid){
                // When there is no connection, the submit press does nothing further after
                // validation.
                if(internetConnectionService.checkInternetConnection()) {
                    addAcademicDetails(user, root);
                }
            }
         });

        return root;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // fragmentTitle holds the toolbar title view found in onStart, so the toolbar text is set
        // back to the personal details heading.
        fragmentTitle.setText("Personal Details");
    }
    @Override
    public void onStart() {
        super.onStart();
        // The title view sits in the activity's toolbar, not in this fragment's layout, so it is
        // looked up again here.
        Toolbar toolbar = getActivity().findViewById(R.id.customToolbar);
        fragmentTitle = toolbar.findViewById(R.id.headerTitle2);
        fragmentTitle.setText("Academic Details");

    }

    public void setAirWarriorFragmentListener(AirWarriorFragmentListener airWarriorFragmentListener) {
        this.airWarriorFragmentListener = airWarriorFragmentListener;
    }

    /**
     * Replaces the qualification names and rebuilds the dropdown adapter. It reads user's
     * qualification id, so user must be set before this is called. When a match is found the
     * stored qualification is put back into the field.
     */
    public void setQualificationList(ArrayList<Qualification> quaList) {
        this.qualificationList = quaList;
        // Clearing only when names exist also wipes the typed qualification and any "Other" text,
        // so a new list never keeps a choice from the old one.
        if (!QUALIFICATIONS.isEmpty()) {
            QUALIFICATIONS.clear();
            text_auto_qualification.getText().clear();
            qualificationOther = null;
        }
        for (Qualification q : qualificationList) {
            QUALIFICATIONS.add(q.getQualificationName());
            // When more than one entry has the user's id, the last one found is the text left in
            // the field.
            if(q.getQualificationId().equals(user.getQualificationId()))
            {
                qualificationToSet= q.getQualificationName();
                text_auto_qualification.setText(qualificationToSet);
            }
        }
        adapterQualification = new ArrayAdapter<>(Objects.requireNonNull(getContext()), android.R.layout.simple_spinner_dropdown_item, QUALIFICATIONS);
        text_auto_qualification.setAdapter(adapterQualification);
    }

}
