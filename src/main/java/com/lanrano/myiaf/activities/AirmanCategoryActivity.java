/*
 * Shows a tabbed screen: a SectionsPagerAdapter supplies the ViewPager's pages, and the TabLayout
 * is linked to the pager so tabs and pages stay in step. The toolbar's back arrow finishes the
 * activity, and onStart sets the header title from a string resource each time the screen becomes
 * visible.
 */
package com.lanrano.myiaf.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.lanrano.myiaf.R;
import com.lanrano.myiaf.activities.main.SectionsPagerAdapter;
import com.google.android.material.tabs.TabLayout;

public class AirmanCategoryActivity extends BaseActivity {


    private TextView headerTitle;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_airmancategory);
        headerTitle = (TextView) findViewById(R.id.header_title);
        Toolbar myToolbar = (Toolbar) findViewById(R.id.customToolbar);

        setSupportActionBar(myToolbar);
        ImageView backButton = (ImageView) myToolbar.findViewById(R.id.appbar_back);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        SectionsPagerAdapter sectionsPagerAdapter = new SectionsPagerAdapter(this, getSupportFragmentManager());
        ViewPager viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(sectionsPagerAdapter);
        TabLayout tabs = findViewById(R.id.tabs);
        // Runs after setAdapter so the tabs are built from the adapter's pages; tapping a tab or
        // swiping then moves both together.
        tabs.setupWithViewPager(viewPager);


    }

    @Override
    public final void onStart() {
        super.onStart();
        // Set on each start, after the layout is inflated in onCreate, so headerTitle is never
        // null here.
        this.headerTitle.setText(getResources().getString(R.string.selection3));
    }
}
