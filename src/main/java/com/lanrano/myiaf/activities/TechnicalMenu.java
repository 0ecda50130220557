/*
 * Shows the technical-entry menu of six buttons; each one logs the click and starts a different
 * activity. onCreate looks the buttons up by id and gives each its own listener, and the only
 * shared state is the intent field. The selection, allowances and perks listeners store their
 * intent in that field before starting it, while the other three pass a new intent straight to
 * startActivity.
 */
package com.lanrano.myiaf.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.lanrano.myiaf.R;

public class TechnicalMenu extends AppCompatActivity {

    private Button techSelectionProcBtn;
    private Button techAllowancesBtn;
    private Button techPerksBtn;
    private Button techGlimpseBtn;
    private Button techPrbenefitsBtn;
    private Button techContactusBtn;
    /**
     * Written only by the first three listeners, each of which reads it straight back to start its
     * activity.
     */
    private Intent intent;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_technical_menu);
        techSelectionProcBtn = findViewById(R.id.techSelectionProcBtnId);
        techAllowancesBtn = findViewById(R.id.techAllowancesBtnId);
        techPerksBtn = findViewById(R.id.techPerksBtnId);
        techGlimpseBtn = findViewById(R.id.techGlimpseBtnId);
        techPrbenefitsBtn = findViewById(R.id.techPrbenefitsBtnId);
        techContactusBtn = findViewById(R.id.techContactusBtnId);
        // Opens TechSelectionMech, the expandable-list screen for this entry.
        techSelectionProcBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // All six listeners log the same tag and message, so the log does not show which
                // button was pressed.
                Log.d("Button Clicked", "ButtonClicked");
                intent = new Intent(TechnicalMenu.this, TechSelectionMech.class);
                startActivity(intent);
            }
        });
        // The allowances and perks buttons open officersallowances and officersperks in the same
        // way.
        techAllowancesBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d("Button Clicked", "ButtonClicked");
                intent = new Intent(TechnicalMenu.this, officersallowances.class);
                startActivity(intent);
            }
        });
        techPerksBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d("Button Clicked", "ButtonClicked");
                intent = new Intent(TechnicalMenu.this, officersperks.class);
                startActivity(intent);
            }
        });
        techGlimpseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d("Button Clicked", "ButtonClicked");
                // Starts directly without storing in the shared field, so the field keeps the previous
                // intent.
                startActivity(new Intent(TechnicalMenu.this, OfficersGlimpseActivity.class));
            }
        });
        techPrbenefitsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d("Button Clicked", "ButtonClicked");
                // Starts directly without storing in the shared field, so the field keeps the previous
                // intent.
                startActivity(new Intent(TechnicalMenu.this, OfficerPostRetBenifits.class));
            }
        });
        techContactusBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d("Button Clicked", "ButtonClicked");
                // Starts directly without storing in the shared field, so the field keeps the previous
                // intent.
                startActivity(new Intent(TechnicalMenu.this, OfficerContactUsPage.class));
            }
        });
    }
}
