package com.lanrano.myiaf.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.lanrano.myiaf.R;

/**
 * Menu of the technical entry sections; each button opens one screen.
 */
public class TechnicalMenu extends AppCompatActivity {

    private Button techSelectionProcBtn;
    private Button techAllowancesBtn;
    private Button techPerksBtn;
    private Button techGlimpseBtn;
    private Button techPrbenefitsBtn;
    private Button techContactusBtn;
    /**
     * Holds the last navigation intent, and is only set by the first three buttons.
     */
    private Intent intent;

    /**
     * Static accessors let the separate listener classes read and write the private intent field.
     */
    public static Intent getNavIntent(TechnicalMenu menu) {
        return menu.intent;
    }

    public static void setNavIntent(TechnicalMenu menu, Intent intent) {
        menu.intent = intent;
    }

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
        // Listener classes and buttons pair up by number, in order: $1 selection process through
        // $6 contact us.
        techSelectionProcBtn.setOnClickListener(new TechnicalMenu$1(this));
        techAllowancesBtn.setOnClickListener(new TechnicalMenu$2(this));
        techPerksBtn.setOnClickListener(new TechnicalMenu$3(this));
        techGlimpseBtn.setOnClickListener(new TechnicalMenu$4(this));
        techPrbenefitsBtn.setOnClickListener(new TechnicalMenu$5(this));
        techContactusBtn.setOnClickListener(new TechnicalMenu$6(this));
    }
}
