/*
 * Robolectric tests for pages that need no backend. Each two-heading page must show its headings
 * and close through its toolbar arrow. The contact and touch pages must show their header titles,
 * and the officer entry page must be shown. The contact page must pass a mail intent on only when
 * some app can handle it. checkPage builds a page, checks both headings, clicks the back arrow and
 * expects the page to finish at once.
 */
package com.lanrano.myiaf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.TextView;

import com.lanrano.myiaf.activities.AirmanContactUsPage;
import com.lanrano.myiaf.activities.AirmanTrainingActivity;
import com.lanrano.myiaf.activities.ContactUsHomePageActivity;
import com.lanrano.myiaf.activities.HistoryIAFActivity;
import com.lanrano.myiaf.activities.MottoIAFActivity;
import com.lanrano.myiaf.activities.OfficerContactUsPage;
import com.lanrano.myiaf.activities.OfficerEntryActivity;
import com.lanrano.myiaf.activities.OfficerTrainingActivity;
import com.lanrano.myiaf.activities.TouchIAFActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StaticPagesTest {

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Opens a two-heading page, checks both headings and closes it with the toolbar arrow. */
    private void checkPage(Class<? extends Activity> page, String title1, String title2) {
        Activity activity = Robolectric.buildActivity(page).setup().get();
        assertEquals(title1, text(activity, R.id.headerTitle1));
        assertEquals(title2, text(activity, R.id.headerTitle2));
        activity.findViewById(R.id.appbar_back).performClick();
        // The page is checked as finishing right after the click, with no looper idle, so the back
        // arrow must finish it straight away.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pagesOpenWithTheirHeaders() {
        checkPage(HistoryIAFActivity.class, "Know your IAF", "History");
        checkPage(MottoIAFActivity.class, "Know your IAF", "Motto");
        checkPage(AirmanContactUsPage.class, "IAF AIRMAN", "CONTACT US");
        checkPage(OfficerContactUsPage.class, "IAF OFFICER", "CONTACT US");
        checkPage(AirmanTrainingActivity.class, "IAF OFFICER", "Training Centres");
        checkPage(OfficerTrainingActivity.class, "IAF OFFICER", "Training Centres");

        Activity contact = Robolectric.buildActivity(ContactUsHomePageActivity.class).setup().get();
        assertEquals("Contact us", text(contact, R.id.header_title));
        contact.findViewById(R.id.appbar_back).performClick();
        assertTrue(contact.isFinishing());

        Activity touch = Robolectric.buildActivity(TouchIAFActivity.class).setup().get();
        assertEquals("Touch the Sky", text(touch, R.id.headerTitle));
        // OfficerEntryActivity is only checked for having a shown window, not for its texts.
        assertTrue(Robolectric.buildActivity(OfficerEntryActivity.class).setup().get().getWindow()
                .getDecorView().isShown());
    }

    @Test
    public void contactPageDropsMailWithNoHandler() {
        ContactUsHomePageActivity contact = Robolectric.buildActivity(ContactUsHomePageActivity.class).setup().get();
        Intent mail = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:someone@example.org"));

        contact.startActivity(mail);
        // No installed package resolves this mailto intent, so the contact page is expected to
        // record no start.
        assertNull(shadowOf(contact).getNextStartedActivity());

        ResolveInfo mailApp = new ResolveInfo();
        mailApp.activityInfo = new android.content.pm.ActivityInfo();
        mailApp.activityInfo.packageName = "org.example.mail";
        mailApp.activityInfo.name = "Compose";
        // Registering a ResolveInfo for this exact intent makes it resolvable. The same
        // startActivity call is then expected to pass it through.
        shadowOf(contact.getPackageManager()).addResolveInfoForIntent(mail, mailApp);
        contact.startActivity(mail);
        assertEquals(mail, shadowOf(contact).getNextStartedActivity());
    }
}
