/*
 * Shows a screen of seven expandable lists. Each list is filled from string resources and resized
 * to the full height of its visible rows. onCreate finds every list view, then for each one calls
 * a showList method that rebuilds the shared groupHeaders and childItems fields, and right away
 * hands them to a new ExpandableListViewAdapter, so each fill must come right before its adapter
 * is built. Every list gets the same group-click listener, which resizes the list through
 * setListViewHeight before the list toggles the group. onStart writes the two header titles, and
 * the toolbar back image closes the screen.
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

public class ndaselection extends BaseActivity {
    /**
     * One list view per section, looked up in onCreate; each gets its own adapter and click
     * listener there.
     */
    public ExpandableListView ndaListView,stage0ListView, stage1ListView,stage2ListView,stage3ListView,stage4ListView, stage5ListView;
    /**
     * Scratch state shared by the showList methods: each call replaces it with a fresh list of
     * group header strings, which onCreate passes straight to the next adapter.
     */
    public ArrayList groupHeaders;
    /**
     * Maps each header string to its list of child strings and is rebuilt alongside groupHeaders;
     * a repeated header text would make the later put replace the earlier children.
     */
    public HashMap childItems;
    /**
     * Header text views from the layout, found in onCreate and filled in onStart.
     */
    private TextView headerTitle1, headerTitle2;

    // Sizes the list to its groups plus the children of every group that will be expanded once the clicked group toggles
    private void setListViewHeight(ExpandableListView listView,
                                   int group) {
        // Rows are measured with the adapter's own views, so the height follows what the adapter
        // renders.
        ExpandableListAdapter listAdapter = listView.getExpandableListAdapter();
        int totalHeight = 0;
        // EXACTLY at the list's current width makes text wrap as it does on screen, while the
        // UNSPECIFIED height below lets each row report its natural height.
        int desiredWidth = View.MeasureSpec.makeMeasureSpec(listView.getWidth(),
                View.MeasureSpec.EXACTLY);
        for (int i = 0; i < listAdapter.getGroupCount(); i++) {
            // Passing null as convertView makes the adapter build a fresh view just for measuring;
            // isExpanded is passed as false.
            View groupItem = listAdapter.getGroupView(i, false, null, listView);
            groupItem.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);
            totalHeight += groupItem.getMeasuredHeight();
            // The listener calls this before the list toggles the clicked group, so the test
            // predicts the state after the click: other groups count if open now, and the clicked
            // group counts if it is closed now and about to open. With group 1 closed and clicked,
            // its children are added; with group 1 open and clicked, they are left out.
            if (((listView.isGroupExpanded(i)) && (i != group))
                    || ((!listView.isGroupExpanded(i)) && (i == group))) {
                for (int j = 0; j < listAdapter.getChildrenCount(i); j++) {
                    View listItem = listAdapter.getChildView(i, j, false, null,
                            listView);
                    listItem.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);
                    totalHeight += listItem.getMeasuredHeight();
                }
                // Adds one divider above each child in this group, the first below the group row.
                totalHeight += listView.getDividerHeight()
                        * listAdapter.getChildrenCount(i);
            }
        }
        // Adds one divider between each pair of group rows, so 3 groups give 2 dividers. Example:
        // 3 group rows of 100 px, 2 px dividers, and a clicked closed group 1 holding one 50 px
        // child give 300 + 50 + 2 + 4 = 356.
        totalHeight += listView.getDividerHeight() * (listAdapter.getGroupCount() - 1);
        ViewGroup.LayoutParams params = listView.getLayoutParams();

        // totalHeight already holds the group dividers.
        int height = totalHeight;
        // Falls back to 200 px when the sum is under 10. This includes an adapter with no groups,
        // where the group-divider term is minus one divider.
        if (height < 10) {
            height = 200;
        }
        // Writes the height into the existing layout params and reapplies them; requestLayout
        // makes the parent lay the list out again at the new size.
        params.height = height;
        listView.setLayoutParams(params);
        listView.requestLayout();
    }

    /**
     * Builds one group with six children, the last a hyperlink string. Because it replaces the
     * shared fields, onCreate must build the stage 0 adapter before any other showList call.
     */
    private void showList0()
    {
        groupHeaders = new ArrayList<String>();
        childItems = new HashMap();

        groupHeaders.add(getResources().getString(R.string.cds_elig_5));
        ArrayList<String> items = new ArrayList<String>();
        items.add(getResources().getString(R.string.cds_elig_6));
        items.add(getResources().getString(R.string.cds_elig_7));
        items.add(getResources().getString(R.string.cds_elig_8));
        items.add(getResources().getString(R.string.cds_elig_9));
        items.add(getResources().getString(R.string.cds_elig_10));
        items.add(getString(R.string.afcat_hyperlink));
        // Keys the children by the header string itself, taken from index 0 just added.
        childItems.put(groupHeaders.get(0), items);
    }

    /**
     * Builds three groups with one child each; the first two share the same child string resource.
     */
    private void showList1()
    {
        groupHeaders = new ArrayList<String>();
        childItems = new HashMap();
        groupHeaders.add(getResources().getString(R.string.nda_cda_sel_stp1_1));
        groupHeaders.add(getResources().getString(R.string.nda_cda_sel_stp1_2));
        groupHeaders.add(getResources().getString(R.string.nda_cda_sel_stp1_3));
        ArrayList<String> firstItems = new ArrayList<>();
        firstItems.add(getResources().getString(R.string.gds_edu_39));
        ArrayList<String> secondItems = new ArrayList<>();
        secondItems.add(getResources().getString(R.string.gds_edu_39));
        ArrayList<String> thirdItems = new ArrayList<>();
        thirdItems.add(getString(R.string.upsc_hyperlink));
        childItems.put(groupHeaders.get(0), firstItems);
        childItems.put(groupHeaders.get(1), secondItems);
        childItems.put(groupHeaders.get(2), thirdItems);

    }
    /**
     * Builds two groups with one child each.
     */
    private void showList2()
    {
        groupHeaders = new ArrayList<String>();
        childItems = new HashMap();
        groupHeaders.add(getResources().getString(R.string.nda_cda_sel_stp2_ph1_main));
        ArrayList<String> mainItems = new ArrayList<>();
        mainItems.add(getResources().getString(R.string.nda_cda_sel_stp2_ph1_sub));
        ArrayList<String> secondItems = new ArrayList<>();
        secondItems.add(getResources().getString(R.string.nda_cda_sel_stp2_ph1_second_sub));
        // The second header must be added before the put below, since groupHeaders.get(1) would
        // otherwise throw IndexOutOfBoundsException.
        groupHeaders.add(getResources().getString(R.string.nda_cda_sel_stp2_ph1_second));
        childItems.put(groupHeaders.get(0), mainItems);
        childItems.put(groupHeaders.get(1), secondItems);
    }
    /**
     * Builds a single group with one child.
     */
    private void showList3()
    {
        groupHeaders = new ArrayList<String>();
        childItems = new HashMap();
        groupHeaders.add(getResources().getString(R.string.nda_cds_stp3_medical_hdr));
        ArrayList<String> items = new ArrayList<String>();
        items.add(getResources().getString(R.string.nda_cds_stp3_medical_subtxt));
        childItems.put(groupHeaders.get(0), items);
    }
    private void showList4()
    {
        groupHeaders = new ArrayList<String>();
        childItems = new HashMap();
        groupHeaders.add(getResources().getString(R.string.nda_cds_stp4_merit_hdr));
        ArrayList<String> items = new ArrayList<String>();
        items.add(getResources().getString(R.string.nda_cds_stp4_merit_subtxt));
        childItems.put(groupHeaders.get(0), items);
    }
    /**
     * Builds four groups in display order, each paired with its own one-item child list.
     */
    private void showList5()
    {
        groupHeaders = new ArrayList<String>();
        childItems = new HashMap();
        groupHeaders.add(getResources().getString(R.string.nda_cds_ph2_psy_hdr));
        groupHeaders.add(getResources().getString(R.string.nda_cds_ph2_grup_hdr));
        groupHeaders.add(getResources().getString(R.string.nda_cds_ph2_inter_hdr));
        groupHeaders.add(getResources().getString(R.string.nda_cds_ph2_cpss_hdr));
        ArrayList<String> psychologyItems = new ArrayList<>();
        psychologyItems.add(getResources().getString(R.string.nda_cds_ph2_psy_subtxt));
        ArrayList<String> groupItems = new ArrayList<>();
        groupItems.add(getResources().getString(R.string.nda_cds_ph2_grup_subtxt));
        ArrayList<String> interviewItems = new ArrayList<>();
        interviewItems.add(getResources().getString(R.string.nda_cds_ph2_inter_subtxt));
        ArrayList<String> cpssItems = new ArrayList<>();
        cpssItems.add(getResources().getString(R.string.nda_cds_ph2_cpss_subtxt));
        childItems.put(groupHeaders.get(0), psychologyItems);
        childItems.put(groupHeaders.get(1), groupItems);
        childItems.put(groupHeaders.get(2), interviewItems);
        childItems.put(groupHeaders.get(3), cpssItems);
    }
    /**
     * Builds one group with three children, ending with the same hyperlink string used in
     * showList0.
     */
    private void showListNDA()
    {
        groupHeaders = new ArrayList<String>();
        childItems = new HashMap();

        groupHeaders.add(getResources().getString(R.string.nda_elig_4));
        ArrayList<String> items = new ArrayList<String>();
        items.add(getResources().getString(R.string.nda_elig_5));
        items.add(getResources().getString(R.string.nda_elig_6));
        items.add(getString(R.string.afcat_hyperlink));
        childItems.put(groupHeaders.get(0), items);
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ndaselection);
        // Locks the screen to portrait.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        headerTitle1 = findViewById(R.id.headerTitle1);
        headerTitle2 = findViewById(R.id.headerTitle2);

        Toolbar toolbar = findViewById(R.id.customToolbar);
        setSupportActionBar(toolbar);
        // The back image sits inside the custom toolbar, so it is looked up from the toolbar view.
        ImageView back = toolbar.findViewById(R.id.appbar_back);

        back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                finish();
            }
        });
        stage0ListView = (ExpandableListView)findViewById(R.id.eListView0);
        ndaListView = (ExpandableListView)findViewById(R.id.eListViewNDA);

        stage1ListView = (ExpandableListView)findViewById(R.id.eListView1);
        stage2ListView = (ExpandableListView)findViewById(R.id.eListView2);
        stage5ListView = (ExpandableListView)findViewById(R.id.eListView5);
        stage3ListView = (ExpandableListView)findViewById(R.id.eListView3);
        stage4ListView = (ExpandableListView)findViewById(R.id.eListView4);
        showList0();
        ExpandableListAdapter expListAdapter0 = new ExpandableListViewAdapter(ndaselection.this, groupHeaders, childItems);
        stage0ListView.setAdapter(expListAdapter0);
        stage0ListView.setOnGroupClickListener (new ExpandableListView.OnGroupClickListener(){
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long l) {
                // Resizes before the default toggle runs. Returning false leaves the expand or
                // collapse to the list itself; true would mark the click as handled and stop the
                // toggle.
                setListViewHeight(expandableListView, i);
                return false;
            }
        });

        showListNDA();
        ExpandableListAdapter expListAdapterNDA = new ExpandableListViewAdapter(ndaselection.this, groupHeaders, childItems);
        ndaListView.setAdapter(expListAdapterNDA);
        ndaListView.setOnGroupClickListener (new ExpandableListView.OnGroupClickListener(){
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long l) {
                setListViewHeight(expandableListView, i);
                return false;
            }
        });

        showList1();
        ExpandableListAdapter expListAdapter1 = new ExpandableListViewAdapter(ndaselection.this, groupHeaders, childItems);
        stage1ListView.setAdapter(expListAdapter1);
        stage1ListView.setOnGroupClickListener (new ExpandableListView.OnGroupClickListener(){
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long l) {
                setListViewHeight(expandableListView, i);
                return false;
            }
        });
        showList2();
        ExpandableListAdapter expListAdapter2 = new ExpandableListViewAdapter(ndaselection.this, groupHeaders, childItems);
        stage2ListView.setAdapter(expListAdapter2);
        stage2ListView.setOnGroupClickListener (new ExpandableListView.OnGroupClickListener(){
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long l) {
                setListViewHeight(expandableListView, i);
                return false;
            }
        });
        // Stage 5 is built before stages 3 and 4. The order does not matter because each block
        // uses only the fields its own showList just set.
        showList5();

        ExpandableListAdapter expListAdapter5 = new ExpandableListViewAdapter(ndaselection.this, groupHeaders, childItems);
        stage5ListView.setAdapter(expListAdapter5);
        stage5ListView.setOnGroupClickListener (new ExpandableListView.OnGroupClickListener(){
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long l) {
                setListViewHeight(expandableListView, i);
                return false;
            }
        });
        showList3();
        ExpandableListAdapter expListAdapter3 = new ExpandableListViewAdapter(ndaselection.this, groupHeaders, childItems);
        stage3ListView.setAdapter(expListAdapter3);
        stage3ListView.setOnGroupClickListener (new ExpandableListView.OnGroupClickListener(){
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long l) {
                setListViewHeight(expandableListView, i);
                return false;
            }
        });
        showList4();
        ExpandableListAdapter expListAdapter4 = new ExpandableListViewAdapter(ndaselection.this, groupHeaders, childItems);
        stage4ListView.setAdapter(expListAdapter4);
        stage4ListView.setOnGroupClickListener (new ExpandableListView.OnGroupClickListener(){
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long l) {
                setListViewHeight(expandableListView, i);
                return false;
            }
        });
    }

    @Override
    public final void onStart() {
        super.onStart();
        headerTitle1.setText(getResources().getString(R.string.TITLE_NDA_CDS_ENTRY) );
        headerTitle2.setText(getResources().getString(R.string.TITLE_SELECTION_PROCEDURE));
    }
}
