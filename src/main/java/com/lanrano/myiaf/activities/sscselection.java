/*
 * An activity that shows six expandable lists of string-resource text, plus two cards that open
 * PDF links in a viewer app. Each showListN method overwrites the shared groupTitles and
 * childItems fields, and onCreate hands those fields to a new ExpandableListViewAdapter straight
 * after each call, before the next call replaces them. Every list's group-click listener calls
 * setListViewHeight, which sets that list's height to the summed height of the rows it is about to
 * show. onCreate also reads sample_qp.json from assets and fills PDF_url with server-url joined to
 * each paper's uri.
 */
package com.lanrano.myiaf.activities;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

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

public class sscselection extends BaseActivity
{
    private CardView button;
    /**
     * Assigned in onCreate and each given its own adapter built from one showListN call; the
     * numbers match the showList method used, with 5 filled before 3 and 4.
     */
    public ExpandableListView listView0,listView1, listView2, listView4, listView5, listView3;
    private TextView headerTitle1;
    private TextView headerTitle2;

    // create list of group titles and childtitles
    public ArrayList groupTitles;
    /**
     * Maps a group title string to its ArrayList of child strings; if two titles in one list
     * resolve to the same text, the later put replaces the earlier child list and both groups show
     * the same children.
     */
    public HashMap childItems;

    /**
     * Holds one full URL per entry of the JSON "sampleQP" array, in array order; it stays empty if
     * the asset cannot be read or parsed.
     */
    private ArrayList<String> PDF_url = new ArrayList<String>();

    /**
     * Works out the height the list will need once the clicked group has toggled, because the
     * listener runs before the default expand or collapse. Every group row is counted, but
     * children are counted only for groups that will be open afterwards. Example with groups 0 to
     * 3, group 2 open, click on group 2: group 2 is expanded and equals group, so its children are
     * skipped, since it is about to collapse.
     */
    private void setListViewHeight(ExpandableListView listView,
                                   int group) {
        ExpandableListAdapter listAdapter = listView.getExpandableListAdapter();
        int totalHeight = 0;
        // Rows are measured at exactly the list's current width with unbounded height, so wrapping
        // text gives each row its natural height.
        int desiredWidth = View.MeasureSpec.makeMeasureSpec(listView.getWidth(),
                View.MeasureSpec.EXACTLY);
        for (int i = 0; i < listAdapter.getGroupCount(); i++) {
            View groupItem = listAdapter.getGroupView(i, false, null, listView);
            groupItem.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);

            totalHeight += groupItem.getMeasuredHeight();

            // Either an expanded group that is not the clicked one (stays open) or the clicked
            // group while still collapsed (about to open).
            if (((listView.isGroupExpanded(i)) && (i != group))
                    || ((!listView.isGroupExpanded(i)) && (i == group))) {
                for (int j = 0; j < listAdapter.getChildrenCount(i); j++) {
                    View listItem = listAdapter.getChildView(i, j, false, null,
                            listView);
                    listItem.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);

                    totalHeight += listItem.getMeasuredHeight();

                }
                // One divider sits above each child, the first below the group row. Three children
                // add three divider heights.
                totalHeight += listView.getDividerHeight()
                        * listAdapter.getChildrenCount(i);
            }
        }

        // Adds the dividers between group rows, one fewer than the number of groups; with four
        // groups that is three divider heights.
        totalHeight += listView.getDividerHeight()
                * (listAdapter.getGroupCount() - 1);

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // A total under 10 px is replaced by 200 px, so the list never collapses to almost
        // nothing.
        params.height = totalHeight < 10 ? 200 : totalHeight;
        listView.setLayoutParams(params);
        listView.requestLayout();
    }

    /**
     * Builds one group with five children; the last child is the afcat_hyperlink string.
     */
    private void showList0() {
        // preparing list data

        // initializing the ArrayList and HasMap
        groupTitles = new ArrayList();
        childItems = new HashMap();

        // adding group titles
        groupTitles.add(getResources().getString(R.string.gds_edu_23));

        // child titles
        ArrayList<String> child0 = new ArrayList<>();
        child0.add(getResources().getString(R.string.fly6));
        child0.add(getResources().getString(R.string.gds_edu_30));
        child0.add(getResources().getString(R.string.fly2));
        child0.add(getResources().getString(R.string.ncc_edu_6));
        child0.add(getString(R.string.afcat_hyperlink));

        // add title and its child into Hashmap
        childItems.put(groupTitles.get(0), child0);

    }


    /**
     * Builds four groups with one child each; children are put under the titles in the same index
     * order they were added.
     */
    private void showList1() {
        // preparing list data

        // initializing the ArrayList and HasMap
        groupTitles = new ArrayList();
        childItems = new HashMap();

        // adding group titles
        groupTitles.add(getResources().getString(R.string.gds_edu_35));
        groupTitles.add(getResources().getString(R.string.gds_edu_36));
        groupTitles.add(getResources().getString(R.string.gds_edu_37));
        groupTitles.add(getResources().getString(R.string.gds_edu_38));

        ArrayList<String> child0 = new ArrayList<>();
        child0.add(getResources().getString(R.string.gds_edu_39));

        ArrayList<String> child1 = new ArrayList<>();
        child1.add(getString(R.string.afcat_hyperlink));

        ArrayList<String> child2 = new ArrayList<>();
        child2.add(getString(R.string.afcat_admitcard));

        ArrayList<String> child3 = new ArrayList<>();
        child3.add(getResources().getString(R.string.gds_edu_40));


        // add title and its child into Hashmap
        childItems.put(groupTitles.get(0), child0);
        childItems.put(groupTitles.get(1), child1);
        childItems.put(groupTitles.get(2), child2);
        childItems.put(groupTitles.get(3), child3);
    }
    /**
     * Builds two groups with one child each.
     */
    private void showList2() {
        // preparing list data

        // initializing the ArrayList and HasMap
        groupTitles = new ArrayList();
        childItems = new HashMap();

        // adding group titles
        groupTitles.add(getResources().getString(R.string.gds_edu_41));
        groupTitles.add(getResources().getString(R.string.gds_edu_42));

        ArrayList<String> child0 = new ArrayList<>();
        child0.add(getResources().getString(R.string.gds_edu_43));

        ArrayList<String> child1 = new ArrayList<>();
        child1.add(getResources().getString(R.string.gds_edu_44));


        // add title and its child into Hashmap
        childItems.put(groupTitles.get(0), child0);
        childItems.put(groupTitles.get(1), child1);
    }

    /**
     * Builds one group with a single child.
     */
    private void showList3() {
        // preparing list data

        // initializing the ArrayList and HasMap
        groupTitles = new ArrayList();
        childItems = new HashMap();

        // adding group titles
        groupTitles.add(getResources().getString(R.string.gds_edu_51));

        // child titles
        ArrayList<String> child0 = new ArrayList<>();
        child0.add(getResources().getString(R.string.gds_edu_52));

        // add title and its child into Hashmap
        childItems.put(groupTitles.get(0), child0);
    }

    /**
     * Builds one group with a single child.
     */
    private void showList4() {
        // preparing list data

        // initializing the ArrayList and HasMap
        groupTitles = new ArrayList();
        childItems = new HashMap();

        // adding group titles
        groupTitles.add(getResources().getString(R.string.gds_edu_53));

        // child titles
        ArrayList<String> child0 = new ArrayList<>();
        child0.add(getResources().getString(R.string.gds_edu_54));

        // add title and its child into Hashmap
        childItems.put(groupTitles.get(0), child0);
    }

    /**
     * Builds four groups with one child each; the fourth pairs fly3 with fly4.
     */
    private void showList5() {
        // preparing list data

        // initializing the ArrayList and HasMap
        groupTitles = new ArrayList();
        childItems = new HashMap();

        // adding group titles
        groupTitles.add(getResources().getString(R.string.gds_edu_45));
        groupTitles.add(getResources().getString(R.string.gds_edu_46));
        groupTitles.add(getResources().getString(R.string.gds_edu_47));
        groupTitles.add(getResources().getString(R.string.fly3));

        ArrayList<String> child0 = new ArrayList<>();
        child0.add(getResources().getString(R.string.gds_edu_48));

        ArrayList<String> child1 = new ArrayList<>();
        child1.add(getResources().getString(R.string.gds_edu_49));

        ArrayList<String> child2 = new ArrayList<>();
        child2.add(getResources().getString(R.string.gds_edu_50));

        ArrayList<String> child3 = new ArrayList<>();
        child3.add(getResources().getString(R.string.fly4));



        // add title and its child into Hashmap
        childItems.put(groupTitles.get(0), child0);
        childItems.put(groupTitles.get(1), child1);
        childItems.put(groupTitles.get(2), child2);
        childItems.put(groupTitles.get(3), child3);
    }


    @Override
    public final void onStart() {
        super.onStart();
        headerTitle1.setText(getResources().getString(R.string.gds_edu_title));
        headerTitle2.setText(getResources().getString(R.string.fb));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or those lookups return null.
        setContentView(R.layout.activity_sscselection);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        ImageView imageView = findViewById(R.id.moving_arrow);
        //load the arrow image
        Glide.with(sscselection.this)
                .load(R.raw.moving_arrow)
                .into(imageView);

        //Button click for AFCAT Mock
        CardView mockTest = findViewById(R.id.btn_AFCAT_mock_test);
        // Shows a short toast, then asks the system for any app that can view the mock-exam URL
        // from PDFUrlFinder.
        mockTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                System.out.println("AFCAT mock");
                Toast.makeText(sscselection.this, "AFCAT Mock Exam", Toast.LENGTH_SHORT).show();
                Uri uri = Uri.parse(PDFUrlFinder.getPdf_afcat_mock());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });


        headerTitle1 = findViewById(R.id.headerTitle1);
        headerTitle2 = findViewById(R.id.headerTitle2);

        //Appbar
        Toolbar toolbar = findViewById(R.id.customToolbar);
        setSupportActionBar(toolbar);
        ImageView back_btn = toolbar.findViewById(R.id.appbar_back);
        // The toolbar's back image only finishes this activity, returning to whatever started it.
        back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        button = (CardView) findViewById(R.id.sscsamplepaperid);
        listView0 = (ExpandableListView) findViewById(R.id.sscEListView0);
        listView1 = (ExpandableListView) findViewById(R.id.sscEListView1);
        listView2 = (ExpandableListView) findViewById(R.id.sscEListView2);
        listView5 = (ExpandableListView) findViewById(R.id.sscEListView5);
        listView3 = (ExpandableListView) findViewById(R.id.sscEListView3);
        listView4 = (ExpandableListView) findViewById(R.id.sscEListView4);

        // Each showListN call must come directly before its adapter is built, because the next
        // call points groupTitles and childItems at new objects; the adapters already built keep
        // the ones they were given.
        showList0();

        //Adapter0
        ExpandableListViewAdapter listViewAdapter0 = new ExpandableListViewAdapter(this,
                groupTitles, childItems);
        // setting list adapter
        listView0.setAdapter(listViewAdapter0);
        // Returning false lets ExpandableListView run its normal expand or collapse after the
        // height has been set for the new state.
        listView0.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v,
                                        int groupPosition, long id) {
                setListViewHeight(parent, groupPosition);
                return false;

            }

        });

        showList1();

        //Adapter1
        ExpandableListViewAdapter listViewAdapter1 = new ExpandableListViewAdapter(this,
                groupTitles, childItems);
        // setting list adapter
        listView1.setAdapter(listViewAdapter1);
        // Same resize-then-toggle handling as listView0, for the four-group list.
        listView1.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v,
                                        int groupPosition, long id) {
                setListViewHeight(parent, groupPosition);
                return false;

            }

        });

        showList2();

        //Adapter2
        ExpandableListViewAdapter listViewAdapter2 = new ExpandableListViewAdapter(this,
                groupTitles, childItems);
        // setting list adapter
        listView2.setAdapter(listViewAdapter2);
        // Same resize-then-toggle handling, for the two-group list.
        listView2.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v,
                                        int groupPosition, long id) {
                setListViewHeight(parent, groupPosition);
                return false;

            }

        });

        showList5();

        //Adapter5
        ExpandableListViewAdapter listViewAdapter5 = new ExpandableListViewAdapter(this,
                groupTitles, childItems);
        // setting list adapter
        listView5.setAdapter(listViewAdapter5);
        // Same resize-then-toggle handling, for the list built by showList5.
        listView5.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v,
                                        int groupPosition, long id) {
                setListViewHeight(parent, groupPosition);
                return false;

            }

        });

        showList3();

        //Adapter3
        ExpandableListViewAdapter listViewAdapter3 = new ExpandableListViewAdapter(this,
                groupTitles, childItems);
        // setting list adapter
        listView3.setAdapter(listViewAdapter3);
        // Same resize-then-toggle handling, for the single-group list from showList3.
        listView3.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v,
                                        int groupPosition, long id) {
                setListViewHeight(parent, groupPosition);
                return false;

            }

        });

        showList4();

        //Adapter4
        ExpandableListViewAdapter listViewAdapter4 = new ExpandableListViewAdapter(this,
                groupTitles, childItems);
        // setting list adapter
        listView4.setAdapter(listViewAdapter4);
        // Same resize-then-toggle handling, for the single-group list from showList4.
        listView4.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v,
                                        int groupPosition, long id) {
                setListViewHeight(parent, groupPosition);
                return false;

            }

        });





        //Read Json Object
        String json_string = null;
        try {
            // Reads the whole asset with one read into a buffer sized by available(), then decodes
            // it as UTF-8; if opening fails, json_string stays null and the parse step below
            // receives null.
            InputStream is = getAssets().open("sample_qp.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json_string = new String(buffer, "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Prints the raw JSON to standard output.
        System.out.println(json_string);

        //parse the json and store the sample paper urls in the list
        try {
            JSONObject obj = new JSONObject(json_string);
            // Expects a top-level "sampleQP" array of objects, each with a "uri" string, and a
            // "SERVER" array whose first object has "server-url"; a missing key throws
            // JSONException, which is only printed, leaving PDF_url as filled so far.
            JSONArray sample_qp_obj = obj.getJSONArray("sampleQP"); //referencing array with key

            //Assign server url
            JSONArray sample_qp_array = obj.getJSONArray("SERVER");
            JSONObject json_config = sample_qp_array.getJSONObject(0);
            String url = json_config.getString("server-url");
            for(int s =0; s<sample_qp_obj.length(); s++){
                JSONObject questionpapers = sample_qp_obj.getJSONObject(s);
                String qpuri = questionpapers.getString("uri");
                // Plain string concatenation with no separator added: a server-url of "base/" and
                // a uri of "qp1.pdf" give "base/qp1.pdf".
                PDF_url.add(url+qpuri);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Listener for Pdf_Url PDF
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("Button Clicked", "ButtonClicked");
                // get(0) throws IndexOutOfBoundsException when PDF_url is empty, for example when
                // the asset was unreadable or "sampleQP" had no entries.
                String pdfPath = PDF_url.get(0);

                Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                browserIntent.setData(Uri.parse(PDFUrlFinder.getPdf_url_afcat()));
                // Limits the intent to that one browser package; if it is not installed,
                // startActivity throws ActivityNotFoundException rather than offering another app.
                browserIntent.setPackage("com.android.chrome");
                startActivity(browserIntent);
            }
        });
    }

}
