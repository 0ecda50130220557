package com.lanrano.myiaf.activities;

import android.view.View;

/**
 * Back arrow in the toolbar; closes this screen.
 */
class nccselection$1 implements View.OnClickListener {
    public final nccselection activity;

    public nccselection$1(nccselection nccselection) {
        this.activity = nccselection;
    }

    /**
     * finish() ends the activity just like the system back action.
     */
    public void onClick(View v) {
        this.activity.finish();
    }
}
