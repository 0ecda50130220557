/*
 * Lists the airman post-retirement benefits on a portrait-locked screen. onCreate fills nine
 * AllowanceItems from string resources airman_pr1 to airman_pr9, each with an empty second field
 * and a drawable, and shows them through an ItemAdapter in a vertical RecyclerView. onStart fills
 * the two header lines from string resources.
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

public class AirmanPostRetBenifits extends BaseActivity {

    private TextView headerTitle1;
    private TextView headerTitle2;
    /**
     * Raw list that holds AllowanceItem objects only, created anew in each onCreate.
     */
    public ArrayList allowanceItems;
    public RecyclerView recyclerView;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_airman_post_ret_benifits);

        this.setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        headerTitle1 = (TextView) findViewById(R.id.headerTitle1);
        headerTitle2 = (TextView) findViewById(R.id.headerTitle2);
        Toolbar myToolbar = (Toolbar) findViewById(R.id.customToolbar);

        setSupportActionBar(myToolbar);
        ImageView backButton = (ImageView) myToolbar.findViewById(R.id.appbar_back);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        //Post-retirement

        recyclerView = findViewById(R.id.airmanPostRetBenifits_rv);
        // Rows appear in the order they are added here, from airman_pr1 to airman_pr9.
        allowanceItems = new ArrayList<AllowanceItem>();
        // As on the other airman lists, the second field is an empty string.
        allowanceItems.add(new AllowanceItem(getResources().getString(R.string.airman_pr1),"", R.drawable.medical));
        allowanceItems.add(new AllowanceItem(getResources().getString(R.string.airman_pr2),"", R.drawable.money));
        allowanceItems.add(new AllowanceItem(getResources().getString(R.string.airman_pr3),"", R.drawable.food2));
        allowanceItems.add(new AllowanceItem(getResources().getString(R.string.airman_pr4),"", R.drawable.educational_concession));
        allowanceItems.add(new AllowanceItem(getResources().getString(R.string.airman_pr5),"", R.drawable.leave_allowance));
        allowanceItems.add(new AllowanceItem(getResources().getString(R.string.airman_pr6),"", R.drawable.money1));
        allowanceItems.add(new AllowanceItem(getResources().getString(R.string.airman_pr7),"", R.drawable.insurance));
        allowanceItems.add(new AllowanceItem(getResources().getString(R.string.airman_pr8),"", R.drawable.family_allowance));
        allowanceItems.add(new AllowanceItem(getResources().getString(R.string.airman_pr9),"", R.drawable.technical_service));

        //RECYCLER VIEW
        ItemAdapter itemAdapter = new ItemAdapter(this, allowanceItems);
        // The adapter receives the finished list of nine entries.
        recyclerView.setAdapter(itemAdapter);
        // The vertical LinearLayoutManager stacks one row per entry.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }


    @Override
    public final void onStart() {
        super.onStart();

        this.headerTitle1.setText(getResources().getString(R.string.iaf_airman));
        // The second header line names this page, below the shared airman title.
        this.headerTitle2.setText(getResources().getString(R.string.postretbenfitsmain));
    }
}
