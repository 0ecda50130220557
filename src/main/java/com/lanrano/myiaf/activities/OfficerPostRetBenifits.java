/*
 * Lists eight post-retirement benefit entries in a vertical RecyclerView. onCreate builds each
 * AllowanceItem from a string resource, an empty string and a drawable id, and collects them in
 * order. It then hands the list to ItemAdapter together with a LinearLayoutManager. onStart fills
 * the two toolbar header lines from string resources.
 */
package com.lanrano.myiaf.activities;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrano.myiaf.R;
import com.lanrano.myiaf.adapter.ItemAdapter;
import com.lanrano.myiaf.model.AllowanceItem;

import java.util.ArrayList;

public class OfficerPostRetBenifits extends BaseActivity {
    /**
     * Raw list holding AllowanceItem objects; the order of the add calls is the order of the rows
     * on screen.
     */
    public ArrayList allowanceItems;
    public RecyclerView recyclerView;
    private TextView headerTitle1,headerTitle2;
    private static final String TITLE_IAF_OFFICER = "IAF OFFICER";
    private static final String TITLE_OFFICER_POST_RET_BENIFITS = "POST RETIREMENT BENEFITS";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_officer_post_ret_benifits);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        headerTitle1 = findViewById(R.id.headerTitle1);
        headerTitle2 = findViewById(R.id.headerTitle2);

        ///// Setting Toolbar as ActionBar
        Toolbar customToolbar = findViewById(R.id.customToolbar);
        setSupportActionBar(customToolbar);
        ImageView btnClose = customToolbar.findViewById(R.id.appbar_back);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The layout must contain this id, or the setAdapter call below throws on null.
        recyclerView = findViewById(R.id.OfficerPostRetBenifits_rv);

        allowanceItems = new ArrayList();

        // Each entry takes its label from a resource, passes an empty string as the second
        // argument and uses a drawable id as its icon; the other seven follow the same pattern.
        AllowanceItem allowanceItem1 = new AllowanceItem(getResources().getString(R.string.officer_post_ret_1),
        "",
        R.drawable.pension);
        allowanceItems.add(allowanceItem1);

        AllowanceItem allowanceItem2 = new AllowanceItem(getResources().getString(R.string.officer_post_ret_2),
        "",
        R.drawable.insurance);
        allowanceItems.add(allowanceItem2);

        AllowanceItem allowanceItem3 = new AllowanceItem(getResources().getString(R.string.officer_post_ret_3),
        "",
        R.drawable.medical);
        allowanceItems.add(allowanceItem3);

        AllowanceItem allowanceItem4 = new AllowanceItem(getResources().getString(R.string.officer_post_ret_4),
        "",
        R.drawable.technical_service);
        allowanceItems.add(allowanceItem4);

        AllowanceItem allowanceItem5 = new AllowanceItem(getResources().getString(R.string.officer_post_ret_5),
        "",
        R.drawable.money);
        allowanceItems.add(allowanceItem5);

        AllowanceItem allowanceItem6 = new AllowanceItem(getResources().getString(R.string.officer_post_ret_6),
        "",
        R.drawable.money1);
        allowanceItems.add(allowanceItem6);

        AllowanceItem allowanceItem7 = new AllowanceItem(getResources().getString(R.string.officer_post_ret_7),
        "",
        R.drawable.family_allowance);
        allowanceItems.add(allowanceItem7);

        AllowanceItem allowanceItem8 = new AllowanceItem(getResources().getString(R.string.officer_post_ret_8),
        "",
        R.drawable.educational_concession);
        allowanceItems.add(allowanceItem8);

        // The adapter gets the list only after all eight items are added; items added later would
        // not show unless the adapter were notified.
        ItemAdapter adapter = new ItemAdapter(this ,allowanceItems);
        recyclerView.setAdapter(adapter);
        // Without a layout manager, RecyclerView lays out no rows. Setting it after the adapter is
        // fine because both take effect at the next layout pass.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }
    @Override
    public final void onStart() {
        super.onStart();
        // The header text comes from string resources and is set again on every onStart.
        headerTitle1.setText(getResources().getString(R.string.title_iaf_officer));
        headerTitle2.setText(getResources().getString(R.string.title_iaf_officer_post_benefits));
    }
}
