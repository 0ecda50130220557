/*
 * Builds a portrait screen of four expandable lists that describe the stages of a selection
 * process, plus a button that opens a sample-paper PDF link in an outside viewer. Each showList
 * method replaces the shared groupTitles and childItems fields with new collections, so onCreate
 * builds each list's adapter straight after its showList call, before the next call replaces them.
 * Clicking a group resizes that list to the height of the rows it will show once the click is
 * handled. onCreate also reads a JSON asset of sample-paper URIs into PDF_url, while the button
 * takes its link from PDFUrlFinder.
 */
package com.lanrano.myiaf.activities;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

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


public class TechSelectionMech extends AppCompatActivity {

    /**
     * Header text, applied in onStart rather than onCreate.
     */
    private static final String TITLE_TECHNICAL_ENTRY = "Technical Entry";
    /**
     * Maps each group title to an ArrayList of its child strings; groupTitles holds the same
     * titles in display order, and every showList method overwrites both.
     */
    public HashMap childItems;
    public ArrayList groupTitles;
    /**
     * One view per stage; each gets its own adapter and its own group click listener in onCreate.
     */
    public ExpandableListView listView1;
    public ExpandableListView listView2;
    public ExpandableListView listView3;
    public ExpandableListView listView4;
    private Button button;
    /**
     * Filled in file order from the "uri" fields of sample_qp.json during onCreate.
     */
    private ArrayList<String> PDF_url = new ArrayList<>();
    private TextView headerTitle;

    /**
     * Called from a group click listener before the list toggles the group, so the clicked group's
     * expanded state is counted as already flipped. The new height is the sum of every group row,
     * the child rows of each group that will be open, and the dividers between them.
     */
    private void setListViewHeight(ExpandableListView listView,
                                   int group) {
        ExpandableListAdapter listAdapter = listView.getExpandableListAdapter();
        int totalHeight = 0;
        // Rows are measured at the list's current width with unspecified height, so wrapped text
        // reports its full height; before the first layout pass getWidth returns 0.
        int desiredWidth = View.MeasureSpec.makeMeasureSpec(listView.getWidth(),
                View.MeasureSpec.EXACTLY);
        // Example: three 50 px groups, 2 px dividers, and a collapsed group 1 being clicked with
        // two 80 px children gives 150 + 160 + 2*2 + 2*(3-1) = 318 px.
        for (int i = 0; i < listAdapter.getGroupCount(); i++) {
            View groupItem = listAdapter
                    .getGroupView(i, false, null, listView);
            groupItem.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);
            totalHeight += groupItem.getMeasuredHeight();
            // The clicked group is about to toggle, so count its children when it is currently collapsed
            if (((listView.isGroupExpanded(i)) && (i != group))
                    || ((!listView.isGroupExpanded(i)) && (i == group))) {
                for (int j = 0; j < listAdapter.getChildrenCount(i); j++) {
                    View listItem = listAdapter.getChildView(i, j, false, null,
                            listView);
                    listItem.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);
                    totalHeight += listItem.getMeasuredHeight();
                }

                // Dividers fall between rows, so n children add n dividers, the first below their
                // group row.
                totalHeight += listView.getDividerHeight()
                        * listAdapter.getChildrenCount(i);
            }
        }

        // With n groups there are n-1 dividers between the group rows.
        totalHeight += listView.getDividerHeight()
                * (listAdapter.getGroupCount() - 1);

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        int height = totalHeight;
        // Any total under 10 px falls back to a fixed 200 px height.
        if (height < 10)
            height = 200;
        params.height = height;
        listView.setLayoutParams(params);
        listView.requestLayout();
    }

    /**
     * Four groups for the application and online test stages, one child line each; children are
     * keyed by the title objects, so two equal titles would share one map entry and the later put
     * would win.
     */
    private void showList1() {
        groupTitles = new ArrayList();
        childItems = new HashMap();
        groupTitles.add("AFCAT advertisement June/December");
        groupTitles.add("AFCAT Registration");
        groupTitles.add("Download Admit card");
        groupTitles.add("AFCAT + EKT Online Objective Type Test");
        ArrayList al1 = new ArrayList();
        al1.add("Download link when available");
        ArrayList al2 = new ArrayList();
        al2.add("Go to https://afcat.cdac.in");
        ArrayList al3 = new ArrayList();
        al3.add("Download Admit Card from https://afcat.cda.in");
        ArrayList al4 = new ArrayList();
        al4.add("AFCAT + EKT Online Objective Type Test will be held on various centres in India");
        childItems.put(groupTitles.get(0), al1);
        childItems.put(groupTitles.get(1), al2);
        childItems.put(groupTitles.get(2), al3);
        childItems.put(groupTitles.get(3), al4);
    }

    /**
     * Five assessment rounds, each with a single description line.
     */
    private void showList2() {
        groupTitles = new ArrayList();
        childItems = new HashMap();
        groupTitles.add("Officer Intelligence Rating Test");
        groupTitles.add("Picture perception and Discussion Test");
        groupTitles.add("Psychological Tests");
        groupTitles.add("Group Test");
        groupTitles.add("Interview");
        ArrayList al1 = new ArrayList();
        al1.add("It is the test of the level of intelligence and competence of a candidate. The OIR test basically is a test of verbal and non-verbal reasoning of a candidate");
        ArrayList al2 = new ArrayList();
        al2.add("PPDT stands for picture perception and discussion test, as the name suggests, you need to write a story on the picture shown, narrate it and then discuss among group members to make a common story.");
        ArrayList al3 = new ArrayList();
        al3.add("Psychological Tests are written tests that are conducted by a Psychologist.");
        ArrayList al4 = new ArrayList();
        al4.add("Group Tests are interactive indoor and outdoor activities which are a combination of mental and physical work.");
        ArrayList al5 = new ArrayList();
        al5.add("Interview involves a personal conversation with an Interviewing Officer.");
        childItems.put(groupTitles.get(0), al1);
        childItems.put(groupTitles.get(1), al2);
        childItems.put(groupTitles.get(2), al3);
        childItems.put(groupTitles.get(3), al4);
        childItems.put(groupTitles.get(4), al5);
    }

    /**
     * One group for the medical stage with one line of text.
     */
    private void showList3() {
        groupTitles = new ArrayList();
        childItems = new HashMap();
        groupTitles.add("Medical Examination");
        ArrayList al1 = new ArrayList();
        al1.add("If you are recommended by the Selection Board, you will be sent for the medical examination either at Air Force Central Medical Establishment (AFCME), New Delhi or Institute of Aviation Medicine, Bengaluru.");
        childItems.put(groupTitles.get(0), al1);
    }

    /**
     * One group for the final merit list with one line of text.
     */
    private void showList4() {
        groupTitles = new ArrayList();
        childItems = new HashMap();
        groupTitles.add("All India Merit List");
        ArrayList al1 = new ArrayList();
        al1.add("An All India Merit List is compiled on the basis of your performance in the written test and AFSB interview, subject to being medically fit. Based on the vacancies available in various branches / sub branches, joining instructions are issued to join one of the Training establishments.");
        childItems.put(groupTitles.get(0), al1);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tech_selection_mech);
        // Locks the screen to portrait.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        headerTitle = findViewById(R.id.headerTitle);
        button = findViewById(R.id.techSelectionSampleMechPaperDownloadBtnId);
        listView1 = findViewById(R.id.mechEListView1);
        listView2 = findViewById(R.id.mechEListView2);
        listView3 = findViewById(R.id.mechEListView3);
        listView4 = findViewById(R.id.mechEListView4);
        showList1();
        ExpandableListViewAdapter listAdapter1 = new ExpandableListViewAdapter(this, groupTitles, childItems);
        listView1.setAdapter(listAdapter1);
        // Returning false lets the list perform its own expand or collapse after the height is
        // set, which is why setListViewHeight predicts the toggle instead of reading the final
        // state.
        listView1.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                setListViewHeight(parent, groupPosition);
                return false;
            }
        });
        showList2();
        ExpandableListViewAdapter listAdapter2 = new ExpandableListViewAdapter(this, groupTitles, childItems);
        listView2.setAdapter(listAdapter2);
        listView2.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                setListViewHeight(parent, groupPosition);
                return false;
            }
        });
        showList3();
        ExpandableListViewAdapter listAdapter3 = new ExpandableListViewAdapter(this, groupTitles, childItems);
        listView3.setAdapter(listAdapter3);
        listView3.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                setListViewHeight(parent, groupPosition);
                return false;
            }
        });
        showList4();
        ExpandableListViewAdapter listAdapter4 = new ExpandableListViewAdapter(this, groupTitles, childItems);
        listView4.setAdapter(listAdapter4);
        listView4.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                setListViewHeight(parent, groupPosition);
                return false;
            }
        });
        String json;
        // Reads the whole asset into one buffer sized from available() and decodes it as UTF-8; on
        // IOException json is set to null.
        try {
            InputStream is = getAssets().open("sample_qp.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            json = null;
        }
        System.out.println(json);
        // Expects an object with a "sampleQP" array whose entries each hold a string "uri"; a
        // JSONException ends the loop and keeps any URIs already added.
        try {
            JSONObject obj = new JSONObject(json);
            JSONArray samplePapers = obj.getJSONArray("sampleQP");

            for (int i = 0; i < samplePapers.length(); i++) {
                JSONObject samplePaper = samplePapers.getJSONObject(i);
                String url = samplePaper.getString("uri");
                PDF_url.add(url);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Opens the PDFUrlFinder link with an ACTION_VIEW intent, so the system picks the app that
        // shows it.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d("Button Clicked", "ButtonClicked");
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(
                        Uri.parse(PDFUrlFinder.getPdf_url_ekt_am()));
                startActivity(intent);
            }
        });
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Set here so the title is applied again each time the activity becomes visible.
        headerTitle.setText(TITLE_TECHNICAL_ENTRY);
    }
}
