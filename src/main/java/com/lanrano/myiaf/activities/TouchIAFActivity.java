/*
 * Shows a static portrait screen from activity_touch_iaf and sets its header to the "Touch the
 * Sky" title.
 */
package com.lanrano.myiaf.activities;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lanrano.myiaf.R;

public class TouchIAFActivity extends AppCompatActivity {

    private static final String TITLE_TouchIAF = "Touch the Sky";
    private TextView headerTitle;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_touch_iaf);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        headerTitle = findViewById(R.id.headerTitle);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Set in onStart, so the title is reapplied whenever the screen returns to view.
        headerTitle.setText(TITLE_TouchIAF);
    }
}
