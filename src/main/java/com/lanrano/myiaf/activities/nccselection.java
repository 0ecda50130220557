/*
 * Shows a series of expandable sections, each built from string resources as group titles with
 * child rows. Creation wires the toolbar back button, finds six ExpandableListView widgets and
 * fills each with its own adapter. The activity-wide title list and child map are rebuilt for each
 * widget. A shared click handler resizes a widget whenever a group is tapped, so that each list
 * stays fully tall without scrolling on its own. The header texts are set in onStart.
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

/**
 * Each list widget's content is built once in onCreate; afterwards only group clicks change its
 * height.
 */
public class nccselection extends BaseActivity  {
    private TextView headerTitle1,headerTitle2;
    /**
     * Reassigned with fresh objects by every showList call. Each adapter is handed the instances
     * current at its own construction. Once onCreate finishes, these fields hold the data built by
     * showList4, the last call.
     */
    public ArrayList groupTitles;
    public HashMap groupChildren;
    /**
     * Each is bound in onCreate to the view with the matching nccEListView id and must be set
     * before its showList method runs.
     */
    public ExpandableListView expandableList0,expandableList1,expandableList2;
    public ExpandableListView expandableList3,expandableList4,expandableList5;

    /**
     * Sets the list's height to the pixel sum of every row that will be visible once the tapped
     * group toggles. It runs before the widget expands or collapses that group. Rows are measured
     * at the list's current width with unlimited height, so long wrapped text yields its full
     * height.
     */
    private void setListViewHeight(ExpandableListView listView, int group) {
        ExpandableListAdapter listAdapter = listView.getExpandableListAdapter();
        int totalHeight = 0;
        // EXACTLY pins row width to the list's laid-out width. This is valid here because the
        // method only runs from taps, after layout has given the list a width.
        int desiredWidth = View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.EXACTLY);
        for (int i = 0; i < listAdapter.getGroupCount(); i++) {
            // A null convertView makes the adapter produce a new row view for measuring, apart
            // from the rows the widget is showing.
            View groupItem = listAdapter.getGroupView(i, false, null, listView);
            groupItem.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);
            totalHeight += groupItem.getMeasuredHeight();
            // This predicts the post-tap state: count a group's children if it is open and not the
            // tapped one, or closed and tapped. Example: group 0 open, group 1 closed and tapped,
            // group 2 open. Groups 0 and 2 keep their children, and group 1 gains its children, so
            // all three count. Tapping an open group leaves its children out, matching the
            // collapse.
            if (((listView.isGroupExpanded(i)) && (i != group)) || ((!listView.isGroupExpanded(i)) && (i == group))) {
                for (int j = 0; j < listAdapter.getChildrenCount(i); j++) {
                    View listItem = listAdapter.getChildView(i, j, false, null, listView);
                    listItem.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);
                    totalHeight += listItem.getMeasuredHeight();
                }
                // Dividers fall between rows, so n children add n divider heights, the first below
                // the group row.
                totalHeight += listView.getDividerHeight() * listAdapter.getChildrenCount(i);
            }
        }
        // Adds one divider between each pair of neighbouring group rows. Example: four groups with
        // a 2 px divider add 6 px. With zero groups this term is negative.
        totalHeight += listView.getDividerHeight() * (listAdapter.getGroupCount() - 1);
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight;
        // Any total under 10 px, including the negative zero-group case, falls back to a fixed 200
        // px so the list never shrinks to nothing.
        if (params.height < 10) {
            params.height = 200;
        }
        listView.setLayoutParams(params);
        listView.requestLayout();
    }

    /**
     * Builds a single group with seven child rows. The final child is the afcat_hyperlink string.
     */
    private void showList0() {
        String parentNodeTitle;
        groupTitles = new ArrayList<>();
        groupChildren = new HashMap<>();
        groupTitles.add((String)getResources().getString(R.string.gds_edu_23));
        parentNodeTitle = (String) groupTitles.get(0);
        ArrayList arrayList = new ArrayList();
        arrayList.add(getResources().getString(R.string.cds_elig_6));
        arrayList.add(getResources().getString(R.string.ncc_edu_3));
        arrayList.add(getResources().getString(R.string.ncc_edu_4));
        arrayList.add(getResources().getString(R.string.ncc_edu_5));
        arrayList.add(getResources().getString(R.string.ncc_edu_6));
        arrayList.add(getResources().getString(R.string.ncc_edu_7));
        arrayList.add(getString(R.string.afcat_hyperlink));
        // Children are keyed by title text, so two groups with identical titles would share one
        // entry, the later put replacing the earlier.
        groupChildren.put(parentNodeTitle, arrayList);
        ExpandableListViewAdapter listViewAdapter2 = new ExpandableListViewAdapter(this, groupTitles, groupChildren);
        this.expandableList0.setAdapter((ExpandableListAdapter)listViewAdapter2);
        // Returning false lets the widget carry out its normal expand or collapse after the height
        // has been set.
        this.expandableList0.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                setListViewHeight(parent, groupPosition);
                return false;
            }
        });
    }

    /**
     * Builds four groups with one child each. The third and fourth groups hold the afcat_hyperlink
     * and afcat_admitcard strings.
     */
    private void showList1() {
        groupTitles = new ArrayList<>();
        groupChildren = new HashMap<>();
        groupTitles.add(getResources().getString(R.string.gds_edu_35));
        groupTitles.add(getResources().getString(R.string.ncc_edu_8));
        groupTitles.add(getResources().getString(R.string.ncc_edu_9));
        groupTitles.add(getResources().getString(R.string.ncc_edu_10));
        String parentNodeTitle0 = (String) groupTitles.get(0);
        ArrayList arrayList0 = new ArrayList();
        arrayList0.add(getResources().getString(R.string.gds_edu_39));

        String parentNodeTitle1 = (String) groupTitles.get(1);
        ArrayList arrayList1 = new ArrayList();
        arrayList1.add(getResources().getString(R.string.ncc_edu_11));

        String parentNodeTitle2 = (String) groupTitles.get(2);
        ArrayList arrayList2 = new ArrayList();
        arrayList2.add(getString(R.string.afcat_hyperlink));

        String parentNodeTitle3 = (String) groupTitles.get(3);
        ArrayList arrayList3 = new ArrayList();
        arrayList3.add(getString(R.string.afcat_admitcard));

        groupChildren.put(parentNodeTitle0, arrayList0);
        groupChildren.put(parentNodeTitle1, arrayList1);
        groupChildren.put(parentNodeTitle2, arrayList2);
        groupChildren.put(parentNodeTitle3, arrayList3);

        // Titles and children are collected first and mapped afterwards. Only the map's final
        // content matters to the adapter built here.
        ExpandableListViewAdapter listViewAdapter1 = new ExpandableListViewAdapter(this, groupTitles, groupChildren);
        this.expandableList1.setAdapter((ExpandableListAdapter)listViewAdapter1);
        this.expandableList1.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                setListViewHeight(parent, groupPosition);
                return false;
            }
        });
    }

    /**
     * Builds two groups, each with one explanatory child row.
     */
    private void showList2() {
        String parentNodeTitle1;
        groupTitles = new ArrayList<>();
        groupChildren = new HashMap<>();
        groupTitles.add(getResources().getString(R.string.nda_cda_sel_stp2_ph1_main));
        groupTitles.add(getResources().getString(R.string.nda_cda_sel_stp2_ph1_second));
        parentNodeTitle1 = (String) groupTitles.get(0);
        ArrayList arrayList1 = new ArrayList();
        arrayList1.add(getResources().getString(R.string.nda_cda_sel_stp2_ph1_sub));
        String parentNodeTitle2 = (String) groupTitles.get(1);
        ArrayList arrayList2 = new ArrayList();
        arrayList2.add(getResources().getString(R.string.nda_cda_sel_stp2_ph1_second_sub));
        groupChildren.put(parentNodeTitle1, arrayList1);
        groupChildren.put(parentNodeTitle2, arrayList2);
        ExpandableListViewAdapter listViewAdapter12 = new ExpandableListViewAdapter(this, groupTitles, groupChildren);
        this.expandableList2.setAdapter(listViewAdapter12);
        this.expandableList2.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                setListViewHeight(parent, groupPosition);
                return false;
            }
        });
    }

    /**
     * Builds a single group with one child, following the same steps as the other showList
     * methods.
     */
    private void showList3() {
        String parentNodeTitle0;
        groupTitles = new ArrayList<>();
        groupChildren = new HashMap<>();
        groupTitles.add(getResources().getString(R.string.nda_cds_stp3_medical_hdr));
        parentNodeTitle0 = (String)groupTitles.get(0);
        ArrayList arrayList0 = new ArrayList();
        arrayList0.add(getResources().getString(R.string.nda_cds_stp3_medical_subtxt));
        groupChildren.put(parentNodeTitle0,arrayList0);
        ExpandableListViewAdapter listViewAdapter2 = new ExpandableListViewAdapter(this,groupTitles,groupChildren);
        this.expandableList3.setAdapter(listViewAdapter2);
        this.expandableList3.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                setListViewHeight(parent, groupPosition);
                return false;
            }
        });
    }

    /**
     * Builds a single group with one child string, bound to expandableList4.
     */
    private void showList4() {
        String parentNodeTitle0;
        groupTitles = new ArrayList<>();
        groupChildren = new HashMap<>();
        groupTitles.add(getResources().getString(R.string.nda_cds_stp4_merit_hdr));
        parentNodeTitle0 = (String)groupTitles.get(0);
        ArrayList arrayList0 = new ArrayList();
        arrayList0.add(getResources().getString(R.string.nda_cds_stp4_merit_subtxt));
        groupChildren.put(parentNodeTitle0,arrayList0);
        ExpandableListViewAdapter listViewAdapter0_ = new ExpandableListViewAdapter(this,groupTitles,groupChildren);
        this.expandableList4.setAdapter(listViewAdapter0_);
        this.expandableList4.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                setListViewHeight(parent, groupPosition);
                return false;
            }
        });
    }

    /**
     * Builds four groups, each paired with one child text, putting each pair into the map as it is
     * made.
     */
    private void showList5() {
        String parentNodeTitle3,parentNodeTitle2,parentNodeTitle1,parentNodeTitle0;
        groupTitles = new ArrayList<>();
        groupChildren = new HashMap<>();
        groupTitles.add(getResources().getString(R.string.nda_cds_ph2_psy_hdr));
        groupTitles.add(getResources().getString(R.string.nda_cds_ph2_grup_hdr));
        groupTitles.add(getResources().getString(R.string.nda_cds_ph2_inter_hdr));
        groupTitles.add(getResources().getString(R.string.nda_cds_ph2_cpss_hdr));
        parentNodeTitle0 = (String)groupTitles.get(0);
        ArrayList arrayList0 = new ArrayList();
        arrayList0.add(getResources().getString(R.string.nda_cds_ph2_psy_subtxt));
        groupChildren.put(parentNodeTitle0,arrayList0);

        parentNodeTitle1 = (String)groupTitles.get(1);
        ArrayList arrayList1 = new ArrayList();
        arrayList1.add(getResources().getString(R.string.nda_cds_ph2_grup_subtxt));
        groupChildren.put(parentNodeTitle1, arrayList1);

        parentNodeTitle2 = (String)groupTitles.get(2);
        ArrayList arrayList2 = new ArrayList();
        arrayList2.add(getResources().getString(R.string.nda_cds_ph2_inter_subtxt));
        groupChildren.put(parentNodeTitle2,arrayList2);

        parentNodeTitle3 = (String)groupTitles.get(3);
        ArrayList arrayList3 = new ArrayList();
        arrayList3.add(getResources().getString(R.string.nda_cds_ph2_cpss_subtxt));
        groupChildren.put(parentNodeTitle3,arrayList3);
        ExpandableListViewAdapter listViewAdapter5 = new ExpandableListViewAdapter(this,groupTitles,groupChildren);
        this.expandableList5.setAdapter(listViewAdapter5);
        this.expandableList5.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                setListViewHeight(parent, groupPosition);
                return false;
            }
        });
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The layout must be set before any findViewById call, since every lookup below depends on
        // it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nccselection);
        // Orientation is locked to portrait.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        headerTitle1 = (TextView) findViewById(R.id.headerTitle1);
        headerTitle2 = (TextView) findViewById(R.id.headerTitle2);

        //Initialize apps toolbar
        Toolbar toolbar = (Toolbar)findViewById(R.id.customToolbar);
        setSupportActionBar(toolbar);
        ImageView ivAppsBack=(ImageView)toolbar.findViewById(R.id.appbar_back);
        // The back icon simply closes this activity.
        ivAppsBack.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });

        // All six widgets are found before any showList call, because those methods dereference
        // these fields.
        expandableList0 = (ExpandableListView) findViewById(R.id.nccEListView0);
        expandableList1 = (ExpandableListView) findViewById(R.id.nccEListView1);
        expandableList2 = (ExpandableListView) findViewById(R.id.nccEListView2);
        expandableList5 = (ExpandableListView) findViewById(R.id.nccEListView5);
        expandableList3 = (ExpandableListView) findViewById(R.id.nccEListView3);
        expandableList4 = (ExpandableListView) findViewById(R.id.nccEListView4);
        // Each call targets its own widget, so this order does not change what is shown. It only
        // decides which data the shared fields hold afterwards.
        showList0();
        showList1();
        showList2();
        showList5();
        showList3();
        showList4();


    }

    /**
     * Runs each time the activity becomes visible, resetting the two header texts from resources.
     */
    @Override
    public final void onStart() {
        super.onStart();
        headerTitle1.setText(getResources().getString(R.string.fb));
        headerTitle2.setText(getResources().getString(R.string.selection3));
    }
}
