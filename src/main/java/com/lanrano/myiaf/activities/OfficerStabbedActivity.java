/*
 * Hosts a tabbed screen in which a ViewPager is filled by OfficerSectionPageAdapter and a
 * TabLayout is bound to that pager. The toolbar back icon finishes the activity. onStart sets the
 * single header line from a string resource.
 */
package com.lanrano.myiaf.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.lanrano.myiaf.R;
import com.lanrano.myiaf.activities.main.OfficerSectionPageAdapter;
import com.google.android.material.tabs.TabLayout;

public class OfficerStabbedActivity extends BaseActivity {

    private TextView headerTitle;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_officerstabbed);
        headerTitle = findViewById(R.id.header_title);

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

        // The adapter is given this activity's support FragmentManager, so the page fragments
        // belong to this activity.
        OfficerSectionPageAdapter officerSectionPageAdapter = new OfficerSectionPageAdapter(this , getSupportFragmentManager());
        ViewPager viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(officerSectionPageAdapter);
        TabLayout tabs = findViewById(R.id.tabs);
        // Builds the tabs from the adapter's page titles and keeps tab selection and pager swipes
        // in step with each other.
        tabs.setupWithViewPager(viewPager);
    }
    @Override
    public final void onStart() {
        super.onStart();
        // Set again each time the activity starts.
        headerTitle.setText(getResources().getString(R.string.selection3));
    }
}
