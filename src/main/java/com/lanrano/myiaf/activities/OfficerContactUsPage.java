/*
 * Shows a fixed contact page locked to portrait, with a custom toolbar whose back icon finishes
 * the activity. The two header lines are written in onStart from the string constants declared
 * here, not from resources.
 */
package com.lanrano.myiaf.activities;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.lanrano.myiaf.R;

public class OfficerContactUsPage extends AppCompatActivity {
    /**
     * Cached in onCreate because onStart writes them on every start, not only the first.
     */
    private TextView headerTitle1,headerTitle2;
    private static final String TITLE_IAF_OFFICER = "IAF OFFICER";
    private static final String TITLE_CONTACT_US = "CONTACT US";
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_officer_contact_us_page);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        headerTitle1 = findViewById(R.id.headerTitle1);
        headerTitle2 = findViewById(R.id.headerTitle2);
        ///// Setting Toolbar as ActionBar
        Toolbar customToolbar = findViewById(R.id.customToolbar);
        setSupportActionBar(customToolbar);
        // The back icon is looked up inside the toolbar, so it must be a child of customToolbar in
        // the layout.
        ImageView btnClose = customToolbar.findViewById(R.id.appbar_back);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Written again on each onStart, so any header text changed while the screen was in the
        // background is restored when it returns.
        headerTitle1.setText(TITLE_IAF_OFFICER);
        headerTitle2.setText(TITLE_CONTACT_US);
    }
}
