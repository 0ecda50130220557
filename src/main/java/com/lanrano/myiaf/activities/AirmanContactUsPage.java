/*
 * Shows a static contact page locked to portrait, with a two-line toolbar header and a back arrow
 * that finishes the activity. Unlike the other screens it extends AppCompatActivity directly, and
 * its header text comes from the two constants, not from string resources.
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

public class AirmanContactUsPage extends AppCompatActivity {

    /**
     * Both titles are fixed text, so they do not follow the app's string resources or locale.
     */
    private static final String TITLE_IAF_AIRMAN = "IAF AIRMAN";
    private static final String TITLE_CONTACT_US = "CONTACT US";

    private TextView headerTitle1;
    private TextView headerTitle2;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_airman_contact_us_page);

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


    }

    @Override
    public final void onStart() {
        super.onStart();

        // headerTitle1 and headerTitle2 come from onCreate, which always runs before onStart.
        this.headerTitle1.setText(TITLE_IAF_AIRMAN);
        this.headerTitle2.setText(TITLE_CONTACT_US);
    }
}
