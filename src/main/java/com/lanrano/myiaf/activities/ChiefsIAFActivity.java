/*
 * Shows a RecyclerView filled by ChiefCustomAdapter, but only if InternetConnectionService reports
 * a connection when the activity is created; otherwise a toast appears and the list stays empty.
 * The connection is checked only once, so a connection that returns later fills nothing until the
 * activity is created again. The toolbar back button finishes the screen, and onStart sets both
 * header lines.
 */
package com.lanrano.myiaf.activities;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrano.myiaf.R;
import com.lanrano.myiaf.adapter.ChiefCustomAdapter;
import com.lanrano.myiaf.assets.acmAssets;
import com.lanrano.myiaf.utils.InternetConnectionService;

public class ChiefsIAFActivity extends BaseActivity {
    public RecyclerView recyclerView;
    private TextView headerTitle1;
    private TextView headerTitle2;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chiefs_iaf);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        headerTitle1 = (TextView) findViewById(R.id.headerTitle1);
        headerTitle2 = (TextView) findViewById(R.id.headerTitle2);
        Toolbar toolbar = (Toolbar) findViewById(R.id.customToolbar);
        setSupportActionBar(toolbar);
        ImageView back = (ImageView) toolbar.findViewById(R.id.appbar_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        acmAssets asset = new acmAssets();
        recyclerView = (RecyclerView) findViewById(R.id.chiefRecyclerView);
        InternetConnectionService internetFlag = new InternetConnectionService(ChiefsIAFActivity.this);
        // The result decides the whole screen's content; there is no retry or listener for later
        // connectivity changes.
        boolean flag = internetFlag.checkInternetConnection();
        if (flag) {
            // The layout manager and adapter are attached only in this branch, so with no
            // connection the RecyclerView has neither.
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
            recyclerView.setLayoutManager(layoutManager);

            // The adapter gets the activity itself as its context.
            ChiefCustomAdapter chiefCustomAdapter = new ChiefCustomAdapter(ChiefsIAFActivity.this);
            recyclerView.setAdapter(chiefCustomAdapter);
        } else {
            Toast.makeText(this, "Internet Not Available", Toast.LENGTH_LONG).show();
        }

    }

    @Override
    public final void onStart() {
        super.onStart();
        // Header texts are reapplied each time the activity starts.
        headerTitle1.setText(getResources().getString(R.string.know_your_iaf));
        headerTitle2.setText(getResources().getString(R.string.chiefs_of_air_staff_cas));

    }
}
