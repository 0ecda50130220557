package com.lanrano.myiaf.activities;

import android.view.View;
import android.widget.ExpandableListView;

/**
 * Resizes the fourth list before the clicked group toggles.
 */
class nccselection$6 implements ExpandableListView.OnGroupClickListener {
    public final nccselection activity;

    public nccselection$6(nccselection nccselection) {
        this.activity = nccselection;
    }

    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        nccselection.updateListHeight(this.activity, parent, groupPosition);
        // Returning false keeps the default expand or collapse behaviour of the list.
        return false;
    }
}
