/*
 * Drives the sign-up screen end to end under Robolectric. A test signs an account in, opens
 * AirWarriorActivity, fills the personal form and then the academic form with the same taps a user
 * makes, and checks what the backend then holds by reading it back through UserServiceImp. In
 * every test signIn comes before open, and the greeting the first test checks comes from the
 * account's given name. pick waits for a list's adapter to fill, because the state, city, level
 * and qualification lists arrive from calls.
 */
package com.lanrano.myiaf;

import static com.lanrano.myiaf.StandIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.zbn;
import com.google.android.material.textfield.TextInputLayout;
import com.lanrano.myiaf.activities.AirWarriorActivity;
import com.lanrano.myiaf.activities.EligibilityResultActivity;
import com.lanrano.myiaf.model.UserDetailResponse;
import com.lanrano.myiaf.model.UserDetails;
import com.lanrano.myiaf.service.UserServiceImp;
import com.lanrano.myiaf.webservices.ApiUtils;
import com.lanrano.myiaf.webservices.RetrofitClient;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AirWarriorTest {

    @Rule
    public final StandIn standIn = new StandIn();

    /**
     * Every test signs in with this one email and looks it up with stored, so all saves and checks
     * in a test meet on the same user record.
     */
    private static final String EMAIL = "cadet@example.org";

    /** Signs an account in through the sign-in library's own store, as its sign-in flow does. */
    private static void signIn(String tokenJson) throws Exception {
        // tokenJson is spliced in just before "expirationTime", so it must be either empty or end
        // with a comma. The tests pass either a tokenId entry or "" for an account with no token.
        GoogleSignInAccount account = GoogleSignInAccount.zab("{\"id\":\"1\",\"email\":\"" + EMAIL
                + "\",\"givenName\":\"Cadet\"," + tokenJson + "\"expirationTime\":\"4102444800\","
                + "\"grantedScopes\":[],\"obfuscatedIdentifier\":\"1\"}");
        zbn.zbc(RuntimeEnvironment.getApplication()).zbe(GoogleSignInOptions.DEFAULT_SIGN_IN, account);
        // Set to null after each sign-in and before each lookup, so a Retrofit left by an earlier
        // step does not carry over into the next one.
        RetrofitClient.retrofit = null;
    }

    private static AirWarriorActivity open() throws Exception {
        // setup() takes the activity through create, start and resume. The wait then holds until
        // the state field exists and has an adapter, since the state list comes from a call.
        AirWarriorActivity activity = Robolectric.buildActivity(AirWarriorActivity.class).setup().get();
        waitFor(() -> activity.findViewById(R.id.text_auto_state) != null
                && ((AutoCompleteTextView) activity.findViewById(R.id.text_auto_state)).getAdapter() != null);
        return activity;
    }

    private static void type(AirWarriorActivity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Picks an entry from a drop-down list as a tap on it does. */
    private static void pick(AirWarriorActivity activity, int id, String entry) throws Exception {
        // The wait ends only once the list has at least one entry; the city list fills only after
        // a state is picked.
        waitFor(() -> ((AutoCompleteTextView) activity.findViewById(id)).getAdapter() != null
                && ((AutoCompleteTextView) activity.findViewById(id)).getAdapter().getCount() > 0);
        AutoCompleteTextView field = activity.findViewById(id);
        // This ListView exists only to give the click listener an AdapterView parent; it shares
        // the field's adapter.
        ListView list = new ListView(activity);
        list.setAdapter(field.getAdapter());
        int position = 0;
        // Linear scan for the entry's position. An entry that is not in the adapter runs the scan
        // past its last item.
        while (!entry.equals(field.getAdapter().getItem(position))) {
            position++;
        }
        // Passing false sets the text without starting the field's filtering, so the adapter keeps
        // all its entries when the listener runs.
        field.setText(entry, false);
        // The position is passed as both position and id, and the listener gets a null view.
        field.getOnItemClickListener().onItemClick(list, null, position, position);
    }

    /**
     * Reads the saved record straight from the backend rather than from the screen, with a fresh
     * Retrofit and token "token". It then blocks on the getUser reply. An email that was never
     * saved gives null, which invalidFieldsShowTheirMessageAndSaveNothing relies on.
     */
    private static UserDetails stored(String email) throws Exception {
        RetrofitClient.retrofit = null;
        ApiUtils.setBaseURL(RuntimeEnvironment.getApplication(), "token");
        BackendTest.Replies replies = new BackendTest.Replies();
        new UserServiceImp(RuntimeEnvironment.getApplication()).fetchUserDetails(email, replies);
        return replies.<UserDetailResponse>take("getUser").body().getUserDetails();
    }

    private static void fillPersonalDetails(AirWarriorActivity activity) throws Exception {
        type(activity, R.id.text_edit_name, "Cadet One");
        type(activity, R.id.text_edit_mobile, "9876543210");
        type(activity, R.id.text_edit_age, "20");
        type(activity, R.id.text_edit_height, "170");
        activity.findViewById(R.id.radio_male).performClick();
        // State is picked before city, and the city pick then waits for its list. Both names come
        // from the backend's data for state 101.
        pick(activity, R.id.text_auto_state, "State 1 of India");
        pick(activity, R.id.text_auto_city, "City 2 of state 101");
    }

    /** Presses the personal form's save button and returns the error that the given field shows. */
    private static String errorOnSave(AirWarriorActivity activity, int inputLayoutId) {
        activity.findViewById(R.id.btn_save_next).performClick();
        // getError() is null when the field shows no error, so calling this for a valid field
        // throws instead of returning.
        return ((TextInputLayout) activity.findViewById(inputLayoutId)).getError().toString();
    }

    /** Fills and saves both forms, ticking the given NCC option unless it is 0. */
    private static void submitBothForms(AirWarriorActivity activity, String level, String qualification,
                                        int nccOption) throws Exception {
        fillPersonalDetails(activity);
        activity.findViewById(R.id.btn_save_next).performClick();
        // Saving the personal form brings in the academic form, and the level field exists only
        // once that form is shown.
        waitFor(() -> activity.findViewById(R.id.text_auto_level) != null);
        pick(activity, R.id.text_auto_level, level);
        pick(activity, R.id.text_auto_qualification, qualification);
        type(activity, R.id.text_edit_marks, "75");
        // nccOption is the view id of an NCC radio button; 0 means none is ticked.
        if (nccOption != 0) {
            activity.findViewById(nccOption).performClick();
        }
        activity.findViewById(R.id.btn_submit).performClick();
        // Both forms count as done once the screen starts its next activity.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
    }

    @Test
    public void newUserIsSavedAndOpensTheHub() throws Exception {
        signIn("\"tokenId\":\"token\",");
        AirWarriorActivity activity = open();
        assertEquals("Hi Cadet", ((TextView) activity.findViewById(R.id.text_welcome)).getText().toString());

        fillPersonalDetails(activity);
        activity.findViewById(R.id.btn_save_next).performClick();
        // Waits both for the fragment tagged "AcademicDetail" and for its level field to be in the
        // view tree.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("AcademicDetail") != null
                && activity.findViewById(R.id.text_auto_level) != null);
        pick(activity, R.id.text_auto_level, "Education level 1");
        pick(activity, R.id.text_auto_qualification, "Qualification 1-2");
        type(activity, R.id.text_edit_marks, "75");
        activity.findViewById(R.id.radio_cert_B).performClick();
        activity.findViewById(R.id.btn_submit).performClick();

        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // getNextStartedActivity takes the intent that the wait above only peeked at.
        Intent hub = shadowOf(activity).getNextStartedActivity();
        assertEquals(EligibilityResultActivity.class.getName(), hub.getComponent().getClassName());
        UserDetails saved = stored(EMAIL);
        assertEquals("Cadet One", saved.getName());
        // Worked example: "City 2 of state 101" is stored as city id 1012, "Qualification 1-2" as
        // qualification id 12, and ticking radio_cert_B stores "B".
        assertEquals(Integer.valueOf(1012), saved.getCityId());
        assertEquals(Integer.valueOf(12), saved.getQualificationId());
        assertEquals("B", saved.getNccCertificate());
    }

    @Test
    public void knownUserGetsBothFormsFilledAndUpdates() throws Exception {
        signIn("\"tokenId\":\"token\",");
        submitBothForms(open(), "Education level 2", "Qualification 2-1", R.id.radio_cert_A);

        // With a fresh Retrofit, the second screen loads the record saved above and fills the
        // personal form from it. The test waits until the city field has text.
        RetrofitClient.retrofit = null;
        AirWarriorActivity again = open();
        waitFor(() -> ((TextView) again.findViewById(R.id.text_auto_city)).getText().length() > 0);
        assertEquals("Cadet One", ((TextView) again.findViewById(R.id.text_edit_name)).getText().toString());
        assertEquals("State 1 of India", ((TextView) again.findViewById(R.id.text_auto_state)).getText().toString());
        assertEquals("City 2 of state 101", ((TextView) again.findViewById(R.id.text_auto_city)).getText().toString());

        again.findViewById(R.id.btn_save_next).performClick();
        waitFor(() -> again.findViewById(R.id.btn_submit) != null);
        // A known user's submit button reads "UPDATE" and the academic form comes pre-filled, so
        // only the marks change here: 75 becomes 80 and reads back as 80f.
        assertEquals("UPDATE", ((TextView) again.findViewById(R.id.btn_submit)).getText().toString());
        assertEquals("Education level 2", ((TextView) again.findViewById(R.id.text_auto_level)).getText().toString());
        type(again, R.id.text_edit_marks, "80");
        again.findViewById(R.id.btn_submit).performClick();
        waitFor(() -> shadowOf(again).peekNextStartedActivity() != null);
        assertEquals(Float.valueOf(80f), stored(EMAIL).getMarks());
    }

    @Test
    public void academicFormWithNoNccOptionTickedSavesNA() throws Exception {
        signIn("\"tokenId\":\"token\",");
        submitBothForms(open(), "Education level 1", "Qualification 1-2", 0);
        // With no NCC button ticked, the saved certificate is "NA".
        assertEquals("NA", stored(EMAIL).getNccCertificate());
    }

    @Test
    public void returningToTheScreenKeepsOnePersonalForm() throws Exception {
        signIn("\"tokenId\":\"token\",");
        ActivityController<AirWarriorActivity> controller = Robolectric.buildActivity(AirWarriorActivity.class).setup();
        waitFor(() -> controller.get().findViewById(R.id.text_auto_state) != null);
        // Takes the activity through a full stop and back; on return, the personal form must not
        // be added a second time.
        controller.pause().stop().restart().resume();
        // The sleep leaves a second for any late work to add another form before the count is
        // taken.
        Thread.sleep(1000);
        waitFor(() -> true);
        assertEquals(1, controller.get().getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> "PersonalDetail".equals(fragment.getTag())).count());
    }

    @Test
    public void invalidFieldsShowTheirMessageAndSaveNothing() throws Exception {
        signIn("\"tokenId\":\"token\",");
        AirWarriorActivity activity = open();
        fillPersonalDetails(activity);
        // Each bad value is checked on its own while the other fields stay valid, so the error
        // must appear on that one field.
        type(activity, R.id.text_edit_name, "");
        assertEquals("This field is required", errorOnSave(activity, R.id.text_input_name));

        type(activity, R.id.text_edit_name, "Cadet One");
        type(activity, R.id.text_edit_age, "30");
        // Worked example: 30 is outside 17–26 and "2a" is not a number, and both give the same
        // message. A lone "." is refused as a height.
        assertEquals("Enter valid age (17-26)", errorOnSave(activity, R.id.text_input_age));
        type(activity, R.id.text_edit_age, "2a");
        assertEquals("Enter valid age (17-26)", errorOnSave(activity, R.id.text_input_age));
        type(activity, R.id.text_edit_age, "20");
        type(activity, R.id.text_edit_height, ".");
        assertEquals("Enter valid height (min 152.5)", errorOnSave(activity, R.id.text_input_height));
        // After the failed saves the academic form never appeared, and the backend holds no record
        // for the email.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("AcademicDetail"));
        assertNull(stored(EMAIL));
    }

    @Test
    public void refusedCallShowsTheSessionExpiredDialogOnce() throws Exception {
        // With no tokenId the screen's first call is refused, and the session-expired dialog must
        // appear.
        signIn("");
        Robolectric.buildActivity(AirWarriorActivity.class).setup();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        // The sleep gives any further refused call time to show another dialog, yet exactly one
        // dialog must have been shown.
        Thread.sleep(1000);
        waitFor(() -> true);
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
