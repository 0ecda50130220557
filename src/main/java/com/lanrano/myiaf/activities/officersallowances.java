/*
 * Shows a scrolling list of seven officer allowance entries and sets the screen's two header
 * titles. onCreate builds the entries from string and drawable resources, hands them to an
 * ItemAdapter and attaches a vertical LinearLayoutManager. onStart then fills the titles, and the
 * toolbar back image closes the screen.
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

public class officersallowances extends BaseActivity {
    private TextView headerTitle1, headerTitle2;

    public RecyclerView allowanceList;
    /**
     * Holds the AllowanceItem objects built in onCreate; list order is display order.
     */
    public ArrayList allowanceItems;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_officersallowances);
        // Locks the screen to portrait.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        //for header title set
        this.headerTitle1 = findViewById(R.id.headerTitle1);
        this.headerTitle2 = findViewById(R.id.headerTitle2);

        Toolbar toolbar = findViewById(R.id.customToolbar);
        setSupportActionBar(toolbar);
        ImageView back = toolbar.findViewById(R.id.appbar_back);
        back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                finish();
            }
        });
        allowanceList = findViewById(R.id.OfficerAllowance_rv);
        allowanceItems = new ArrayList<>();

        // Each entry pairs a string resource with a drawable and passes an empty string as the
        // second argument.
        allowanceItems.add(new AllowanceItem(getResources().getString(R.string.officer_pa_allow1), "",R.drawable.mstipend));
        allowanceItems.add(new AllowanceItem(getResources().getString(R.string.officer_pa_allow2), "",R.drawable.pay));
        allowanceItems.add(new AllowanceItem(getResources().getString(R.string.officer_pa_allow3), "",R.drawable.militarypay));
        allowanceItems.add(new AllowanceItem(getResources().getString(R.string.officer_pa_allow4), "",R.drawable.school_transport));
        allowanceItems.add(new AllowanceItem(getResources().getString(R.string.officer_pa_allow5), "",R.drawable.flying_allowance));
        allowanceItems.add(new AllowanceItem(getResources().getString(R.string.officer_pa_allow6), "",R.drawable.technical_service));
        allowanceItems.add(new AllowanceItem(getResources().getString(R.string.officer_pa_allow7), "",R.drawable.leave_allowance));

        ItemAdapter itemAdapterObj = new ItemAdapter( officersallowances.this,allowanceItems);
        allowanceList.setAdapter(itemAdapterObj);
        // A RecyclerView shows nothing until it has both an adapter and a layout manager, so
        // setting them in this order works; the vertical layout lists entries top to bottom.
        allowanceList.setLayoutManager(new LinearLayoutManager(this));

    }

    @Override
    public final void onStart() {
        super.onStart();
        headerTitle1.setText(getResources().getString(R.string.title_iaf_officer));
        headerTitle2.setText(getResources().getString(R.string.payandallowancemain));
    }
}
