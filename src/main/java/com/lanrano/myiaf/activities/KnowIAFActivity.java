/*
 * Sets up the Know IAF screen: a toolbar whose back icon finishes the activity, four image cards
 * that each start their own activity, and the header title. The title is set in onStart rather
 * than onCreate, so it is applied again each time the screen becomes visible.
 */
package com.lanrano.myiaf.activities;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.lanrano.myiaf.R;

/**
 * Know your IAF: cards that open the history, motto, ranks and chiefs screens.
 */
public class KnowIAFActivity extends BaseActivity {

    private TextView headerTitle;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_know_iaf);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        headerTitle = findViewById(R.id.header_title);
        Toolbar toolbar = findViewById(R.id.customToolbar);
        setSupportActionBar(toolbar);
        ((ImageView) toolbar.findViewById(R.id.appbar_back)).setOnClickListener(v -> finish());

        opens(R.id.iv_history, HistoryIAFActivity.class);
        opens(R.id.iv_motto, MottoIAFActivity.class);
        opens(R.id.iv_ranks, RanksIAFActivity.class);
        opens(R.id.iv_acm, ChiefsIAFActivity.class);
    }

    private void opens(int cardId, Class<?> screen) {
        // Each tap starts a new instance of the target screen with no extras.
        findViewById(cardId).setOnClickListener(v -> startActivity(new Intent(KnowIAFActivity.this, screen)));
    }

    @Override
    public final void onStart() {
        super.onStart();
        headerTitle.setText(getResources().getString(R.string.HOME_KNOW_IAF));
    }
}
