/*
 * Contact screen whose behaviour is limited to the toolbar back button, the header text set on
 * start, and a startActivity override that filters mailto intents.
 */
package com.lanrano.myiaf.activities;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.lanrano.myiaf.R;

import java.util.List;

public class ContactUsHomePageActivity extends BaseActivity {
    private TextView headerTitle;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_us_home_page);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        headerTitle = (TextView) findViewById(R.id.header_title);
        Toolbar toolbar = (Toolbar) findViewById(R.id.customToolbar);
        setSupportActionBar(toolbar);
        ImageView back =  (ImageView) toolbar.findViewById(R.id.appbar_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }



    @Override
    public final void onStart() {
        super.onStart();
        // Reapplied on every start, not just on creation.
        headerTitle.setText(getResources().getString(R.string.contactus2));


    }

    @Override
    public void startActivity(Intent intent) {
        // skip mailto intents that no installed app can handle
        if (intent.toString().indexOf("mailto") != -1) {
            // The check above matches "mailto" anywhere in the intent's toString output, which
            // includes its data URI. queryIntentActivities with flags 0 lists the activities able
            // to handle it. An empty list makes the call return silently instead of throwing
            // ActivityNotFoundException.
            PackageManager packageManager = getPackageManager();
            List<ResolveInfo> activities = packageManager.queryIntentActivities(intent,0);
            if (activities == null || activities.size() == 0) {
                return;
            }
        }
        // Other intents, and mailto intents that have a handler, launch normally.
        super.startActivity(intent);
    }
}
