/*
 * Builds a portrait screen that describes a selection procedure with nine expandable lists, two
 * panels that can be shown or hidden, and a card that opens a web page. onCreate reads the "group"
 * and "airmanEdu" intent extras to set the first header and to choose which of the X and Y panels
 * are visible. Each list is filled by one showList method, which replaces the shared groupHeaders
 * and childItems fields; a new ExpandableListViewAdapter then wraps those fields, so each fill
 * must come directly before its adapter is built. Every list's group click listener calls
 * setListViewHeight, so the list resizes to fit the rows it is about to show.
 */
package com.lanrano.myiaf.activities;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.lanrano.myiaf.R;
import com.lanrano.myiaf.adapter.ExpandableListViewAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AirmanSelectionProcess extends BaseActivity {

    private static final String TITLE_SELECTION_PROCEDURE = "Selection Procedure";

    /**
     * Working state shared by the showList methods and onCreate: group headers in display order,
     * and a map from each header string to its list of child strings. Each showList call assigns
     * new collections rather than clearing these, so an adapter built from an earlier call keeps
     * its own data. Because children are keyed by header text, two groups with identical text
     * would both get the list that was put last.
     */
    public ArrayList groupHeaders;
    public HashMap childItems;

    /**
     * X1 to X3 are filled from showList4 to showList6, and Y1 to Y3 from showList7 to showList9,
     * in that order.
     */
    public ExpandableListView airmanListViewX1, airmanListViewX2, airmanListViewX3, airmanListViewY1, airmanListViewY2, airmanListViewY3;
    private TextView headerTitle1, headerTitle2;
    /**
     * Filled from showList1, showList2 and showList3 respectively.
     */
    public ExpandableListView airmanListView1, airmanListView2, airmanListView3;

    // Resizes the list so that it shows all groups and the children of expanded groups,
    // treating the clicked group as if its expansion state had already toggled.
    private void setListViewHeight(ExpandableListView listView, int group) {
        ExpandableListAdapter listAdapter = listView.getExpandableListAdapter();
        int totalHeight = 0;
        // Rows are measured at the list's current width so that wrapped text reports its real
        // height. This runs only from group clicks, which come after layout, so the width is
        // already set.
        int desiredWidth = View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.EXACTLY);
        for (int i = 0; i < listAdapter.getGroupCount(); i++) {
            // A null convertView asks the adapter for a new row to measure instead of a recycled
            // one.
            View groupItem = listAdapter.getGroupView(i, false, null, listView);
            // An UNSPECIFIED height lets each row report its full natural height.
            groupItem.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);

            totalHeight += groupItem.getMeasuredHeight();

            // The click listener runs before the group toggles, so the state is read as already
            // flipped. Expanded groups other than the clicked one keep their children, and the
            // clicked group counts its children only if it is collapsed now. For example, with a
            // collapsed group 0 holding 3 children of 50px under a 60px header and a 2px divider,
            // a click on group 0 adds 60 + 150 + 3*2 = 216: a divider sits above each child.
            if (((listView.isGroupExpanded(i)) && (i != group))
                    || ((!listView.isGroupExpanded(i)) && (i == group))) {
                for (int j = 0; j < listAdapter.getChildrenCount(i); j++) {
                    View listItem = listAdapter.getChildView(i, j, false, null, listView);
                    listItem.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);

                    totalHeight += listItem.getMeasuredHeight();
                }
                // Add Divider Height
                totalHeight = totalHeight + (listView.getDividerHeight() * listAdapter.getChildrenCount(i));
            }
        }

        // Add Divider Height
        totalHeight = totalHeight + (listView.getDividerHeight() * (listAdapter.getGroupCount() - 1));

        ViewGroup.LayoutParams params = listView.getLayoutParams();

        // A total under 10 falls back to a fixed 200 pixels. A list with no groups ends up here,
        // because its divider term is negative.
        if (totalHeight < 10)
            params.height = 200;
        else
            params.height = totalHeight;
        // Writing the params back and requesting a layout pass applies the new height on screen.
        listView.setLayoutParams(params);
        listView.requestLayout();
    }

    /**
     * Four groups with one child each. Children are paired with headers by index, so the order of
     * the add calls decides which child sits under which group.
     */
    private void showList1() {
        groupHeaders = new ArrayList<>();
        childItems = new HashMap<>();

        groupHeaders.add(getResources().getString(R.string.grpX21));
        groupHeaders.add(getResources().getString(R.string.grpX22));
        groupHeaders.add(getResources().getString(R.string.grpX23));
        groupHeaders.add(getResources().getString(R.string.grpX24));

        List<String> table1 = new ArrayList<>();
        table1.add(getResources().getString(R.string.gds_edu_39));


        List<String> table2 = new ArrayList<>();
        table2.add(getString(R.string.star_hyperlink));

        List<String> table3 = new ArrayList<>();
        table3.add(getString(R.string.star_admitcard));

        List<String> table5 = new ArrayList<>();
        table5.add(getResources().getString(R.string.grpX26));

        childItems.put(groupHeaders.get(0), table1);
        childItems.put(groupHeaders.get(1), table2);
        childItems.put(groupHeaders.get(2), table3);
        childItems.put(groupHeaders.get(3), table5);

    }

    /**
     * Three groups with one child each, for airmanListView2.
     */
    private void showList2() {
        groupHeaders = new ArrayList<>();
        childItems = new HashMap<>();

        groupHeaders.add(getResources().getString(R.string.grpX27));
        groupHeaders.add(getResources().getString(R.string.grpX28));
        groupHeaders.add(getResources().getString(R.string.grpX29));

        List<String> table1 = new ArrayList<>();
        table1.add(getResources().getString(R.string.grpX30));

        List<String> table2 = new ArrayList<>();
        table2.add(getResources().getString(R.string.grpX31));

        List<String> table3 = new ArrayList<>();
        table3.add(getResources().getString(R.string.grpX32));

        childItems.put(groupHeaders.get(0), table1);
        childItems.put(groupHeaders.get(1), table2);
        childItems.put(groupHeaders.get(2), table3);
    }

    /**
     * One group with one child, for airmanListView3. With a single group, setListViewHeight adds
     * no dividers between groups.
     */
    private void showList3() {
        groupHeaders = new ArrayList<>();
        childItems = new HashMap<>();

        groupHeaders.add(getResources().getString(R.string.grpX33));

        List<String> table1 = new ArrayList<>();
        table1.add(getResources().getString(R.string.grpX34));

        childItems.put(groupHeaders.get(0), table1);
    }


    /**
     * One group with three children, for airmanListViewX1. Its last child is star_hyperlink, the
     * same string that closes showList5 to showList9.
     */
    private void showList4() {
        groupHeaders = new ArrayList<>();
        childItems = new HashMap<>();

        groupHeaders.add(getResources().getString(R.string.grpX2));

        List<String> table1 = new ArrayList<String>();
        table1.add(getResources().getString(R.string.grpX3));
        table1.add(getResources().getString(R.string.grpX4));
        table1.add(getString(R.string.star_hyperlink));

        childItems.put(groupHeaders.get(0), table1);
    }

    /**
     * One group with five children, for airmanListViewX2.
     */
    private void showList5() {
        groupHeaders = new ArrayList<>();
        childItems = new HashMap<>();

        groupHeaders.add(getResources().getString(R.string.grpX5));

        List<String> table3 = new ArrayList<String>();
        table3.add(getResources().getString(R.string.grpX6));
        table3.add(getResources().getString(R.string.grpX7));
        table3.add(getResources().getString(R.string.grpX8));
        table3.add(getResources().getString(R.string.grpX9));
        table3.add(getString(R.string.star_hyperlink));

        childItems.put(groupHeaders.get(0), table3);
    }

    /**
     * One group with five children, for airmanListViewX3.
     */
    private void showList6() {
        groupHeaders = new ArrayList<>();
        childItems = new HashMap<>();

        groupHeaders.add(getResources().getString(R.string.grpX10));

        List<String> table4 = new ArrayList<String>();
        table4.add(getResources().getString(R.string.grpX11));
        table4.add(getResources().getString(R.string.grpX12));
        table4.add(getResources().getString(R.string.grpX13));
        table4.add(getResources().getString(R.string.grpX14));
        table4.add(getString(R.string.star_hyperlink));


        childItems.put(groupHeaders.get(0), table4);
    }

    /**
     * One group with two children, for airmanListViewY1. showList8 and showList9 repeat this shape
     * for Y2 and Y3.
     */
    private void showList7() {
        groupHeaders = new ArrayList<>();
        childItems = new HashMap<>();

        groupHeaders.add(getResources().getString(R.string.grpX15));

        List<String> table5 = new ArrayList<String>();
        table5.add(getResources().getString(R.string.grpX16));
        table5.add(getString(R.string.star_hyperlink));

        childItems.put(groupHeaders.get(0), table5);
    }

    private void showList8() {
        groupHeaders = new ArrayList<>();
        childItems = new HashMap<>();

        groupHeaders.add(getResources().getString(R.string.grpX17));

        List<String> table6 = new ArrayList<String>();
        table6.add(getResources().getString(R.string.grpX18));
        table6.add(getString(R.string.star_hyperlink));

        childItems.put(groupHeaders.get(0), table6);
    }

    private void showList9() {
        groupHeaders = new ArrayList<>();
        childItems = new HashMap<>();

        groupHeaders.add(getResources().getString(R.string.grpX19));

        List<String> table7 = new ArrayList<String>();
        table7.add(getResources().getString(R.string.grpX20));
        table7.add(getString(R.string.star_hyperlink));

        childItems.put(groupHeaders.get(0), table7);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_airman_selection_process);
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        headerTitle1 = (TextView) findViewById(R.id.headerTitle1);
        headerTitle2 = (TextView) findViewById(R.id.headerTitle2);
        Toolbar toolbar = (Toolbar) findViewById(R.id.customToolbar);
        setSupportActionBar(toolbar);

        // The back image inside the custom toolbar closes this activity and returns to the screen
        // that started it.
        ImageView backImg = (ImageView) toolbar.findViewById(R.id.appbar_back);
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        Intent mIntent = getIntent();
        // If the "group" extra is absent, getStringExtra returns null, and the TextView shows
        // empty text.
        String data = mIntent.getStringExtra("group");
        headerTitle1.setText(data);

        headerTitle2.setText(getResources().getString(R.string.selection3));

        // A value of 1 shows only the X panel and 2 only the Y panel; 3 shows both, each case with
        // a matching heading. A value of 0 (the default when the extra is missing) or any other
        // value leaves both panels and the heading as the layout defines them.
        int data2 = mIntent.getIntExtra("airmanEdu", 0);
        LinearLayout llX = (LinearLayout)findViewById(R.id.groupXLinear);
        LinearLayout llY = (LinearLayout)findViewById(R.id.groupYLinear);
        TextView tvHeading = (TextView)findViewById(R.id.tv_xygroup_heading);
        switch (data2) {
            case 1:
                llX.setVisibility(View.VISIBLE);
                llY.setVisibility(View.GONE);
                tvHeading.setText(getResources().getString(R.string.XGrpTv));
                break;
            case 2:
                llX.setVisibility(View.GONE);
                llY.setVisibility(View.VISIBLE);
                tvHeading.setText(getResources().getString(R.string.YGrpTv));
                break;
            case 3:
                llX.setVisibility(View.VISIBLE);
                llY.setVisibility(View.VISIBLE);
                tvHeading.setText(getResources().getString(R.string.XYGrpTv));
                break;
            default:
                break;
        }



        ImageView meraAnchor = (ImageView) findViewById(R.id.moving_arrow);
        // Glide loads the raw resource in the background and ties the request to this activity's
        // lifecycle.
        Glide.with(this).load(R.raw.moving_arrow).into(meraAnchor);

        CardView starCardButton = (CardView) findViewById(R.id.btn_star_mock_test);
        // After a short toast, the card opens a fixed web address in whichever app handles
        // ACTION_VIEW for it.
        starCardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                System.out.println("STAR mock");
                Toast.makeText(AirmanSelectionProcess.this, "Mock Exam", Toast.LENGTH_SHORT).show();

                Uri uri = Uri.parse("https://mocktest.example/index.html");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }

        });

        // All nine lists are looked up and filled whatever airmanEdu is. The switch above changes
        // only the visibility of the two panels.
        airmanListView1 = (ExpandableListView) findViewById(R.id.airmanEListView1);

        airmanListView2 = (ExpandableListView) findViewById(R.id.airmanEListView2);

        airmanListView3 = (ExpandableListView) findViewById(R.id.airmanEListView3);

        airmanListViewX1 = (ExpandableListView) findViewById(R.id.airmanEListViewX1);

        airmanListViewX2 = (ExpandableListView) findViewById(R.id.airmanEListViewX2);

        airmanListViewX3 = (ExpandableListView) findViewById(R.id.airmanEListViewX3);

        airmanListViewY1 = (ExpandableListView) findViewById(R.id.airmanEListViewY1);

        airmanListViewY2 = (ExpandableListView) findViewById(R.id.airmanEListViewY2);

        airmanListViewY3 = (ExpandableListView) findViewById(R.id.airmanEListViewY3);

        // showList4 replaces groupHeaders and childItems, and the next line hands them to the
        // adapter. If a fill is moved away from its adapter, a list is given another list's data.
        showList4();

        ExpandableListViewAdapter listViewAdapterX1 = new ExpandableListViewAdapter(this, groupHeaders, childItems);
        airmanListViewX1.setAdapter(listViewAdapterX1);

        airmanListViewX1.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {


            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                setListViewHeight(parent, groupPosition);

                // Returning false lets ExpandableListView go on with its normal expand or collapse
                // after the height is recomputed. This is why setListViewHeight reads the clicked
                // group's state as already flipped.
                return false;
            }
        });

        // The same fill-then-adapter pattern and the same listener repeat for X2 and X3, then for
        // Y1 to Y3 with showList7 to showList9.
        showList5();

        ExpandableListViewAdapter listViewAdapterX2 = new ExpandableListViewAdapter(this, groupHeaders, childItems);
        airmanListViewX2.setAdapter(listViewAdapterX2);

        airmanListViewX2.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {


            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                setListViewHeight(parent, groupPosition);

                return false;
            }
        });

        showList6();

        ExpandableListViewAdapter listViewAdapterX3 = new ExpandableListViewAdapter(this, groupHeaders, childItems);
        airmanListViewX3.setAdapter(listViewAdapterX3);

        airmanListViewX3.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {


            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                setListViewHeight(parent, groupPosition);

                return false;
            }
        });

        showList7();
        ExpandableListViewAdapter listViewAdapterY1 = new ExpandableListViewAdapter(this, groupHeaders, childItems);
        airmanListViewY1.setAdapter(listViewAdapterY1);

        airmanListViewY1.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {


            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                setListViewHeight(parent, groupPosition);

                return false;
            }
        });

        showList8();
        ExpandableListViewAdapter listViewAdapterY2 = new ExpandableListViewAdapter(this, groupHeaders, childItems);
        airmanListViewY2.setAdapter(listViewAdapterY2);

        airmanListViewY2.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {


            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                setListViewHeight(parent, groupPosition);

                return false;
            }
        });

        showList9();
        ExpandableListViewAdapter listViewAdapterY3 = new ExpandableListViewAdapter(this, groupHeaders, childItems);
        airmanListViewY3.setAdapter(listViewAdapterY3);

        airmanListViewY3.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {


            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                setListViewHeight(parent, groupPosition);

                return false;
            }
        });

        // The numbered lists come last and use showList1 to showList3. Nothing reads the shared
        // fields after this point.
        showList1();
        ExpandableListViewAdapter listViewAdapter1 = new ExpandableListViewAdapter(this, groupHeaders, childItems);
        airmanListView1.setAdapter(listViewAdapter1);

        airmanListView1.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {


            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                setListViewHeight(parent, groupPosition);

                return false;
            }
        });

        showList2();
        ExpandableListViewAdapter listViewAdapter2 = new ExpandableListViewAdapter(this, groupHeaders, childItems);
        airmanListView2.setAdapter(listViewAdapter2);

        airmanListView2.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                setListViewHeight(parent, groupPosition);

                return false;
            }
        });

        showList3();
        ExpandableListViewAdapter listViewAdapter3 = new ExpandableListViewAdapter(this, groupHeaders, childItems);
        airmanListView3.setAdapter(listViewAdapter3);

        airmanListView3.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {


            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                setListViewHeight(parent, groupPosition);

                return false;
            }
        });

    }
}
