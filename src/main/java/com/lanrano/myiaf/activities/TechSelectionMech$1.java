package com.lanrano.myiaf.activities;

import android.view.View;
import android.widget.ExpandableListView;

/**
 * Group click handler for the first list; it resizes the list before the click's default toggle
 * runs.
 */
class TechSelectionMech$1 implements ExpandableListView.OnGroupClickListener {
    public final TechSelectionMech mech;

    public TechSelectionMech$1(TechSelectionMech mech) {
        this.mech = mech;
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        TechSelectionMech.applyListViewHeight(mech, parent, groupPosition);
        // Returning false lets the list expand or collapse the group after the height update.
        return false;
    }
}
