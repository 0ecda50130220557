package com.lanrano.myiaf.activities;

import android.view.View;
import android.widget.ExpandableListView;

/**
 * Group click handler for the third list; it resizes the list before the click's default toggle
 * runs.
 */
class TechSelectionMech$3 implements ExpandableListView.OnGroupClickListener {
    public final TechSelectionMech mech;

    public TechSelectionMech$3(TechSelectionMech mech) {
        this.mech = mech;
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        TechSelectionMech.applyListViewHeight(mech, parent, groupPosition);
        // Returning false keeps the default expand or collapse behaviour.
        return false;
    }
}
