/*
 * Shows a menu of six buttons and opens a different screen for each one. onCreate inflates the
 * layout, looks up each button by id and attaches a click listener that logs the press and starts
 * the matching activity with an explicit Intent, using this activity as the context. The listeners
 * share no state except the intent field, which the first three reuse; the other three build a
 * local Intent instead. None of the intents carry extras, so each target screen opens with no
 * input from this menu.
 */
package com.lanrano.myiaf.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.lanrano.myiaf.R;

/**
 * Extends AppCompatActivity directly, unlike the two detail screens below that extend
 * BaseActivity; this class sets no orientation lock and no toolbar.
 */
public class GroundDutyMenu extends AppCompatActivity {

    private Button gdSelectionProcBtn, gdAllowancesBtn, gdPerksBtn, gdGlimpseBtn, gdPrbenefitsBtn, gdContactusBtn;
    /**
     * Holds the Intent built by the most recent selection, allowances or perks click; each of
     * those clicks overwrites it and reads it straight back.
     */
    private Intent intent;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ground_duty_menu);

        // Every id must exist in activity_ground_duty_menu; if one is missing, findViewById
        // returns null and the setOnClickListener call below throws a NullPointerException.
        gdSelectionProcBtn = (Button) findViewById(R.id.gdSelectionProcBtnId);
        gdAllowancesBtn = (Button) findViewById(R.id.gdAllowancesBtnId);
        gdPerksBtn = (Button) findViewById(R.id.gdPerksBtnId);
        gdGlimpseBtn = (Button) findViewById(R.id.gdGlimpseBtnId);
        gdPrbenefitsBtn = (Button) findViewById(R.id.gdPrbenefitsBtnId);
        gdContactusBtn = (Button) findViewById(R.id.gdContactusBtnId);


        gdSelectionProcBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // All six listeners log the same tag and message, so the log shows that a button
                // was pressed but not which one.
                Log.d("Button Clicked", "ButtonClicked");
                intent = new Intent(GroundDutyMenu.this, groundDutySelectionActivity.class);
                startActivity(intent);

            }
        });
        gdAllowancesBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d("Button Clicked", "ButtonClicked");
                intent = new Intent(GroundDutyMenu.this, officersallowances.class);
                startActivity(intent);

            }
        });


        gdPerksBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d("Button Clicked", "ButtonClicked");
                intent = new Intent(GroundDutyMenu.this, officersperks.class);
                startActivity(intent);

            }
        });
        gdGlimpseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d("Button Clicked", "ButtonClicked");
                Intent selectionIntent = new Intent(GroundDutyMenu.this, OfficersGlimpseActivity.class);
                startActivity(selectionIntent);

            }
        });
        gdPrbenefitsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d("Button Clicked", "ButtonClicked");
                Intent selectionIntent = new Intent(GroundDutyMenu.this, OfficerPostRetBenifits.class);
                startActivity(selectionIntent);

            }
        });
        gdContactusBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d("Button Clicked", "ButtonClicked");
                Intent selectionIntent = new Intent(GroundDutyMenu.this, OfficerContactUsPage.class);
                startActivity(selectionIntent);

            }
        });
    }


}
