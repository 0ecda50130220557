/*
 * Shows a menu of six buttons, each of which opens a different screen through an explicit Intent.
 * It keeps no state and never finishes itself, so pressing back on an opened screen returns here.
 */
package com.lanrano.myiaf.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.lanrano.myiaf.R;

/**
 * Extends AppCompatActivity directly rather than BaseActivity, so it gets none of BaseActivity's
 * behaviour.
 */
public class NDACDSEntryActivity extends AppCompatActivity{

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain all six button ids; a missing one makes findViewById return
        // null, and the cast-then-setOnClickListener chain would throw during onCreate.
        setContentView(R.layout.activity_nda__cds__entry);

        ((Button)findViewById(R.id.selectionId)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The new screen is pushed on top of this one; the listeners are created once in
                // onCreate and capture only the enclosing activity.
                startActivity(new Intent(
                        NDACDSEntryActivity.this, ndaselection.class));
            }
        });

        ((Button)findViewById(R.id.allowancesId)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(
                        NDACDSEntryActivity.this, officersallowances.class));
            }
        });
        ((Button)findViewById(R.id.perksId)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(
                        NDACDSEntryActivity.this, officersperks.class));
            }
        });

        ((Button)findViewById(R.id.glimpseId)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(
                        NDACDSEntryActivity.this, OfficersGlimpseActivity.class));
            }
        });

        ((Button)findViewById(R.id.prbenefitsId)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(
                        NDACDSEntryActivity.this, OfficerPostRetBenifits.class));
            }
        });

        ((Button)findViewById(R.id.contactusId)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(
                        NDACDSEntryActivity.this, OfficerContactUsPage.class));
            }
        });
    }

}
