/*
 * Lists the airman pay and allowance entries on a portrait-locked screen. onCreate fills a list of
 * nine AllowanceItems, each made from a string resource, an empty second field and a drawable, and
 * hands it to an ItemAdapter shown in a RecyclerView. onStart writes the two header lines from
 * string resources.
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

public class AirmanPayAndAllowances extends BaseActivity {

    private TextView headerTitle1;
    private TextView headerTitle2;
    /**
     * Raw ArrayList filled with AllowanceItem objects only; it is created fresh on each onCreate.
     */
    public ArrayList allowanceItems;
    public RecyclerView recyclerView;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_airman_pay_and_allowances);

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

        //Pay and Allowance

        recyclerView = findViewById(R.id.airmanPayAndAllowance_rv);
        // The order of the adds is the order of the rows on screen; adding, removing or reordering
        // an entry here changes the list directly.
        allowanceItems = new ArrayList<AllowanceItem>();
        // The second constructor argument is left empty for every entry on this screen.
        allowanceItems.add(new AllowanceItem(getResources().getString(R.string.airman_pa_allow1),"", R.drawable.mstipend));
        allowanceItems.add(new AllowanceItem(getResources().getString(R.string.airman_pa_allow2),"", R.drawable.pay));
        allowanceItems.add(new AllowanceItem(getResources().getString(R.string.airman_pa_allow3),"", R.drawable.militarypay));
        allowanceItems.add(new AllowanceItem(getResources().getString(R.string.airman_pa_allow4),"", R.drawable.payment));
        allowanceItems.add(new AllowanceItem(getResources().getString(R.string.airman_pa_allow5),"", R.drawable.service_pay));
        allowanceItems.add(new AllowanceItem(getResources().getString(R.string.airman_pa_allow6),"", R.drawable.training_pay));
        allowanceItems.add(new AllowanceItem(getResources().getString(R.string.airman_pa_allow7),"", R.drawable.transport2));
        allowanceItems.add(new AllowanceItem(getResources().getString(R.string.airman_pa_allow8),"", R.drawable.leave_allowance));
        allowanceItems.add(new AllowanceItem(getResources().getString(R.string.airman_pa_allow9),"", R.drawable.flying_allowance));

        //RECYCLER VIEW
        ItemAdapter itemAdapter = new ItemAdapter(this, allowanceItems);
        // The adapter gets the filled list, so all nine rows are in place before the first layout.
        recyclerView.setAdapter(itemAdapter);
        // LinearLayoutManager defaults to a vertical, top-to-bottom list.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }


    @Override
    public final void onStart() {
        super.onStart();

        // The first header line is shared with the other airman screens; the second names this
        // page.
        this.headerTitle1.setText(getResources().getString(R.string.iaf_airman));
        this.headerTitle2.setText(getResources().getString(R.string.payandallowancemain));
    }
}
