/*
 * Shows a portrait screen with a custom toolbar whose back image closes the activity, and fills
 * its two header texts with fixed titles.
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

public class AirmanTrainingActivity extends AppCompatActivity {

    private static final String TITLE_IAF_OFFICER = "IAF OFFICER";
    private TextView headerTitle1, headerTitle2;
    private static final String TITLE_TRAINING_CENTRES = "Training Centres";


    /**
     * This method only binds the header views and the toolbar. Their text is set in onStart, which
     * runs after this.
     */
    @Override
    public final void onCreate(Bundle savedinstanceState) {
        super.onCreate(savedinstanceState);
        setContentView(R.layout.activity_airman_training);
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        headerTitle1 = (TextView) findViewById(R.id.headerTitle1);
        headerTitle2 = (TextView) findViewById(R.id.headerTitle2);
        Toolbar toolbar = (Toolbar) findViewById(R.id.customToolbar);
        setSupportActionBar(toolbar);
        ImageView backImg = (ImageView) toolbar.findViewById(R.id.appbar_back);
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * onStart runs each time the activity becomes visible, so the titles are written again on
     * every return to this screen. It relies on onCreate having found both header views first.
     */
    @Override
    public final void onStart() {
        super.onStart();
        headerTitle1.setText(TITLE_IAF_OFFICER);
        headerTitle2.setText(TITLE_TRAINING_CENTRES);
    }

}
