/*
 * Calls the three service classes directly against the backend and checks the HTTP replies. It
 * covers saving, fetching and updating a user; states, cities, education levels and qualifications
 * fetched by their parent id; and a call without a token. Replies files each callback's argument
 * in a map under a short name. take blocks until that name appears, then removes it, so a test
 * makes a call and takes its reply strictly in turn. signedIn resets RetrofitClient.retrofit and
 * gives ApiUtils the token before any service is built; AirWarriorTest uses Replies the same way.
 */
package com.lanrano.myiaf;

import static com.lanrano.myiaf.StandIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.lanrano.myiaf.model.CityResponse;
import com.lanrano.myiaf.model.EduLevelResponse;
import com.lanrano.myiaf.model.QualificationResponse;
import com.lanrano.myiaf.model.StateResponse;
import com.lanrano.myiaf.model.UserDetailResponse;
import com.lanrano.myiaf.model.UserDetails;
import com.lanrano.myiaf.service.EducationServiceImplementation;
import com.lanrano.myiaf.service.LocationServiceImplementation;
import com.lanrano.myiaf.service.UserServiceImp;
import com.lanrano.myiaf.service.callbacks.EducationCallback;
import com.lanrano.myiaf.service.callbacks.LocationCallback;
import com.lanrano.myiaf.service.callbacks.UserCallback;
import com.lanrano.myiaf.webservices.ApiUtils;
import com.lanrano.myiaf.webservices.RetrofitClient;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class BackendTest {

    @Rule
    public final StandIn standIn = new StandIn();

    private final Context context = RuntimeEnvironment.getApplication();

    /** Keeps the last reply each callback method got, by method name. */
    static class Replies implements UserCallback, EducationCallback, LocationCallback {
        /**
         * The success and failure methods of one call share a key, so only whichever came last is
         * kept.
         */
        final Map<String, Object> got = new HashMap<>();

        /**
         * The cast is to Response, so a Throwable stored by a failure method makes take throw
         * ClassCastException instead of returning.
         */
        @SuppressWarnings("unchecked")
        <T> Response<T> take(String method) throws InterruptedException {
            waitFor(() -> got.containsKey(method));
            // Removing the reply makes the next take of the same name wait for a new one.
            // savedUserIsFetchedBackAndUpdated takes "getUser" three times this way.
            return (Response<T>) got.remove(method);
        }

        public void onGetUserSuccess(Response<UserDetailResponse> r) { got.put("getUser", r); }
        public void onGetUserFailure(Throwable t) { got.put("getUser", t); }
        public void onSetUserSuccess(Response<UserDetailResponse> r) { got.put("setUser", r); }
        public void onSetUserFailure(Throwable t) { got.put("setUser", t); }
        public void onUpdateUserSuccess(Response<UserDetailResponse> r) { got.put("updateUser", r); }
        public void onUpdateUserFailure(Throwable t) { got.put("updateUser", t); }
        public void onEduLevelSuccess(Response<EduLevelResponse> r) { got.put("eduLevel", r); }
        public void onEduLevelFailure(Throwable t) { got.put("eduLevel", t); }
        public void onQualificationSuccess(Response<QualificationResponse> r) { got.put("qualification", r); }
        public void onQualificationFailure(Throwable t) { got.put("qualification", t); }
        public void onGetStateSuccess(Response<StateResponse> r) { got.put("state", r); }
        public void onGetStateFailure(Throwable t) { got.put("state", t); }
        public void onGetCitySuccess(Response<CityResponse> r) { got.put("city", r); }
        public void onGetCityFailure(Throwable t) { got.put("city", t); }
    }

    private Replies signedIn(String token) throws Exception {
        RetrofitClient.retrofit = null;
        // A null token is passed through as it is; callWithoutTokenIsRefused depends on this.
        ApiUtils.setBaseURL(context, token);
        return new Replies();
    }

    /**
     * Only email and age vary, and the other arguments are fixed, so the update can be told apart
     * from the save by age alone.
     */
    private static UserDetails user(String email, int age) {
        return new UserDetails(age, email, "9876543210", "M", 180f, 0f, "Name", "IN", "", 1, 1011, null, 101,
                null, 11, null);
    }

    @Test
    public void savedUserIsFetchedBackAndUpdated() throws Exception {
        Replies replies = signedIn("token");
        UserServiceImp users = new UserServiceImp(context);

        users.fetchUserDetails("new@example.org", replies);
        // An email never saved comes back with a body whose user details are null.
        assertNull(replies.<UserDetailResponse>take("getUser").body().getUserDetails());

        users.saveUserDetails(replies, user("new@example.org", 20));
        assertEquals(200, replies.take("setUser").code());
        users.fetchUserDetails("new@example.org", replies);
        // The user is saved with age 20 and updated with 21, and each fetch in between must show
        // the newest age.
        assertEquals(Integer.valueOf(20), replies.<UserDetailResponse>take("getUser").body().getUserDetails().getAge());

        users.updateUserDetails(replies, user("new@example.org", 21));
        assertEquals(200, replies.take("updateUser").code());
        users.fetchUserDetails("new@example.org", replies);
        assertEquals(Integer.valueOf(21), replies.<UserDetailResponse>take("getUser").body().getUserDetails().getAge());
    }

    @Test
    public void locationsAndQualificationsComeByTheirParent() throws Exception {
        Replies replies = signedIn("token");
        // Worked example: country id 2 gives Nepal's states, a list that starts with "State 1 of
        // Nepal" and ends with "Other". The first state's id then yields cities named "of state
        // 201".
        new LocationServiceImplementation(context).fetchStateList(replies, 2);
        StateResponse nepal = replies.<StateResponse>take("state").body();
        assertEquals("State 1 of Nepal", nepal.getStates().get(0).getName());
        assertEquals("Other", nepal.getStates().get(nepal.getStates().size() - 1).getName());

        new LocationServiceImplementation(context).fetchCityList(replies, nepal.getStates().get(0).getStateId());
        assertEquals("City 1 of state 201", replies.<CityResponse>take("city").body().getCities().get(0).getCityName());

        EducationServiceImplementation education = new EducationServiceImplementation(context);
        education.fetchEducationLevelList(replies);
        // There are three levels in all, and level 2's qualifications start with "Qualification
        // 2-1".
        assertEquals(3, replies.<EduLevelResponse>take("eduLevel").body().getEducationLevels().size());
        education.fetchQualificationList(replies, 2);
        assertEquals("Qualification 2-1",
                replies.<QualificationResponse>take("qualification").body().getQualifications().get(0).getQualificationName());
    }

    @Test
    public void callWithoutTokenIsRefused() throws Exception {
        Replies replies = signedIn(null);
        new UserServiceImp(context).fetchUserDetails("new@example.org", replies);
        // Without a token, the reply arrives through the success method as a response coded 403,
        // not as a failure.
        assertEquals(403, replies.take("getUser").code());
    }
}
