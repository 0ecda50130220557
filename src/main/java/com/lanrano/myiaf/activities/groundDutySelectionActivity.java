/*
 * Builds a portrait screen for one ground-duty branch. It shows the branch title from the
 * launching intent and reveals one of four requirement panels chosen by the integer "edu" extra.
 * It then fills six expandable lists from string resources. Each showList method swaps new objects
 * into the shared groupList and childMap fields, so each must run just before its own adapter is
 * built. Tapping a group header resizes that list through setListViewHeight. It also reads
 * sample_qp.json from assets into PDF_url and wires two cards that open PDF links through
 * ACTION_VIEW intents.
 */
package com.lanrano.myiaf.activities;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.net.Uri;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.lanrano.myiaf.R;
import com.lanrano.myiaf.adapter.ExpandableListViewAdapter;
import com.lanrano.myiaf.utils.PDFUrlFinder;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class groundDutySelectionActivity extends BaseActivity  {

    private TextView headerTitle1,headerTitle2;
    private TextView branchTxtView;

    /**
     * Raw list of group header strings. Each showList call replaces it, so after onCreate it holds
     * the groups built by showList4.
     */
    public ArrayList groupList;
    /**
     * Maps each group header string to its child string list. Keys are the header texts
     * themselves, so two groups with the same text would share one entry.
     */
    public HashMap childMap;
    /**
     * One list per layout id groundEListView0 to groundEListView5, each with its own adapter and
     * identical click handling.
     */
    public ExpandableListView eduListView0,eduListView1,eduListView2,eduListView3,eduListView4,eduListView5;

    private CardView button;
    /**
     * Filled once in onCreate, in file order, with the JSON "server-url" value joined to each
     * sample paper's "uri".
     */
    private ArrayList<String> PDF_url = new ArrayList<String>();


    /**
     * Predicts the list's height after the tapped group toggles. onGroupClick calls this before
     * the list performs its own expand or collapse, so isGroupExpanded still reports the state
     * from before the tap. It then sets the list's layout height to the sum of all measured rows
     * and dividers.
     */
    private void setListViewHeight(ExpandableListView listView, int group) {
        ExpandableListAdapter listAdapter = listView.getExpandableListAdapter();
        int totalHeight = 0;
        // Rows are measured at the list's current width so wrapped text gets its real height. The
        // height spec is UNSPECIFIED so each row reports its full natural height.
        int desiredWidth = View.MeasureSpec.makeMeasureSpec(listView.getWidth(),
                View.MeasureSpec.EXACTLY);
        for (int i = 0; i < listAdapter.getGroupCount(); i++) {
            // A null convertView makes the adapter build a fresh row just for measuring, without
            // reusing a visible one.
            View groupItem = listAdapter.getGroupView(i, false, null, listView);
            groupItem.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);

            totalHeight += groupItem.getMeasuredHeight();

            // This condition counts a group's children when it is expanded and was not tapped, or
            // collapsed and was tapped. Example: group 0 is expanded and group 1 is collapsed;
            // tapping 1 counts the children of both, and tapping 0 counts neither.
            if (((listView.isGroupExpanded(i)) && (i != group))
                    || ((!listView.isGroupExpanded(i)) && (i == group))) {
                for (int j = 0; j < listAdapter.getChildrenCount(i); j++) {
                    View listItem = listAdapter.getChildView(i, j, false, null,
                            listView);
                    listItem.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);

                    totalHeight += listItem.getMeasuredHeight();

                }

                // A divider sits above each child, the first below the group row. For example, 4
                // children add 4 divider heights.
                totalHeight += listView.getDividerHeight() * listAdapter.getChildrenCount(i);
            }
        }

        // Dividers between groups: 4 groups add 3 divider heights.
        totalHeight += listView.getDividerHeight() * (listAdapter.getGroupCount() - 1);

        // The computed total replaces the list's layout height, so the list's size follows its
        // content.
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        int height = totalHeight;
        // Any total under 10 pixels falls back to 200. That includes 0, or a negative value from
        // an adapter with no groups, where the divider term subtracts one divider.
        if (height < 10)
            height = 200;
        params.height = height;
        listView.setLayoutParams(params);
        // Asks for a new layout pass so the changed height takes effect on screen.
        listView.requestLayout();
    }

    /**
     * Uses the same "edu" extra as onCreate's panel switch. Values 1 to 4 each give one group
     * titled gds_edu_23 with a different set of children; cases 1, 3 and 4 end with the AFCAT
     * hyperlink string. Any other value, including the default 0 when the extra is absent, leaves
     * both collections empty, so list 0 shows no rows.
     */
    private void showList0()
    {
        groupList = new ArrayList();
        childMap = new HashMap();
        ArrayList childList;
        int optionId = getIntent().getIntExtra("edu",0);
        switch(optionId) {
            case 1 :
                 groupList.add(getResources().getString(R.string.gds_edu_23));
                 childList = new ArrayList();
                 childList.add(getResources().getString(R.string.gds_edu_24));
                 childList.add(getResources().getString(R.string.gds_edu_25));
                 childList.add(getResources().getString(R.string.gds_edu_26));
                 childList.add(getString(R.string.afcat_hyperlink));
                 // The child list is stored under the group's own title string, which the header
                 // list also holds.
                 childMap.put(groupList.get(0), childList);
                 break;
            case 2 :
                 groupList.add(getResources().getString(R.string.gds_edu_23));
                 childList = new ArrayList();
                 childList.add(getResources().getString(R.string.gds_edu_27));
                 childMap.put(groupList.get(0), childList);;
                 break;
            case 3:
                 groupList.add(getResources().getString(R.string.gds_edu_23));
                 childList = new ArrayList();
                 childList.add(getResources().getString(R.string.gds_edu_28));
                 childList.add(getResources().getString(R.string.gds_edu_29));
                 childList.add(getResources().getString(R.string.gds_edu_30));
                 childList.add(getResources().getString(R.string.gds_edu_31));
                 childList.add(getString(R.string.afcat_hyperlink));
                 childMap.put(groupList.get(0), childList);
                 break;
            case 4:
                 groupList.add(getResources().getString(R.string.gds_edu_23));
                 childList = new ArrayList();
                 childList.add(getResources().getString(R.string.gds_edu_32));
                 childList.add(getResources().getString(R.string.gds_edu_33));
                 childList.add(getResources().getString(R.string.gds_edu_34));
                 childList.add(getString(R.string.afcat_hyperlink));
                 childMap.put(groupList.get(0), childList);
                 break;

        }
    }


    /**
     * Four groups, each with exactly one child. The second child is the AFCAT hyperlink string and
     * the third is the admit-card string.
     */
    private void showList1()
    {
        groupList = new ArrayList();
        childMap = new HashMap();
        groupList.add(getResources().getString(R.string.gds_edu_35));
        groupList.add(getResources().getString(R.string.gds_edu_36));
        groupList.add(getResources().getString(R.string.gds_edu_37));
        groupList.add(getResources().getString(R.string.gds_edu_38));

        ArrayList childList = new ArrayList();
        childList.add(getResources().getString(R.string.gds_edu_39));

        ArrayList childList1 = new ArrayList();
        childList1.add(getString(R.string.afcat_hyperlink));

        ArrayList childList2 = new ArrayList();
        childList2.add(getString(R.string.afcat_admitcard));

        ArrayList childList3 = new ArrayList();
        childList3.add(getResources().getString(R.string.gds_edu_40));

        // Groups and child lists are paired by position. Adding a group without a matching put
        // leaves that header with no entry in childMap.
        childMap.put(groupList.get(0), childList);
        childMap.put(groupList.get(1), childList1);
        childMap.put(groupList.get(2), childList2);
        childMap.put(groupList.get(3), childList3);
    }

    /**
     * Two groups with one child each, built from gds_edu_41 through gds_edu_44.
     */
    private void showList2()
    {
        groupList = new ArrayList();
        childMap = new HashMap();
        groupList.add(getResources().getString(R.string.gds_edu_41));
        groupList.add(getResources().getString(R.string.gds_edu_42));

        ArrayList childList = new ArrayList();
        childList.add(getResources().getString(R.string.gds_edu_43));

        ArrayList childList1 = new ArrayList();
        childList1.add(getResources().getString(R.string.gds_edu_44));

        childMap.put(groupList.get(0), childList);
        childMap.put(groupList.get(1), childList1);

    }

    /**
     * A single group with a single child.
     */
    private void showList3()
    {
        groupList = new ArrayList();
        childMap = new HashMap();
        groupList.add(getResources().getString(R.string.gds_edu_51));

        ArrayList childList = new ArrayList();
        childList.add(getResources().getString(R.string.gds_edu_52));

        childMap.put(groupList.get(0), childList);

    }

    /**
     * A single group with a single child.
     */
    private void showList4()
    {
        groupList = new ArrayList();
        childMap = new HashMap();
        groupList.add(getResources().getString(R.string.gds_edu_53));

        ArrayList childList = new ArrayList();
        childList.add(getResources().getString(R.string.gds_edu_54));

        childMap.put(groupList.get(0), childList);

    }

    /**
     * Three groups with one child each, paired in the same order as they were added.
     */
    private void showList5()
    {
        groupList = new ArrayList();
        childMap = new HashMap();
        groupList.add(getResources().getString(R.string.gds_edu_45));
        groupList.add(getResources().getString(R.string.gds_edu_46));
        groupList.add(getResources().getString(R.string.gds_edu_47));

        ArrayList childList = new ArrayList();
        childList.add(getResources().getString(R.string.gds_edu_48));

        ArrayList childList1 = new ArrayList();
        childList1.add(getResources().getString(R.string.gds_edu_49));

        ArrayList childList2 = new ArrayList();
        childList2.add(getResources().getString(R.string.gds_edu_50));

        childMap.put(groupList.get(0), childList);
        childMap.put(groupList.get(1), childList1);
        childMap.put(groupList.get(2), childList2);

    }


    /**
     * Order matters here: the layout must be set before any findViewById, each showList must run
     * just before its adapter is constructed, and PDF_url is loaded before the download button's
     * listener is attached.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ground_duty_selection);

        // Locks this screen to portrait, whatever the device orientation.
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        headerTitle1 = findViewById(R.id.headerTitle1);
        headerTitle2 = findViewById(R.id.headerTitle2);

        Toolbar toolbar = findViewById(R.id.customToolbar);
        setSupportActionBar(toolbar);
        ImageView backButton = toolbar.findViewById(R.id.appbar_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        Intent intent = getIntent();
        String title = intent.getStringExtra("branch");
        headerTitle1.setText(title);
        headerTitle2.setText(getResources().getString(R.string.gds_edu_title));

        // Values 1 to 4 show exactly one of the four requirement panels and hide the other three.
        // Any other value leaves all four at the visibility set in the layout.
        int edu = getIntent().getIntExtra("edu",0);

        final LinearLayout adminRes = (LinearLayout) findViewById(R.id.linearAdminRes);
        final LinearLayout acctRes = (LinearLayout) findViewById(R.id.linearAcctRes);
        final LinearLayout eduRes = (LinearLayout) findViewById(R.id.linearEduRes);
        final LinearLayout logRes = (LinearLayout) findViewById(R.id.linearLogRes);

        switch (edu)
        {
            case 1:
                adminRes.setVisibility(View.VISIBLE);
                acctRes.setVisibility(View.GONE);
                eduRes.setVisibility(View.GONE);
                logRes.setVisibility(View.GONE);
                break;
            case 2:
                adminRes.setVisibility(View.GONE);
                acctRes.setVisibility(View.VISIBLE);
                eduRes.setVisibility(View.GONE);
                logRes.setVisibility(View.GONE);
                break;
            case 3:
                adminRes.setVisibility(View.GONE);
                acctRes.setVisibility(View.GONE);
                eduRes.setVisibility(View.VISIBLE);
                logRes.setVisibility(View.GONE);
                break;
            case 4:
                adminRes.setVisibility(View.GONE);
                acctRes.setVisibility(View.GONE);
                eduRes.setVisibility(View.GONE);
                logRes.setVisibility(View.VISIBLE);
                break;
        }

        // The sample-paper card; its click handler is attached near the end of onCreate.
        button = this.findViewById(R.id.groundDutySelectionSamplePaperDownloadBtnId);


        ImageView imageView =findViewById(R.id.moving_arrow);
        // Glide loads the raw moving_arrow resource into the image, with the request tied to this
        // activity's lifecycle.
        Glide.with(this).load(R.raw.moving_arrow).into(imageView);

        CardView AFCAT_mock = this.findViewById(R.id.btn_AFCAT_mock_test);

        AFCAT_mock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                System.out.println("AFCAT mock");
                Toast.makeText(groundDutySelectionActivity.this, "AFCAT Mock Exam", Toast.LENGTH_SHORT).show();
                // The mock-test URL comes from PDFUrlFinder rather than from PDF_url. With no
                // package set, the system picks which app handles the ACTION_VIEW intent.
                Uri uri = Uri.parse(PDFUrlFinder.getPdf_afcat_mock());
                Intent it = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(it);
            }
        });

        eduListView0 = findViewById(R.id.groundEListView0);
        eduListView1 = findViewById(R.id.groundEListView1);
        eduListView2 = findViewById(R.id.groundEListView2);
        eduListView5 = findViewById(R.id.groundEListView5);
        eduListView3 = findViewById(R.id.groundEListView3);
        eduListView4 = findViewById(R.id.groundEListView4);


        // The adapter is built from the fields showList0 just set. Calling the next showList first
        // would give this list another list's data.
        showList0();
        final ExpandableListViewAdapter expListAdapter0 = new ExpandableListViewAdapter(
                this, groupList, childMap);
        eduListView0.setAdapter(expListAdapter0);
        eduListView0.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

            @Override
            public boolean onGroupClick(ExpandableListView parent, View v,
                                        int groupPosition, long id) {
                // Returning false lets the list perform its default expand or collapse after the
                // height is adjusted, which is why setListViewHeight predicts the post-toggle
                // state.
                setListViewHeight(parent, groupPosition);
                return false;
            }});



        showList1();
        final ExpandableListViewAdapter expListAdapter1 = new ExpandableListViewAdapter(
                this, groupList, childMap);
        eduListView1.setAdapter(expListAdapter1);
        eduListView1.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

            @Override
            public boolean onGroupClick(ExpandableListView parent, View v,
                                        int groupPosition, long id) {
                setListViewHeight(parent, groupPosition);
                return false;
            }});


        showList2();
        final ExpandableListViewAdapter expListAdapter2 = new ExpandableListViewAdapter(
                this, groupList, childMap);
        eduListView2.setAdapter(expListAdapter2);
        eduListView2.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

            @Override
            public boolean onGroupClick(ExpandableListView parent, View v,
                                        int groupPosition, long id) {
                setListViewHeight(parent, groupPosition);
                return false;
            }});


        // List 5 is built before lists 3 and 4. Each showList and adapter pair stands alone, so
        // this order does not change what each list shows.
        showList5();
        final ExpandableListViewAdapter expListAdapter5 = new ExpandableListViewAdapter(
                this, groupList, childMap);
        eduListView5.setAdapter(expListAdapter5);
        eduListView5.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

            @Override
            public boolean onGroupClick(ExpandableListView parent, View v,
                                        int groupPosition, long id) {
                setListViewHeight(parent, groupPosition);
                return false;
            }});

        showList3();
        final ExpandableListViewAdapter expListAdapter3 = new ExpandableListViewAdapter(
                this, groupList, childMap);
        eduListView3.setAdapter(expListAdapter3);
        eduListView3.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

            @Override
            public boolean onGroupClick(ExpandableListView parent, View v,
                                        int groupPosition, long id) {
                setListViewHeight(parent, groupPosition);
                return false;
            }});

        showList4();
        final ExpandableListViewAdapter expListAdapter4 = new ExpandableListViewAdapter(
                this, groupList, childMap);
        eduListView4.setAdapter(expListAdapter4);
        eduListView4.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

            @Override
            public boolean onGroupClick(ExpandableListView parent, View v,
                                        int groupPosition, long id) {
                setListViewHeight(parent, groupPosition);
                return false;
            }});

        // json stays null if the asset cannot be opened or read. The error is only printed, and
        // parsing below then runs on null.
        String json = null;
        try {
            AssetManager assetManager = getAssets();
            InputStream is = assetManager.open("sample_qp.json");
            // available() is taken as the whole file size, and a single read fills the buffer. The
            // byte count read is not checked.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            // The asset bytes are decoded as UTF-8.
            json = new String(buffer, "UTF-8");

        } catch (IOException ex) {
            ex.printStackTrace();
        }

        System.out.println(json);

        // Expects a top-level object holding a "sampleQP" array of objects with "uri", and a
        // "SERVER" array whose first object has "server-url". For example, server-url "base/" and
        // uri "p1.pdf" add "base/p1.pdf". A missing key throws JSONException, ending the loop;
        // entries added before it stay in PDF_url.
        try{
            JSONObject obj = new JSONObject(json);
            JSONArray samplePaper = obj.getJSONArray("sampleQP");
            JSONArray server = obj.getJSONArray("SERVER");
            JSONObject serverOptions = server.getJSONObject(0);
            String serverBase = serverOptions.getString("server-url");
            for(int i=0;i<samplePaper.length();i++)
            {
                JSONObject paper = samplePaper.getJSONObject(i);
                String url = paper.getString("uri");
                PDF_url.add(serverBase + url);
            }

        }
        catch (JSONException e) {
            e.printStackTrace();
        }

        // Reading PDF_url.get(0) requires at least one sampleQP entry to have loaded. The URI
        // actually opened comes from PDFUrlFinder.getPdf_url_afcat().
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("Button Clicked","ButtonClicked");
                String url = PDF_url.get(0);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(PDFUrlFinder.getPdf_url_afcat()));
                // setPackage limits the intent to the Chrome package, so only that app can resolve
                // it; other browsers are not offered.
                intent.setPackage("com.android.chrome");
                startActivity(intent);
            }
        });
    }




}
