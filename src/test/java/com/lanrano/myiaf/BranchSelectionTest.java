/*
 * Checks the branches' selection-procedure screens. It tests which blocks a ground duty or airman
 * screen shows for the extras it is started with, and how many groups and which items its
 * expandable lists hold. It also checks what a tap on a group or a button starts, and that the
 * branch menus start their selection screens. checkGroupTap and startedBy come from
 * SelectionProceduresTest.
 */
package com.lanrano.myiaf;

import static com.lanrano.myiaf.SelectionProceduresTest.checkGroupTap;
import static com.lanrano.myiaf.SelectionProceduresTest.startedBy;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.lanrano.myiaf.activities.AirmanSelectionProcess;
import com.lanrano.myiaf.activities.GroundDutyMenu;
import com.lanrano.myiaf.activities.GroundDutyMetrologySelection;
import com.lanrano.myiaf.activities.TechSelectionMech;
import com.lanrano.myiaf.activities.TechnicalMenu;
import com.lanrano.myiaf.activities.groundDutySelectionActivity;
import com.lanrano.myiaf.utils.PDFUrlFinder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BranchSelectionTest {

    private static Activity open(Class<? extends Activity> screen, Intent extras) {
        // The intent names the screen's class in the app's package, so the extras reach the
        // activity that buildActivity starts.
        return Robolectric.buildActivity(screen, extras.setClassName("com.lanrano.myiaf", screen.getName()))
                .setup().get();
    }

    private static int visibility(Activity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    @Test
    public void groundDutyShowsTheChosenBranchOnly() {
        // With "edu" 2 and branch "Accounts", the header shows the branch and only the accounts
        // block is visible; the other three blocks are gone.
        Activity activity = open(groundDutySelectionActivity.class,
                new Intent().putExtra("edu", 2).putExtra("branch", "Accounts"));
        assertEquals("Accounts", ((TextView) activity.findViewById(R.id.headerTitle1)).getText().toString());
        assertEquals(View.GONE, visibility(activity, R.id.linearAdminRes));
        assertEquals(View.VISIBLE, visibility(activity, R.id.linearAcctRes));
        assertEquals(View.GONE, visibility(activity, R.id.linearEduRes));
        assertEquals(View.GONE, visibility(activity, R.id.linearLogRes));

        ExpandableListAdapter list0 = ((ExpandableListView) activity.findViewById(R.id.groundEListView0))
                .getExpandableListAdapter();
        // The first list holds one group, and its first child is item 27.
        assertEquals(1, list0.getGroupCount());
        assertEquals("Ground duty selection education 27", list0.getChild(0, 0));
        checkGroupTap(activity, R.id.groundEListView0, "Ground duty selection education 23");
    }

    @Test
    public void meteorologyBuildsItsListsThroughTheHelper() {
        // Built with no extras at all.
        Activity activity = Robolectric.buildActivity(GroundDutyMetrologySelection.class).setup().get();
        ExpandableListAdapter list1 = ((ExpandableListView) activity.findViewById(R.id.meteorologyEListView1))
                .getExpandableListAdapter();
        // The second list has three groups, the third being item 37, and its first child is item
        // 39.
        assertEquals(3, list1.getGroupCount());
        assertEquals("Ground duty selection education 37", list1.getGroup(2));
        assertEquals("Ground duty selection education 39", list1.getChild(0, 0));
        checkGroupTap(activity, R.id.meteorologyEListView0, "Ground duty selection education 23");
    }

    @Test
    public void airmanSelectionShowsTheBlocksOfItsGroup() {
        // "X group" shows only the X block, headed "Group X". "X and Y group" shows both blocks,
        // headed "Groups X and Y".
        Activity groupX = open(AirmanSelectionProcess.class, new Intent().putExtra("group", "X group").putExtra("airmanEdu", 1));
        assertEquals("X group", ((TextView) groupX.findViewById(R.id.headerTitle1)).getText().toString());
        assertEquals("Group X", ((TextView) groupX.findViewById(R.id.tv_xygroup_heading)).getText().toString());
        assertEquals(View.VISIBLE, visibility(groupX, R.id.groupXLinear));
        assertEquals(View.GONE, visibility(groupX, R.id.groupYLinear));
        checkGroupTap(groupX, R.id.airmanEListViewX1, "Group X 2");

        Activity both = open(AirmanSelectionProcess.class, new Intent().putExtra("group", "X and Y group").putExtra("airmanEdu", 3));
        assertEquals("Groups X and Y", ((TextView) both.findViewById(R.id.tv_xygroup_heading)).getText().toString());
        assertEquals(View.VISIBLE, visibility(both, R.id.groupXLinear));
        assertEquals(View.VISIBLE, visibility(both, R.id.groupYLinear));

        // The mock test button opens a view intent rather than one of the app's screens.
        both.findViewById(R.id.btn_star_mock_test).performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(both).getNextStartedActivity().getAction());
    }

    @Test
    public void technicalSelectionOpensItsSamplePaper() {
        Activity activity = Robolectric.buildActivity(TechSelectionMech.class).setup().get();
        // Taps the first group of the list, whatever its title is.
        checkGroupTap(activity, R.id.mechEListView1,
                ((ExpandableListView) activity.findViewById(R.id.mechEListView1)).getExpandableListAdapter().getGroup(0).toString());
        activity.findViewById(R.id.techSelectionSampleMechPaperDownloadBtnId).performClick();
        // The sample paper button must open exactly the URL that PDFUrlFinder gives.
        assertEquals(PDFUrlFinder.getPdf_url_ekt_am(), shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void branchMenusStartTheirSelectionScreens() {
        // Each menu button must start the named selection screen.
        assertEquals(TechSelectionMech.class.getName(),
                startedBy(Robolectric.buildActivity(TechnicalMenu.class).setup().get(), R.id.techSelectionProcBtnId));
        assertEquals(groundDutySelectionActivity.class.getName(),
                startedBy(Robolectric.buildActivity(GroundDutyMenu.class).setup().get(), R.id.gdSelectionProcBtnId));
    }
}
