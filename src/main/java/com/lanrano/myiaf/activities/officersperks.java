/*
 * Shows a scrolling list of twenty-four officer perk entries and sets the screen's two header
 * titles. onCreate builds each entry from a string resource, an empty second string and a
 * drawable. It then passes the list to an ItemAdapter and attaches a vertical LinearLayoutManager.
 * onStart fills the titles after onCreate has found their views, and the toolbar back image closes
 * the screen with finish.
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

public class officersperks extends BaseActivity {

    /**
     * Header text views, found in onCreate and filled in onStart.
     */
    private TextView headerTitle1, headerTitle2;
    public RecyclerView perkList;
    /**
     * Raw list of AllowanceItem entries; insertion order below is display order.
     */
    public ArrayList perkItems;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_officersperks);
        // Locks the screen to portrait.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        //for header title set
        this.headerTitle1 = findViewById(R.id.headerTitle1);
        this.headerTitle2 = findViewById(R.id.headerTitle2);

        Toolbar toolbar = findViewById(R.id.customToolbar);
        setSupportActionBar(toolbar);
        ImageView back = toolbar.findViewById(R.id.appbar_back);
        // finish removes this screen, returning to the previous one on the back stack.
        back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                finish();
            }
        });
        perkList = findViewById(R.id.rv_OfficerPerks);
        perkItems = new ArrayList();
        // Several icons are reused across entries. Perks 1 and 2 both use off_air_insurance, and
        // perks 18 and 19 both use off_study_leave, so changing one drawable changes every entry
        // that names it.
        perkItems.add(new AllowanceItem(getResources().getString(R.string.Officer_perk1), "",R.drawable.off_air_insurance));
        perkItems.add(new AllowanceItem(getResources().getString(R.string.Officer_perk2), "",R.drawable.off_air_insurance));
        perkItems.add(new AllowanceItem(getResources().getString(R.string.Officer_perk3), "",R.drawable.off_air_accomodation));
        perkItems.add(new AllowanceItem(getResources().getString(R.string.Officer_perk4), "",R.drawable.loan_1));
        perkItems.add(new AllowanceItem(getResources().getString(R.string.Officer_perk5), "",R.drawable.off_air_medical));
        perkItems.add(new AllowanceItem(getResources().getString(R.string.Officer_perk6), "",R.drawable.off_air_welfare));
        perkItems.add(new AllowanceItem(getResources().getString(R.string.Officer_perk7), "",R.drawable.off_air_accomodation));
        perkItems.add(new AllowanceItem(getResources().getString(R.string.Officer_perk8), "",R.drawable.off_air_leave));
        perkItems.add(new AllowanceItem(getResources().getString(R.string.Officer_perk9), "",R.drawable.off_air_ltc));
        perkItems.add(new AllowanceItem(getResources().getString(R.string.Officer_perk10), "",R.drawable.off_air_institutational_member));
        perkItems.add(new AllowanceItem(getResources().getString(R.string.Officer_perk11
        ), "",R.drawable.off_air_school_faci));
        perkItems.add(new AllowanceItem(getResources().getString(R.string.Officer_perk12), "",R.drawable.off_air_school_transport));
        perkItems.add(new AllowanceItem(getResources().getString(R.string.Officer_perk13), "",R.drawable.off_air_train));
        perkItems.add(new AllowanceItem(getResources().getString(R.string.Officer_perk14), "",R.drawable.off_air_camp));
        perkItems.add(new AllowanceItem(getResources().getString(R.string.Officer_perk15), "",R.drawable.off_air_csd));
        perkItems.add(new AllowanceItem(getResources().getString(R.string.Officer_perk16), "",R.drawable.off_air_recreational));
        perkItems.add(new AllowanceItem(getResources().getString(R.string.Officer_perk17), "",R.drawable.off_air_school_faci));
        perkItems.add(new AllowanceItem(getResources().getString(R.string.Officer_perk18), "",R.drawable.off_study_leave));
        perkItems.add(new AllowanceItem(getResources().getString(R.string.Officer_perk19), "",R.drawable.off_study_leave));
        perkItems.add(new AllowanceItem(getResources().getString(R.string.Officer_perk20), "",R.drawable.off_air_ration));
        perkItems.add(new AllowanceItem(getResources().getString(R.string.Officer_perk21), "",R.drawable.off_air_clothing));
        perkItems.add(new AllowanceItem(getResources().getString(R.string.Officer_perk22), "",R.drawable.off_air_edu_concession));
        perkItems.add(new AllowanceItem(getResources().getString(R.string.Officer_perk23), "",R.drawable.off_air_recreational));
        perkItems.add(new AllowanceItem(getResources().getString(R.string.Officer_perk24), "",R.drawable.off_air_camp
        ));
        // The adapter is built only after all 24 entries are added, so it sees the complete list
        // without any change notification.
        ItemAdapter itemAdapterObj = new ItemAdapter( officersperks.this,perkItems);
        perkList.setAdapter(itemAdapterObj);
        // The vertical LinearLayoutManager lists the perks top to bottom; without a layout manager
        // the RecyclerView would draw nothing.
        perkList.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public final void onStart() {
        super.onStart();
        headerTitle1.setText(getResources().getString(R.string.title_iaf_officer));
        headerTitle2.setText(getResources().getString(R.string.title_iaf_officer_perks));
    }
}
