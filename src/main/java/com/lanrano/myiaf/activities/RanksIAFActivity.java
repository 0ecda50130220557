/*
 * Sets up the ranks screen in portrait with a toolbar whose back icon closes the activity. A
 * RankSectionsPagerAdapter fills a ViewPager, and a TabLayout is bound to that pager, so tapping a
 * tab and swiping a page select the same section.
 */
package com.lanrano.myiaf.activities;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.lanrano.myiaf.R;
import com.lanrano.myiaf.activities.main.RankSectionsPagerAdapter;
import com.google.android.material.tabs.TabLayout;

public class RanksIAFActivity extends BaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ranks_iaf);
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        Toolbar toolbar = findViewById(R.id.customToolbar);
        setSupportActionBar(toolbar);

        ImageView appbarBack = toolbar.findViewById(R.id.appbar_back);

        // Set onClickListener for the back button
        appbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Handle the back button click by finishing the activity
                finish();
            }
        });

        // The adapter is given this activity and the support fragment manager, which hosts the
        // fragments for its pages.
        RankSectionsPagerAdapter rankSectionsPagerAdapter = new RankSectionsPagerAdapter(this, getSupportFragmentManager());
        ViewPager viewPager = findViewById(R.id.ranks_view_pager);
        viewPager.setAdapter(rankSectionsPagerAdapter);
        TabLayout tabs = findViewById(R.id.ranks_tab_layout);
        // setupWithViewPager builds the tabs from the adapter's page titles and keeps the selected
        // tab and the current page in step in both directions.
        tabs.setupWithViewPager(viewPager);
    }
}
