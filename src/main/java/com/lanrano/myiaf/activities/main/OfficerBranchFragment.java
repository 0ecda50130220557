/*
 * Builds one officer branch tab page: the layout comes from the page position, and every known
 * button id is wired to the activity it starts, with opens skipping ids the layout lacks. The four
 * ground duty branch buttons share one target activity and differ only in their extras.
 */
package com.lanrano.myiaf.activities.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.lanrano.myiaf.R;
import com.lanrano.myiaf.activities.GroundDutyMenu;
import com.lanrano.myiaf.activities.GroundDutyMetrologySelection;
import com.lanrano.myiaf.activities.NCCEntryActivity;
import com.lanrano.myiaf.activities.NDACDSEntryActivity;
import com.lanrano.myiaf.activities.SSCEntryActivity;
import com.lanrano.myiaf.activities.TechnicalMenu;
import com.lanrano.myiaf.activities.groundDutySelectionActivity;

/**
 * An officer branch tab: its entries (flying), its menu (technical) or its branches (ground duty).
 */
public class OfficerBranchFragment extends TabPageFragment {

    private static final int[] LAYOUTS = {R.layout.fragment_fb, R.layout.fragment_tb, R.layout.fragment_gd};

    static OfficerBranchFragment newInstance(int position, String title) {
        return withPage(new OfficerBranchFragment(), position, title);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View page = inflater.inflate(LAYOUTS[position()], container, false);
        // One empty bundle shared by the six buttons that pass no extras.
        Bundle none = new Bundle();
        opens(page, R.id.ndaButtonId, NDACDSEntryActivity.class, none);
        opens(page, R.id.ssc_ButtonId, SSCEntryActivity.class, none);
        opens(page, R.id.ncc_ButtonId, NCCEntryActivity.class, none);
        opens(page, R.id.techBranches, TechnicalMenu.class, none);
        opens(page, R.id.gdBranches, GroundDutyMenu.class, none);
        opens(page, R.id.meteorologyBranchButtonId, GroundDutyMetrologySelection.class, none);

        // Ground duty branches: "edu" picks the branch's section, "branch" is its header.
        int[] branches = {R.id.admBranchButtonId, R.id.accountBranchButtonId, R.id.educationBrancdButtonId,
                R.id.logisticsBranchButtonId};
        // edu is the array index plus one, so the admin button gives 1 and logistics gives 4;
        // reordering the array changes those numbers.
        for (int i = 0; i < branches.length; i++) {
            Button branch = page.findViewById(branches[i]);
            // Checked here as well as in opens, because the button's label is read to build the
            // extras.
            if (branch != null) {
                Bundle extras = new Bundle();
                extras.putInt("edu", i + 1);
                // The header is the button's label text as it stood when the page was built.
                extras.putString("branch", branch.getText().toString());
                opens(page, branches[i], groundDutySelectionActivity.class, extras);
            }
        }
        return page;
    }
}
