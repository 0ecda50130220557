/*
 * Robolectric tests for the NDA/CDS, NCC and SSC selection screens and for the entry menus that
 * open them. Each selection screen holds ExpandableListViews, and the screen sets the list height
 * when a group opens or closes. checkGroupTap taps group 0 to open it and then to close it, and it
 * compares the list's height in each state. startedBy clicks a button and returns the class name
 * of the activity it started. None of these tests uses the StandIn rule.
 */
package com.lanrano.myiaf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ExpandableListView;

import com.lanrano.myiaf.activities.NCCEntryActivity;
import com.lanrano.myiaf.activities.NDACDSEntryActivity;
import com.lanrano.myiaf.activities.SSCEntryActivity;
import com.lanrano.myiaf.activities.nccselection;
import com.lanrano.myiaf.activities.ndaselection;
import com.lanrano.myiaf.activities.sscselection;
import com.lanrano.myiaf.utils.PDFUrlFinder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SelectionProceduresTest {

    /**
     * Checks a list's first group title, then taps that group twice: the first tap expands it and
     * sizes the list to show its lines, the second collapses it and shrinks the list again.
     */
    static void checkGroupTap(Activity activity, int listId, String firstGroup) {
        ExpandableListView list = activity.findViewById(listId);
        // The adapter's group objects are compared with strings, so the group titles are expected
        // to be plain strings.
        assertEquals(firstGroup, list.getExpandableListAdapter().getGroup(0));

        // The first visible row is clicked at flat position 0, which toggles group 0.
        list.performItemClick(list.getChildAt(0), 0, 0);
        // Idling lets the expand and the height change take effect before they are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(list.isGroupExpanded(0));
        int expanded = list.getLayoutParams().height;

        list.performItemClick(list.getChildAt(0), 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(list.isGroupExpanded(0));
        int collapsed = list.getLayoutParams().height;
        // The collapsed height must still be above zero, since the group headers stay visible. The
        // message prints both heights when this fails.
        assertTrue("expanded " + expanded + " collapsed " + collapsed, expanded > collapsed && collapsed > 0);
    }

    static String startedBy(Activity activity, int buttonId) {
        activity.findViewById(buttonId).performClick();
        // If the click starts nothing, getNextStartedActivity returns null and this line throws
        // NullPointerException.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void ndaSelectionExpandsItsGroups() {
        Activity activity = Robolectric.buildActivity(ndaselection.class).setup().get();
        // The NDA screen has two lists, and each one is checked by its own first group title.
        checkGroupTap(activity, R.id.eListView0, "CDS eligibility 5");
        checkGroupTap(activity, R.id.eListView5, "NDA CDS phase 2 psychology test heading");
    }

    @Test
    public void nccSelectionExpandsItsGroups() {
        Activity activity = Robolectric.buildActivity(nccselection.class).setup().get();
        checkGroupTap(activity, R.id.nccEListView0, "Ground duty selection education 23");
    }

    @Test
    public void sscSelectionExpandsItsGroupsAndOpensTheMockTest() {
        Activity activity = Robolectric.buildActivity(sscselection.class).setup().get();
        checkGroupTap(activity, R.id.sscEListView0, "Ground duty selection education 23");

        activity.findViewById(R.id.btn_AFCAT_mock_test).performClick();
        Intent mock = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, mock.getAction());
        // The URL is read from PDFUrlFinder itself, so changing it there leaves this check valid.
        assertEquals(PDFUrlFinder.getPdf_afcat_mock(), mock.getDataString());
    }

    @Test
    public void entryMenusStartTheirSelectionScreens() {
        // Each entry menu has its own selection button id, and each one must open the matching
        // selection screen.
        assertEquals(ndaselection.class.getName(),
                startedBy(Robolectric.buildActivity(NDACDSEntryActivity.class).setup().get(), R.id.selectionId));
        assertEquals(sscselection.class.getName(),
                startedBy(Robolectric.buildActivity(SSCEntryActivity.class).setup().get(), R.id.selectionId2));
        assertEquals(nccselection.class.getName(),
                startedBy(Robolectric.buildActivity(NCCEntryActivity.class).setup().get(), R.id.selectionId3));
    }
}
