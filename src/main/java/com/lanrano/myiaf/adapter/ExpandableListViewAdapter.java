/*
 * Backs an ExpandableListView with group titles and, for each title, a list of child lines looked
 * up in the map by that title. Counts and items all go through groupTitles, so a group's position
 * decides which map entry it reads. Row views are reused when given and inflated from the parent
 * and child layouts otherwise.
 */
package com.lanrano.myiaf.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.lanrano.myiaf.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Groups of a selection procedure and their lines: each group's children are the map's entry for
 * its title. A null convertView inflates a new row, which the screens use to measure rows.
 */
public class ExpandableListViewAdapter extends BaseExpandableListAdapter {

    private final Activity context;
    private final List<String> groupTitles;
    private final HashMap<String, List<String>> childItems;

    public ExpandableListViewAdapter(Activity context, ArrayList<String> groupTitles,
                                     HashMap<String, List<String>> childItems) {
        this.context = context;
        this.groupTitles = groupTitles;
        this.childItems = childItems;
    }

    @Override
    public int getGroupCount() {
        return groupTitles.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Every group title needs an entry in the map, since get returns null for a missing title;
        // duplicate titles share one child list.
        return childItems.get(groupTitles.get(groupPosition)).size();
    }

    @Override
    public String getGroup(int groupPosition) {
        return groupTitles.get(groupPosition);
    }

    @Override
    public String getChild(int groupPosition, int childPosition) {
        return childItems.get(groupTitles.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions; with hasStableIds false the list does not rely on them staying
        // the same across changes.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids restart at 0 in each group, so a child is identified only together with its
        // group.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // attachToRoot is false because the list view adds the row itself.
            convertView = context.getLayoutInflater().inflate(R.layout.parent, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.parent_tv)).setText(getGroup(groupPosition));
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
                             ViewGroup parent) {
        if (convertView == null) {
            convertView = context.getLayoutInflater().inflate(R.layout.child, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.child_tv)).setText(getChild(groupPosition, childPosition));
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child answers taps, so a child click listener on the list receives them.
        return true;
    }
}
