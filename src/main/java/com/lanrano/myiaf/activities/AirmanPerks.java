/*
 * Lists the airman service perks on a portrait-locked screen. onCreate builds twenty
 * AllowanceItems, each from a string resource, an empty second field and a drawable, in display
 * order, and shows them through an ItemAdapter in a vertical RecyclerView. onStart fills the two
 * header lines, and the toolbar's back arrow finishes the activity.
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

public class AirmanPerks extends BaseActivity {

    private TextView headerTitle1;
    private TextView headerTitle2;
    /**
     * Raw list filled with AllowanceItem objects only; it is rebuilt each time onCreate runs.
     */
    public ArrayList allowanceItems;
    public RecyclerView recyclerView;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_airman_perks);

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

        //IAF BENEFITS
        recyclerView = findViewById(R.id.airmanPerks_rv);
        // Entries airman_sp1 to airman_sp20 are added in numeric order, which is the row order on
        // screen.
        allowanceItems = new ArrayList<AllowanceItem>();

        // Every entry passes an empty string as its second field.
        allowanceItems.add(new AllowanceItem(getResources().getString(R.string.airman_sp1),"", R.drawable.off_air_leave));
        allowanceItems.add(new AllowanceItem(getResources().getString(R.string.airman_sp2),"", R.drawable.off_air_other_allowance));
        allowanceItems.add(new AllowanceItem(getResources().getString(R.string.airman_sp3),"", R.drawable.off_air_ration));
        allowanceItems.add(new AllowanceItem(getResources().getString(R.string.airman_sp4),"", R.drawable.off_air_clothing));
        allowanceItems.add(new AllowanceItem(getResources().getString(R.string.airman_sp5),"", R.drawable.off_air_medical));
        // This drawable is also used by the airman_sp12 entry, so those two rows show the same
        // icon.
        allowanceItems.add(new AllowanceItem(getResources().getString(R.string.airman_sp6),"", R.drawable.off_air_accomodation));
        allowanceItems.add(new AllowanceItem(getResources().getString(R.string.airman_sp7),"", R.drawable.off_air_csd));
        allowanceItems.add(new AllowanceItem(getResources().getString(R.string.airman_sp8),"", R.drawable.off_air_recreational));
        allowanceItems.add(new AllowanceItem(getResources().getString(R.string.airman_sp9),"", R.drawable.off_air_school_transport));
        allowanceItems.add(new AllowanceItem(getResources().getString(R.string.airman_sp10),"", R.drawable.off_air_ltc));
        allowanceItems.add(new AllowanceItem(getResources().getString(R.string.airman_sp11),"", R.drawable.off_air_insurance));
        // Same icon as the airman_sp6 row; changing one of these drawables does not change the
        // other row.
        allowanceItems.add(new AllowanceItem(getResources().getString(R.string.airman_sp12),"", R.drawable.off_air_accomodation));
        allowanceItems.add(new AllowanceItem(getResources().getString(R.string.airman_sp13),"", R.drawable.off_air_welfare));
        allowanceItems.add(new AllowanceItem(getResources().getString(R.string.airman_sp14),"", R.drawable.off_air_edu_concession));
        allowanceItems.add(new AllowanceItem(getResources().getString(R.string.airman_sp15),"", R.drawable.off_air_personal_loan));
        allowanceItems.add(new AllowanceItem(getResources().getString(R.string.airman_sp16),"", R.drawable.off_air_scholarship));
        allowanceItems.add(new AllowanceItem(getResources().getString(R.string.airman_sp17),"", R.drawable.off_air_institutational_member));
        allowanceItems.add(new AllowanceItem(getResources().getString(R.string.airman_sp18),"", R.drawable.off_air_school_faci));
        allowanceItems.add(new AllowanceItem(getResources().getString(R.string.airman_sp19),"", R.drawable.off_air_train));
        // Last of the twenty rows; a new perk added below this line appears at the bottom of the
        // list.
        allowanceItems.add(new AllowanceItem(getResources().getString(R.string.airman_sp20),"", R.drawable.off_air_camp));

        //RECYCLER VIEW
        ItemAdapter itemAdapter = new ItemAdapter(this, allowanceItems);
        // The list is complete before it reaches the adapter, so no later change notice is needed.
        recyclerView.setAdapter(itemAdapter);
        // Without a layout manager the RecyclerView draws no rows; this one lays them out
        // vertically.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public final void onStart() {
        super.onStart();

        this.headerTitle1.setText(getResources().getString(R.string.iaf_airman));
        // The second header line names this page, and the first is shared with the other airman
        // screens.
        this.headerTitle2.setText(getResources().getString(R.string.iafserviceperksmain));
    }
}
