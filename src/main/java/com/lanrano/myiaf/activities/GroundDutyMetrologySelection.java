/*
 * Shows a portrait screen of six separate expandable lists, each filled from string resources,
 * with a toolbar back icon that closes the screen. For each list, onCreate calls one showList
 * method to fill the shared groupTitles and childItemsByGroup fields, wraps those fields at once
 * in an ExpandableListViewAdapter and attaches it, then moves on to the next list. Every showList
 * call replaces both fields, so each adapter has to be built before the following call. A group
 * click first resizes its list through setListViewHeight and then lets the default expand or
 * collapse go ahead, and onStart sets the two header texts.
 */
package com.lanrano.myiaf.activities;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.lanrano.myiaf.R;
import com.lanrano.myiaf.adapter.ExpandableListViewAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GroundDutyMetrologySelection extends BaseActivity {

    private TextView headerTitle1, headerTitle2;
    /**
     * Raw types: titles are read back as Strings by cast, and once onCreate has run these fields
     * hold the data of the last list built, which is list 4.
     */
    public ArrayList groupTitles;
    /**
     * Maps each group title to its child strings, so if two groups resolve to the same text they
     * share one key and the later put replaces the earlier children.
     */
    public HashMap childItemsByGroup;
    public ExpandableListView listView0, listView1, listView2, listView3, listView4, listView5;


    // Sizes the list so it shows all groups plus the children of expanded groups, accounting for the group being toggled
    private void setListViewHeight(ExpandableListView listView, int group) {
        ExpandableListAdapter listAdapter = listView.getExpandableListAdapter();
        int totalHeight = 0;
        // Rows are measured at the list's current width with an unconstrained height, so wrapped
        // text gets the height it will really take up.
        int desiredWidth = View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.EXACTLY);
        for (int i = 0; i < listAdapter.getGroupCount(); i++) {
            // No convertView is passed, so no row already on screen is handed to the adapter for
            // reuse while measuring.
            View groupItem = listAdapter.getGroupView(i, false, null, listView);
            groupItem.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);

            totalHeight += groupItem.getMeasuredHeight();

            // The listener runs before the toggle, so this counts each group in the state it will
            // have afterwards. Example with three groups where group 1 is open: a click on group 1
            // skips all children, because group 1 is about to close. A click on the closed group 0
            // adds the children of both group 0 and group 1.
            if (((listView.isGroupExpanded(i)) && (i != group)) || ((!listView.isGroupExpanded(i)) && (i == group))) {
                for (int j = 0; j < listAdapter.getChildrenCount(i); j++) {
                    View listItem = listAdapter.getChildView(i, j, false, null, listView);
                    listItem.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);

                    totalHeight += listItem.getMeasuredHeight();

                }
                // A divider sits above each of the n children, the first below its group row.
                totalHeight += listView.getDividerHeight() * listAdapter.getChildrenCount(i);
            }
        }

        // Adds one divider between each pair of adjacent group rows; for example, three groups
        // give two dividers.
        totalHeight += listView.getDividerHeight() * (listAdapter.getGroupCount() - 1);


        ViewGroup.LayoutParams params = listView.getLayoutParams();
        int height = totalHeight;
        // A total under 10 px is replaced by 200 px, which keeps a list whose rows measure to
        // almost nothing from shrinking out of sight.
        if (height < 10)
            height = 200;
        params.height = height;
        // Writing the params back and then requesting layout makes the new height take effect.
        listView.setLayoutParams(params);
        listView.requestLayout();

    }

    /**
     * One group with three children; the last child is the afcat_hyperlink string, which showList1
     * also uses.
     */
    private void showList0() {
        groupTitles = new ArrayList();
        childItemsByGroup = new HashMap<String, List<String>>();
        groupTitles.add(getResources().getString(R.string.gds_edu_23));
        ArrayList child = new ArrayList();
        child.add(getResources().getString(R.string.gdsm_4));
        child.add(getResources().getString(R.string.gdsm_5));
        child.add(getString(R.string.afcat_hyperlink));
        childItemsByGroup.put((String) groupTitles.get(0), child);
    }

    /**
     * Three groups with one child each, pairing child list i with title i by index; the order of
     * the adds and the gets must match, or children land under the wrong title.
     */
    private void showList1() {
        groupTitles = new ArrayList();
        childItemsByGroup = new HashMap<String, List<String>>();

        groupTitles.add(getResources().getString(R.string.gds_edu_35));
        groupTitles.add(getResources().getString(R.string.gds_edu_36));
        groupTitles.add(getResources().getString(R.string.gds_edu_37));
        ArrayList child = new ArrayList();
        child.add(getResources().getString(R.string.gds_edu_39));
        ArrayList child1 = new ArrayList();
        child1.add(getString(R.string.afcat_hyperlink));
        ArrayList child2 = new ArrayList();
        child2.add(getString(R.string.afcat_admitcard));
        childItemsByGroup.put((String) groupTitles.get(0), child);
        childItemsByGroup.put((String) groupTitles.get(1), child1);
        childItemsByGroup.put((String) groupTitles.get(2), child2);
    }

    /**
     * Two groups with one child each, paired by index in the same way as showList1.
     */
    private void showList2() {
        groupTitles = new ArrayList();
        childItemsByGroup = new HashMap<String, List<String>>();

        groupTitles.add(getResources().getString(R.string.gds_edu_41));
        groupTitles.add(getResources().getString(R.string.gds_edu_42));
        ArrayList child = new ArrayList();
        child.add(getResources().getString(R.string.gds_edu_43));
        ArrayList child1 = new ArrayList();
        child1.add(getResources().getString(R.string.gds_edu_44));
        childItemsByGroup.put((String) groupTitles.get(0), child);
        childItemsByGroup.put((String) groupTitles.get(1), child1);
    }

    /**
     * A single group with a single child; showList4 has the same shape with different strings.
     */
    private void showList3() {
        groupTitles = new ArrayList();
        childItemsByGroup = new HashMap<String, List<String>>();
        groupTitles.add(getResources().getString(R.string.gds_edu_51));
        ArrayList child = new ArrayList();
        child.add(getResources().getString(R.string.gds_edu_52));
        childItemsByGroup.put((String) groupTitles.get(0), child);
    }

    private void showList4() {
        groupTitles = new ArrayList();
        childItemsByGroup = new HashMap<String, List<String>>();
        groupTitles.add(getResources().getString(R.string.gds_edu_53));
        ArrayList child = new ArrayList();
        child.add(getResources().getString(R.string.gds_edu_54));
        childItemsByGroup.put((String) groupTitles.get(0), child);
    }


    /**
     * Three groups with one child each, paired with their titles by index.
     */
    private void showList5() {
        groupTitles = new ArrayList();
        childItemsByGroup = new HashMap<String, List<String>>();

        groupTitles.add(getResources().getString(R.string.gds_edu_46));
        groupTitles.add(getResources().getString(R.string.gds_edu_47));

        groupTitles.add(getResources().getString(R.string.gds_edu_48));
        ArrayList child = new ArrayList();
        // gds_edu_48 is both the third group's title and the first group's entry.
        child.add(getResources().getString(R.string.gds_edu_48));
        ArrayList child1 = new ArrayList();
        child1.add(getResources().getString(R.string.gds_edu_49));
        ArrayList child2 = new ArrayList();
        child2.add(getResources().getString(R.string.gds_edu_50));

        childItemsByGroup.put((String) groupTitles.get(0), child);
        childItemsByGroup.put((String) groupTitles.get(1), child1);
        childItemsByGroup.put((String) groupTitles.get(2), child2);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ground_duty_metrology_selection);
        // Locks this screen to portrait whatever the device rotation is.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        headerTitle1 = (TextView) findViewById(R.id.headerTitle1);
        headerTitle2 = (TextView) findViewById(R.id.headerTitle2);


        Toolbar toolbar = (Toolbar) findViewById(R.id.customToolbar);
        setSupportActionBar(toolbar);
        // The back icon sits inside the toolbar, so it is looked up on the toolbar; tapping it
        // finishes this activity and returns to the previous screen on the back stack.
        ImageView botWebLink = (ImageView) toolbar.findViewById(R.id.appbar_back);

        botWebLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        listView0 = (ExpandableListView) findViewById(R.id.meteorologyEListView0);
        listView1 = (ExpandableListView) findViewById(R.id.meteorologyEListView1);
        listView2 = (ExpandableListView) findViewById(R.id.meteorologyEListView2);
        listView5 = (ExpandableListView) findViewById(R.id.meteorologyEListView5);
        listView3 = (ExpandableListView) findViewById(R.id.meteorologyEListView3);
        listView4 = (ExpandableListView) findViewById(R.id.meteorologyEListView4);


        // Each block below keeps the same order: a showList call sets the shared fields, an
        // adapter takes them, and only after that may the next showList replace them.
        showList0();
        ExpandableListViewAdapter myAdapter = new ExpandableListViewAdapter(this, groupTitles, childItemsByGroup);
        listView0.setAdapter(myAdapter);
        listView0.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id)
            {
                setListViewHeight(parent, groupPosition);
                // Returning false leaves the click unhandled, so after the resize the list still
                // expands or collapses the group itself.
                return false;
            }
        });
        showList1();
        ExpandableListViewAdapter myAdapter1 = new ExpandableListViewAdapter(this, groupTitles, childItemsByGroup);
        listView1.setAdapter(myAdapter1);
        listView1.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id)
            {
                setListViewHeight(parent, groupPosition);
                return false;
            }
        });
        showList2();
        ExpandableListViewAdapter myAdapter2 = new ExpandableListViewAdapter(this, groupTitles, childItemsByGroup);
        listView2.setAdapter(myAdapter2);
        listView2.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id)
            {
                setListViewHeight(parent, groupPosition);
                return false;
            }
        });
        // List 5 is filled before lists 3 and 4; where each list appears on screen comes from its
        // id in the layout, not from this order.
        showList5();
        ExpandableListViewAdapter myAdapter5 = new ExpandableListViewAdapter(this, groupTitles, childItemsByGroup);
        listView5.setAdapter(myAdapter5);
        listView5.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id)
            {
                setListViewHeight(parent, groupPosition);
                return false;
            }
        });


        showList3();
        ExpandableListViewAdapter myAdapter3 = new ExpandableListViewAdapter(this, groupTitles, childItemsByGroup);
        listView3.setAdapter(myAdapter3);
        listView3.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id)
            {
                setListViewHeight(parent, groupPosition);
                return false;
            }
        });
        showList4();
        ExpandableListViewAdapter myAdapter4 = new ExpandableListViewAdapter(this, groupTitles, childItemsByGroup);
        listView4.setAdapter(myAdapter4);
        listView4.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id)
            {
                setListViewHeight(parent, groupPosition);
                return false;
            }
        });



    }

    @Override
    public final void onStart()
    {
        super.onStart();
        // Runs on every start, after onCreate has found both TextViews, so the header texts are
        // set again each time the screen becomes visible.
        headerTitle1.setText(getResources().getString(R.string.gdsm_edu_title));
        headerTitle2.setText(getResources().getString(R.string.gds_edu_title));
    }
}
