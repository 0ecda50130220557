/*
 * Opens each of the six benefit list screens, airman and officer, under Robolectric. checkList
 * checks each screen's header text, row count and first row's text, then that the toolbar back
 * arrow finishes it. Each screen is passed with its own RecyclerView id, because the ids differ
 * from screen to screen.
 */
package com.lanrano.myiaf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrano.myiaf.activities.AirmanPayAndAllowances;
import com.lanrano.myiaf.activities.AirmanPerks;
import com.lanrano.myiaf.activities.AirmanPostRetBenifits;
import com.lanrano.myiaf.activities.OfficerPostRetBenifits;
import com.lanrano.myiaf.activities.officersallowances;
import com.lanrano.myiaf.activities.officersperks;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BenefitListsTest {

    /** Opens a list screen, checks its header and rows, then closes it with the toolbar arrow. */
    private void checkList(Class<? extends Activity> screen, int listId, String header, String firstItem,
                           int count) {
        // setup() makes the screen visible so the RecyclerView lays out its rows. Without it,
        // findViewHolderForAdapterPosition(0) would return null.
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        assertEquals(header, ((TextView) activity.findViewById(R.id.headerTitle2)).getText().toString());
        RecyclerView list = activity.findViewById(listId);
        // count is the adapter's full item count, including rows not on screen.
        assertEquals(count, list.getAdapter().getItemCount());
        TextView firstRow = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_item);
        assertEquals(firstItem, firstRow.getText().toString());

        activity.findViewById(R.id.appbar_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void airmanListsShowTheirItems() {
        // Airman screens: 9 pay and allowance rows, 20 perks and 9 post-retirement benefits.
        checkList(AirmanPayAndAllowances.class, R.id.airmanPayAndAllowance_rv, "Pay and allowances",
                "Airman pay allowance 1", 9);
        checkList(AirmanPerks.class, R.id.airmanPerks_rv, "Service perks", "Airman service perk 1", 20);
        checkList(AirmanPostRetBenifits.class, R.id.airmanPostRetBenifits_rv, "Post-retirement benefits",
                "Airman post-retirement benefit 1", 9);
    }

    @Test
    public void officerListsShowTheirItems() {
        // Officer screens: 7, 24 and 8 rows. The perks and post-retirement headers differ from the
        // airman ones, while "Pay and allowances" is shared.
        checkList(officersallowances.class, R.id.OfficerAllowance_rv, "Pay and allowances",
                "Officer pay allowance 1", 7);
        checkList(officersperks.class, R.id.rv_OfficerPerks, "Officer perks", "Officer perk 1", 24);
        checkList(OfficerPostRetBenifits.class, R.id.OfficerPostRetBenifits_rv,
                "Officer post-retirement benefits", "Officer post retirement 1", 8);
    }
}
