/*
 * Robolectric tests for the home flow: the splash leading to HomeActivity, the home slider, the
 * user counter and notice banner, the card buttons, the offline quiz dialog, switching to Hindi
 * from the menu, the Air warrior hub and the Know IAF screens. Each test builds its activities
 * fresh, while the StandIn rule serves backend replies for that test. Replies arrive later than
 * setup, so the tests call waitFor, which idles the main looper until a condition holds.
 * assertStarts pairs each view id with the activity class its click must start and checks them one
 * by one against Robolectric's queue of started intents.
 */
package com.lanrano.myiaf;

import static com.lanrano.myiaf.StandIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.preference.PreferenceManager;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.request.Request;
import com.denzcoskun.imageslider.ImageSlider;
import com.lanrano.myiaf.activities.AircraftInventoryActivity;
import com.lanrano.myiaf.activities.AirmanCategoryActivity;
import com.lanrano.myiaf.activities.AirmanPayAndAllowances;
import com.lanrano.myiaf.activities.AirmanPerks;
import com.lanrano.myiaf.activities.AirmanPostRetBenifits;
import com.lanrano.myiaf.activities.AirmenGlimpseActivity;
import com.lanrano.myiaf.activities.ChiefsIAFActivity;
import com.lanrano.myiaf.activities.ContactUsHomePageActivity;
import com.lanrano.myiaf.activities.EligibilityResultActivity;
import com.lanrano.myiaf.activities.HistoryIAFActivity;
import com.lanrano.myiaf.activities.HomeActivity;
import com.lanrano.myiaf.activities.IAFActionActivity;
import com.lanrano.myiaf.activities.IAFQuizActivity;
import com.lanrano.myiaf.activities.KnowIAFActivity;
import com.lanrano.myiaf.activities.MapsActivity;
import com.lanrano.myiaf.activities.MapsActivityAirmen;
import com.lanrano.myiaf.activities.MottoIAFActivity;
import com.lanrano.myiaf.activities.OfficerPostRetBenifits;
import com.lanrano.myiaf.activities.OfficerStabbedActivity;
import com.lanrano.myiaf.activities.OfficersGlimpseActivity;
import com.lanrano.myiaf.activities.RanksIAFActivity;
import com.lanrano.myiaf.activities.SplashActivitySecond;
import com.lanrano.myiaf.activities.officersallowances;
import com.lanrano.myiaf.activities.officersperks;
import com.lanrano.myiaf.assets.acmAssets;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * The rule starts the backend before each test and stops it after, so the user count, the
     * banners and the chief photos can only load while a test is running.
     */
    @Rule
    public final StandIn standIn = new StandIn();

    /** Taps each view and checks the screen it starts, in order. */
    private static void assertStarts(Activity activity, Object... idsAndScreens) {
        // Arguments alternate between a view id and a class, so the loop steps by two. An odd
        // count throws ArrayIndexOutOfBoundsException at i + 1, and a swapped pair fails its cast.
        for (int i = 0; i < idsAndScreens.length; i += 2) {
            activity.findViewById((Integer) idsAndScreens[i]).performClick();
            // getNextStartedActivity removes the oldest recorded start, so each click's intent is
            // used up before the next click. If a click starts nothing, it returns null and the
            // next line throws NullPointerException.
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(((Class<?>) idsAndScreens[i + 1]).getName(), started.getComponent().getClassName());
        }
    }

    @Test
    public void splashLeadsHome() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashActivitySecond.class).setup().get();
        // Real time passes before any looper work. waitFor then idles the looper until the splash
        // is finishing, for up to ten more seconds.
        Thread.sleep(3900);
        waitFor(splash::isFinishing);
        assertEquals(HomeActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void homeShowsTheUserCountSlidesAndBanners() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The slider's first child is taken as its ViewPager, and the adapter's count of 3 is the
        // number of slides.
        ViewPager slides = (ViewPager) ((ImageSlider) home.findViewById(R.id.slider)).getChildAt(0);
        assertEquals(3, slides.getAdapter().getCount());

        TextView tracker = home.findViewById(R.id.tracker);
        // The count comes from a backend reply, so the test waits for non-empty text instead of
        // asserting straight after setup.
        waitFor(() -> tracker.getText().length() > 0);
        assertEquals("Registered users: 0", tracker.getText().toString());
        // "Registered users: " is 18 characters long, so the range 18 to 19 covers the count digit
        // "0". If no StyleSpan covers it, bold[0] throws ArrayIndexOutOfBoundsException.
        StyleSpan[] bold = ((Spanned) tracker.getText()).getSpans(18, 19, StyleSpan.class);
        assertEquals(Typeface.BOLD, bold[0].getStyle());

        // The notice row only becomes visible once the banner data has arrived.
        waitFor(() -> home.findViewById(R.id.note2LL).getVisibility() == View.VISIBLE);
        TextView banner = home.findViewById(R.id.infoOfReg);
        assertTrue(banner.getText().toString().contains("Notice 1Click here for registration"));
        banner.performClick();
        // A tap on the banner starts a view intent whose data string is the notice page on the
        // backend's port.
        assertEquals("http://localhost:8089/notices/notice1.html", shadowOf(home).getNextStartedActivity().getDataString());
    }

    @Test
    public void homeCardsStartTheirScreens() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // There are six id and screen pairs, one for each home card. They are checked while the
        // device is still online.
        assertStarts(home, R.id.btn_air_warrior, EligibilityResultActivity.class, R.id.btn_know_iaf, KnowIAFActivity.class,
                R.id.btn_iaf_action, IAFActionActivity.class, R.id.btn_air_inventory, AircraftInventoryActivity.class,
                R.id.btn_contact_us, ContactUsHomePageActivity.class, R.id.btn_iaf_quiz, IAFQuizActivity.class);

        ConnectivityManager connectivity = (ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline. After that, the quiz card is
        // expected to start nothing and to show a dialog instead.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        home.findViewById(R.id.btn_iaf_quiz).performClick();
        assertNull(shadowOf(home).getNextStartedActivity());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void hindiFromTheMenuIsStoredAndApplied() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The third menu item picks Hindi. The code stores the code "hi" under two keys: "lang" in
        // MyPrefs and "language_key" in the default preferences.
        shadowOf(home).clickMenuItem(R.id.action_item_three);
        assertEquals("hi", home.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).getString("lang", null));
        assertEquals("hi", PreferenceManager.getDefaultSharedPreferences(home).getString("language_key", null));
        // Idling runs the work the menu click posted. After it, the current activity is expected
        // to be destroyed.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(home.isDestroyed());
        // A second HomeActivity is built after the language has been stored, and its Know IAF
        // card's first child must show the Hindi title.
        CardView card = Robolectric.buildActivity(HomeActivity.class).setup().get().findViewById(R.id.btn_know_iaf);
        assertEquals("अपनी वायु सेना को जानें", ((TextView) card.getChildAt(0)).getText().toString());
    }

    @Test
    public void hubCardsStartTheirScreensAndSignOutGoesHome() throws Exception {
        // EligibilityResultActivity is the hub whose header reads "Air warrior".
        Activity hub = Robolectric.buildActivity(EligibilityResultActivity.class).setup().get();
        assertEquals("Air warrior", ((TextView) hub.findViewById(R.id.header_title)).getText().toString());
        // Twelve pairs: six airman cards, then six officer cards, in the order they are tapped.
        assertStarts(hub, R.id.airmanEligibilityBtnId, AirmanCategoryActivity.class,
                R.id.airmanPayAndAllowanceBtnId, AirmanPayAndAllowances.class,
                R.id.airmanServicePerksBtnId, AirmanPerks.class,
                R.id.airmanPostRetBenifitsBtnId, AirmanPostRetBenifits.class,
                R.id.airmanGlimpsesBtnId, AirmenGlimpseActivity.class,
                R.id.airmanTrainingId, MapsActivityAirmen.class,
                R.id.officerEligibilityBtnId, OfficerStabbedActivity.class,
                R.id.officerPayAndAllowanceBtnId, officersallowances.class,
                R.id.officerServicePerksBtnId, officersperks.class,
                R.id.officerPostRetBenifitsBtnId, OfficerPostRetBenifits.class,
                R.id.officerGlimpsesBtnId, OfficersGlimpseActivity.class,
                R.id.officerTrainingId, MapsActivity.class);

        // The first menu item is expected to finish the hub and start HomeActivity.
        shadowOf(hub).clickMenuItem(R.id.action_item_one);
        // The finish is awaited through the looper, not checked straight after the click.
        waitFor(hub::isFinishing);
        assertEquals(HomeActivity.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void knowIafCardsStartTheirScreensAndChiefsAreListed() throws Exception {
        Activity know = Robolectric.buildActivity(KnowIAFActivity.class).setup().get();
        // Four image cards each start their own page. The chiefs page is then built separately to
        // check its list.
        assertStarts(know, R.id.iv_history, HistoryIAFActivity.class, R.id.iv_motto, MottoIAFActivity.class,
                R.id.iv_ranks, RanksIAFActivity.class, R.id.iv_acm, ChiefsIAFActivity.class);

        Activity chiefs = Robolectric.buildActivity(ChiefsIAFActivity.class).setup().get();
        RecyclerView list = chiefs.findViewById(R.id.chiefRecyclerView);
        // The row count is compared with the length of the nameChiefs array, so adding a name
        // there changes both sides.
        assertEquals(new acmAssets().nameChiefs.length, list.getAdapter().getItemCount());
        assertEquals(new acmAssets().nameChiefs[0],
                ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.chief_name)).getText().toString());
        ImageView photo = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.chief_photo);
        // The first row's photo is expected to load this image from the backend's port.
        assertEquals("http://localhost:8089/app/Resources/images/acm/acm2022.jpg", GalleriesTest.glideModel(photo));
        // Glide keeps the view's Request under this tag. Waiting until it completes means the load
        // finishes while the backend is still running.
        waitFor(((Request) photo.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag))::isComplete);
    }
}
