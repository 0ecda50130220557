package com.lanrano.myiaf.activities;

import android.view.View;
import android.widget.ExpandableListView;

/**
 * Resizes the first list before the group toggles.
 */
class nccselection$2 implements ExpandableListView.OnGroupClickListener {
    public final nccselection activity;

    public nccselection$2(nccselection nccselection) {
        this.activity = nccselection;
    }

    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        nccselection.updateListHeight(this.activity, parent, groupPosition);
        // Returning false lets the list still expand or collapse the group itself.
        return false;
    }
}
