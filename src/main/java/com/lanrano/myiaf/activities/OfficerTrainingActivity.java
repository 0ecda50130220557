/*
 * Shows a fixed training-centres page locked to portrait, with a custom toolbar whose back icon
 * finishes the activity. The two header lines are set in onStart from the string constants
 * declared here.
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

public class OfficerTrainingActivity extends AppCompatActivity {
    private TextView headerTitle1,headerTitle2;
    private static final String TITLE_IAF_OFFICER = "IAF OFFICER";
    private static final String TITLE_TRAINING_CENTRES = "Training Centres";
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_officer_training);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Cached as fields so onStart can write them on every start.
        headerTitle1 = findViewById(R.id.headerTitle1);
        headerTitle2 = findViewById(R.id.headerTitle2);
        ///// Setting Toolbar as ActionBar
        Toolbar customToolbar = findViewById(R.id.customToolbar);
        setSupportActionBar(customToolbar);
        ImageView btnClose = customToolbar.findViewById(R.id.appbar_back);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes this screen and returns to whichever screen launched it.
                finish();
            }
        });
    }


    @Override
    public final void onStart() {
        super.onStart();
        // Rewritten on each onStart, so the header is restored when the screen returns to the
        // foreground.
        headerTitle1.setText(TITLE_IAF_OFFICER);
        headerTitle2.setText(TITLE_TRAINING_CENTRES);
    }
}
