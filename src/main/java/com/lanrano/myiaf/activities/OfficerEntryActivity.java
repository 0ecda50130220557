/*
 * Shows the officer entry layout on top of BaseActivity's behaviour and wires no views of its own.
 */
package com.lanrano.myiaf.activities;

import android.os.Bundle;

import com.lanrano.myiaf.R;

public class OfficerEntryActivity extends BaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_officer_entry);
    }
}
