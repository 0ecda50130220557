/*
 * Shows a static portrait screen from activity_history_iaf, with a toolbar whose back icon
 * finishes the activity. onCreate inflates the layout and finds the two header views, and onStart,
 * which runs after it, fills them with the know_your_iaf and history_iaf strings.
 */
package com.lanrano.myiaf.activities;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.lanrano.myiaf.R;

public class HistoryIAFActivity extends BaseActivity {
    private TextView headerTitle1, headerTitle2;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_iaf);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        headerTitle1 = (TextView) findViewById(R.id.headerTitle1);
        headerTitle2 = (TextView) findViewById(R.id.headerTitle2);
        Toolbar toolbar = (Toolbar) findViewById(R.id.customToolbar);
        setSupportActionBar(toolbar);
        ImageView botWebLink = (ImageView) toolbar.findViewById(R.id.appbar_back);
        botWebLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public final void onStart()
    {
        // The header is refilled on every start, so returning to this screen restores these two
        // titles.
        super.onStart();
        headerTitle1.setText(getResources().getString(R.string.know_your_iaf));
        headerTitle2.setText(getResources().getString(R.string.history_iaf));
    }


}
