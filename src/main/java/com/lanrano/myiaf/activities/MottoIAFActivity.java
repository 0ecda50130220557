/*
 * Shows the IAF motto page with a custom toolbar whose back image closes the screen, and fills its
 * two header lines from string resources each time the activity starts.
 */
package com.lanrano.myiaf.activities;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.lanrano.myiaf.R;

public class MottoIAFActivity extends BaseActivity {
    private TextView headerTitle1;
    private TextView headerTitle2;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_motto_iaf);
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // The headers are looked up here so onStart, which always runs after onCreate, can set
        // their text.
        headerTitle1 = findViewById(R.id.headerTitle1);
        headerTitle2 = findViewById(R.id.headerTitle2);

        //toolbar

        Toolbar toolbar = findViewById(R.id.customToolbar);
        setSupportActionBar(toolbar);
        // The back image is found inside the toolbar view rather than the whole layout.
        ImageView imageView = toolbar.findViewById(R.id.appbar_back);
        imageView.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Setting the text in onStart means the header strings are read from resources again each
        // time the screen becomes visible.
        headerTitle1.setText(getResources().getString(R.string.know_your_iaf));
        headerTitle2.setText(getResources().getString(R.string.motto_iaf));
    }
}
