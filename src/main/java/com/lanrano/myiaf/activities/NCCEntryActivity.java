/*
 * Acts as a menu for the NCC entry route: each of the six buttons in activity_ncc_entry opens a
 * different screen by starting the matching activity with a plain explicit intent. No data is
 * passed to the target screens, and the activity extends AppCompatActivity directly, setting no
 * orientation or toolbar. Pressing back on any opened screen returns here, because each one is
 * started on top of this activity.
 */
package com.lanrano.myiaf.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.lanrano.myiaf.R;

public class NCCEntryActivity extends AppCompatActivity {

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ncc_entry);
        // All six ids must exist in activity_ncc_entry; findViewById returns null for a missing
        // id, and the setOnClickListener call on it would then throw.
        Button selectionB = findViewById(R.id.selectionId3);
        Button allowancesB = findViewById(R.id.allowancesId3);
        Button perksB = findViewById(R.id.perksId3);
        Button glimpseB = findViewById(R.id.glimpseId3);
        Button prbenefitsB = findViewById(R.id.prbenefitsId3);
        Button contactB = findViewById(R.id.contactusId3);
        // Each listener builds an Intent from this activity to one target class and adds no
        // extras, so the target decides what to show on its own.
        selectionB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                startActivity(new Intent(NCCEntryActivity.this, nccselection.class));
            }
        });
        allowancesB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                startActivity(new Intent(NCCEntryActivity.this, officersallowances.class));
            }
        });
        // The allowances and perks buttons lead to the same officersallowances and officersperks
        // classes by name, with nothing specific to the NCC entry passed along.
        perksB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                startActivity(new Intent(NCCEntryActivity.this, officersperks.class));
            }
        });
        glimpseB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                startActivity(new Intent(NCCEntryActivity.this, OfficersGlimpseActivity.class));
            }
        });
        prbenefitsB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                startActivity(new Intent(NCCEntryActivity.this, OfficerPostRetBenifits.class));
            }
        });
        contactB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                startActivity(new Intent(NCCEntryActivity.this, OfficerContactUsPage.class));
            }
        });
    }
}
