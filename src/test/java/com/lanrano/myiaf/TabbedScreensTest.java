/*
 * Robolectric tests for the tabbed screens. Each tab layout must show the expected titles in
 * order. Buttons inside the ViewPager pages must start activities with the right extras, or open
 * PDF URLs with a view intent. The tap helper moves the pager to a tab, idles the looper so that
 * page's fragment exists, and clicks a view in the fragment's layout. It then returns the intent
 * that click started.
 */
package com.lanrano.myiaf;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lanrano.myiaf.activities.AirmanCategoryActivity;
import com.lanrano.myiaf.activities.AirmanSelectionProcess;
import com.lanrano.myiaf.activities.NDACDSEntryActivity;
import com.lanrano.myiaf.activities.OfficerStabbedActivity;
import com.lanrano.myiaf.activities.RanksIAFActivity;
import com.lanrano.myiaf.activities.groundDutySelectionActivity;
import com.lanrano.myiaf.utils.PDFUrlFinder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TabbedScreensTest {

    private static void assertTabs(Activity activity, int tabsId, String... titles) {
        TabLayout tabs = activity.findViewById(tabsId);
        // The tab count is checked first, so a missing or extra tab fails before any title is
        // compared.
        assertEquals(titles.length, tabs.getTabCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
        }
    }

    /** Shows the tab's page and taps the view with the id; returns what it started. */
    private static Intent tap(Activity activity, int pagerId, int tab, int viewId) {
        ViewPager pager = activity.findViewById(pagerId);
        pager.setCurrentItem(tab);
        // Idling lets the pager create the page's fragment and its view before the view is looked
        // up.
        shadowOf(Looper.getMainLooper()).idle();
        // The adapter is asked for the fragment at this position, and its layout is searched for
        // the view. This fails if the page has no fragment view yet.
        View page = ((Fragment) pager.getAdapter().instantiateItem(pager, tab)).getView();
        page.findViewById(viewId).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void airmanTabsOpenTheirSelectionAndPapers() {
        Activity activity = Robolectric.buildActivity(AirmanCategoryActivity.class).setup().get();
        assertTabs(activity, R.id.tabs, "X group", "Y group", "X and Y group");

        // Tab 1 is the Y group page. Its selection button passes the group name and an airmanEdu
        // value of 2.
        Intent selection = tap(activity, R.id.view_pager, 1, R.id.yGroupSelectionProcBtnId);
        assertEquals(AirmanSelectionProcess.class.getName(), selection.getComponent().getClassName());
        assertEquals("Y group", selection.getStringExtra("group"));
        assertEquals(2, selection.getIntExtra("airmanEdu", 0));

        // The same tab is shown again. Its sample paper button opens the PDF URL that PDFUrlFinder
        // gives for it.
        Intent paper = tap(activity, R.id.view_pager, 1, R.id.yGroupRagaSampleQP_BtnId);
        assertEquals(Intent.ACTION_VIEW, paper.getAction());
        assertEquals(PDFUrlFinder.getPdf_url_raga(), paper.getDataString());
    }

    @Test
    public void officerTabsOpenTheirEntriesAndBranches() {
        Activity activity = Robolectric.buildActivity(OfficerStabbedActivity.class).setup().get();
        assertTabs(activity, R.id.tabs, "Flying branch", "Technical branch", "Ground duty branch");

        // Tab 2 is the ground duty page. Its accounts button sends edu 2 and the branch
        // "Accounts".
        Intent accounts = tap(activity, R.id.view_pager, 2, R.id.accountBranchButtonId);
        assertEquals(groundDutySelectionActivity.class.getName(), accounts.getComponent().getClassName());
        assertEquals(2, accounts.getIntExtra("edu", 0));
        assertEquals("Accounts", accounts.getStringExtra("branch"));

        // The pager then goes back to tab 0, and its NDA button opens the NDA/CDS entry screen.
        Intent nda = tap(activity, R.id.view_pager, 0, R.id.ndaButtonId);
        assertEquals(NDACDSEntryActivity.class.getName(), nda.getComponent().getClassName());
    }

    @Test
    public void rankTabsShowTheirTitles() {
        Activity activity = Robolectric.buildActivity(RanksIAFActivity.class).setup().get();
        // The ranks screen uses its own tab layout id, and the test only checks its three titles.
        assertTabs(activity, R.id.ranks_tab_layout, "IAF ranks", "Airman ranks", "Officer ranks");
    }
}
