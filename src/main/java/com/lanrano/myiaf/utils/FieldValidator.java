/*
 * Checks the text of registration form fields and shows or clears an error on each field's
 * TextInputLayout. The three-argument constructor looks up one of two view sets from the given
 * view. The personal-detail set covers name, mobile, age, height, state and city, and the
 * academic-detail set covers level, qualification and marks; the other set stays null.
 * focusChangeWatcher attaches listeners that run the matching validate method when a field loses
 * focus. The validate methods can also be called directly and return true only when their field
 * passes. The constructor and the watcher need the same detail type, because a validator for a
 * field that was not looked up touches a null view.
 */
package com.lanrano.myiaf.utils;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.AutoCompleteTextView;

import com.lanrano.myiaf.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.regex.Pattern;

public class FieldValidator {
    /**
     * Ten digits whose first is 6, 7, 8 or 9, so 9876543210 passes and 5876543210 fails.
     */
    public static final Pattern MOBILE_PATTERN = Pattern.compile("^[6789]{1}[0-9]{9}+$");
    /**
     * Two to twenty letters or whitespace characters, so digits and punctuation such as a hyphen
     * or apostrophe fail.
     */
    private static final Pattern NAME_PATTERN = Pattern.compile("^[A-Za-z\\s]{2,20}$");
    /**
     * Any two-digit number from 10 to 99. validateAge narrows this to 17–26, and a single digit
     * such as 9 fails here.
     */
    public static final Pattern AGE_PATTERN = Pattern.compile("^[1-9]{1}[0-9]{1}$");
    /**
     * Two or three digits with an optional point and up to two decimals, so 75., 75.5 and 100.00
     * all match. The 50–100 range is checked separately in validateMarks.
     */
    public static final Pattern MARKS_PATTERN = Pattern.compile("^\\d{2,3}(\\.\\d{0,2})?$");
    /**
     * Three digits starting with 1 or 2, optionally followed by a point and up to two decimals, so
     * 100 to 299.99 match. validateHeight then narrows this to 152.5–250.
     */
    public static final Pattern HEIGHT_PATTERN = Pattern.compile("^[1-2]\\d{2}(\\.\\d{0,2})?$");
    /**
     * Detail-type keys compared against the argument of the constructor and of focusChangeWatcher
     * to choose which field set is used.
     */
    private static final String TAG_PERSONAL_DETAIL = "PersonalDetail";
    private static final String TAG_ACADEMIC_DETAIL = "AcademicDetail";
    private View view;
    private Context context;
    /**
     * Layouts that display each field's error, while the paired edit or auto-complete views hold
     * the text being checked.
     */
    private TextInputLayout  text_input_name,text_input_mobile,
                    text_input_age,
                    text_input_level,text_input_qualification,text_input_marks,
                    text_input_state,text_input_city,
                    text_input_height,
                    text_input_nationality;

    private TextInputEditText  text_edit_name, text_edit_mobile,text_edit_age,text_edit_marks,text_edit_height;
    private AutoCompleteTextView text_auto_level, text_auto_qualification,text_auto_state,
            text_auto_city;
    private AutoCompleteTextView dropDownNationality;

    /**
     * Leaves every view and the context null, so the validate and watcher methods cannot work on
     * an instance made this way.
     */
    public FieldValidator() {}

    /**
     * Registers one lose-focus listener per field of the given detail type, so moving away from a
     * field validates it at once. An unknown type registers nothing. The fields must already have
     * been looked up by the constructor with the same type.
     */
    public void focusChangeWatcher(String detailType) {
        if (TAG_PERSONAL_DETAIL.equals(detailType)) {
            text_edit_name.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean hasFocus) {
                    // Only the focus-lost transition validates, so tapping into an empty field
                    // does not flag it before the user types.
                    if (!hasFocus) {
                        validateName();
                    }
                }
            });

            text_edit_mobile.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean hasFocus) {
                    if (!hasFocus) {
                        validatePhone();
                    }
                }
            });

            text_edit_age.setOnFocusChangeListener(new View.OnFocusChangeListener(){
                @Override
                public void onFocusChange(View view, boolean hasFocus) {
                    if(!hasFocus){
                        validateAge();
                    }
                }
            });

            text_edit_height.setOnFocusChangeListener(new View.OnFocusChangeListener(){
                @Override
                public void onFocusChange(View view, boolean hasFocus) {
                    if(!hasFocus){
                        validateHeight();
                    }
                }
            });

            text_auto_state.setOnFocusChangeListener(new View.OnFocusChangeListener(){
                @Override
                public void onFocusChange(View view, boolean hasFocus) {
                    if(!hasFocus){
                        validateState();
                    }
                }
            });

            text_auto_city.setOnFocusChangeListener(new View.OnFocusChangeListener(){
                @Override
                public void onFocusChange(View view, boolean hasFocus) {
                    if(!hasFocus){
                        validateCity();
                    }
                }
            });

        } else if (detailType.equals(TAG_ACADEMIC_DETAIL)) {
            text_auto_level.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean hasFocus) {
                    if (!hasFocus) {
                        validateLevel();
                    }
                }
            });

            text_auto_qualification.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean hasFocus) {
                    if (!hasFocus) {
                        validateQualification();
                    }
                }
            });

            text_edit_marks.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean hasFocus) {
                    if (!hasFocus) {
                        validateMarks();
                    }
                }
            });
        }
    }

    /**
     * Returns true only for two-digit input from 17 to 26 inclusive. Empty text gets the
     * empty-field message, 16 and 27 match the pattern but fail the range, and 05 fails the
     * pattern because the first digit must be 1–9.
     */
    public boolean validateAge() {
        boolean valid = false;
        if (text_edit_age.getText().toString().isEmpty()) {
            text_input_age.setError(context.getResources().getString(R.string.EMPTY_FIELD));
        } else {
            // The pattern runs before parsing, so non-numeric input such as "1a" shows the error.
            if (!AGE_PATTERN.matcher(text_edit_age.getText().toString()).matches()) {
                text_input_age.setError(context.getString(R.string.ERROR_INVALID_AGE));
            } else if (Integer.parseInt(text_edit_age.getText().toString()) < 17
                    || Integer.parseInt(text_edit_age.getText().toString()) > 26) {
                text_input_age.setError(context.getString(R.string.ERROR_INVALID_AGE));
            } else {
                text_input_age.setError(null);
                valid = true;
            }
        }
        return valid;
    }

    /**
     * City only has to be non-empty, so any typed text passes, even text that is not among the
     * drop-down suggestions.
     */
    public boolean validateCity() {
        boolean valid = false;
        if (text_auto_city.getText().toString().isEmpty()) {
            text_input_city.setError(context.getString(R.string.EMPTY_FIELD));
        } else {
            text_input_city.setError(null);
            valid = true;
        }
        return valid;
    }

    /**
     * Accepts 152.5 to 250 inclusive. 152.4 matches the pattern but falls below the minimum, and
     * 99 fails the pattern because it has only two digits. 250.5 exceeds the maximum and gets a
     * hard-coded message instead of the string resource.
     */
    public boolean validateHeight() {
        boolean valid = false;
        if (text_edit_height.getText().toString().isEmpty()) {
            text_input_height.setError(context.getResources().getString(R.string.EMPTY_FIELD));
        } else {
            // The pattern runs before parsing, so text Float cannot parse shows the error.
            if (!HEIGHT_PATTERN.matcher(text_edit_height.getText().toString()).matches()) {
                text_input_height.setError(context.getString(R.string.ERROR_INVALID_HEIGHT));
            } else if (Float.parseFloat(text_edit_height.getText().toString()) < 152.5f) {
                text_input_height.setError(context.getString(R.string.ERROR_INVALID_HEIGHT));
            } else if (Float.parseFloat(text_edit_height.getText().toString()) > 250) {
                text_input_height.setError("Enter valid height (max 250.00)");
            } else {
                text_input_height.setError(null);
                valid = true;
            }
        }
        return valid;
    }

    /**
     * Keeps the context for resource strings and looks up only the views of the given detail type.
     * For any other type no views are looked up, and only context and view are set.
     */
    public FieldValidator(Context context, View view, String detailType) {
        this.context = context;
        this.view = view;
        if (TAG_PERSONAL_DETAIL.equals(detailType)) {
            text_input_name = view.findViewById(R.id.text_input_name);
            text_edit_name = view.findViewById(R.id.text_edit_name);
            text_input_mobile = view.findViewById(R.id.text_input_mobile);
            text_edit_mobile = view.findViewById(R.id.text_edit_mobile);
            text_input_age = view.findViewById(R.id.text_input_age);
            text_edit_age = view.findViewById(R.id.text_edit_age);
            text_input_height = view.findViewById(R.id.text_input_height);
            text_edit_height = view.findViewById(R.id.text_edit_height);
            text_input_state = view.findViewById(R.id.text_input_state);
            text_auto_state = view.findViewById(R.id.text_auto_state);
            text_input_city = view.findViewById(R.id.text_input_city);
            text_auto_city = view.findViewById(R.id.text_auto_city);
        } else if (TAG_ACADEMIC_DETAIL.equals(detailType)) {
            Log.d(detailType, "RegexPattern: ");
            text_input_level = view.findViewById(R.id.text_input_level);
            text_input_qualification = view.findViewById(R.id.text_input_qualification);
            text_input_marks = view.findViewById(R.id.text_input_marks);
            text_edit_marks = view.findViewById(R.id.text_edit_marks);
            text_auto_level = view.findViewById(R.id.text_auto_level);
            text_auto_qualification = view.findViewById(R.id.text_auto_qualification);
        }
    }

    /**
     * Level only has to be non-empty, and its text is not compared against any list.
     */
    public boolean validateLevel() {
        boolean valid = false;
        if (text_auto_level.getText().toString().isEmpty()) {
            text_input_level.setError( context.getResources().getString(R.string.EMPTY_FIELD));
        } else {
            text_input_level.setError(null);
            valid = true;
        }
        return valid;
    }

    /**
     * Accepts 50 to 100 inclusive with up to two decimals. 49.99 and 100.5 match the pattern but
     * fail the range, while 5 and 1000 fail the pattern; both kinds of failure show the same
     * message.
     */
    public boolean validateMarks() {
        boolean valid = false;
        if (text_edit_marks.getText().toString().isEmpty()) {
            text_input_marks.setError(context.getResources().getString(R.string.EMPTY_FIELD));
        } else if (!MARKS_PATTERN.matcher(text_edit_marks.getText().toString()).matches()) {
            text_input_marks.setError("Enter valid percentage (50-100)");
        } else if (Float.parseFloat(text_edit_marks.getText().toString()) > 100.0f ||
                Float.parseFloat(text_edit_marks.getText().toString()) < 50.0f) {
            text_input_marks.setError("Enter valid percentage (50-100)");
        } else {
            text_input_marks.setError(null);
            valid = true;
        }
        return valid;
    }

    /**
     * Empty text gets the shared empty-field message. Otherwise the whole text must match
     * NAME_PATTERN, so a 21-character name or one containing a dot fails.
     */
    public boolean validateName() {
        boolean isValid = false;

        if (text_edit_name.getText().toString().isEmpty()) {
            text_input_name.setError(context.getResources().getString(R.string.EMPTY_FIELD));
        } else if (!NAME_PATTERN.matcher(text_edit_name.getText().toString()).matches()) {
            text_input_name.setError("Enter valid name");
        } else {
            text_input_name.setError(null);
            isValid = true;
        }
        return isValid;
    }

    /**
     * Only the pattern is checked, so the text must be exactly ten digits with no spaces, plus
     * sign or country code.
     */
    public boolean validatePhone() {
        boolean isValid = false;

        if (text_edit_mobile.getText().toString().isEmpty()) {
            text_input_mobile.setError(context.getString(R.string.EMPTY_FIELD));
        }
        else if(!MOBILE_PATTERN.matcher(text_edit_mobile.getText().toString()).matches()) {
            text_input_mobile.setError("Enter valid 10 digit mobile number");
        }
        else {
            text_input_mobile.setError(null);
            isValid = true;
        }
        return isValid;
    }

    /**
     * Like level, qualification only has to be non-empty.
     */
    public boolean validateQualification() {
        boolean valid = false;
        if (text_auto_qualification.getText().toString().isEmpty()) {
            text_input_qualification.setError( context.getResources().getString(R.string.EMPTY_FIELD));
        } else {
            text_input_qualification.setError(null);
            valid = true;
        }
        return valid;
    }
    /**
     * State only has to be non-empty.
     */
    public boolean validateState() {
        boolean valid = false;
        if (text_auto_state.getText().toString().isEmpty()) {
            text_input_state.setError( context.getString(R.string.EMPTY_FIELD));
        } else {
            text_input_state.setError(null);
            valid = true;
        }
        return valid;
    }
}
