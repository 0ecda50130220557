/*
 * A menu screen whose six buttons each open a separate activity through an explicit Intent that
 * carries no extras. This screen stays on the back stack, so Back from any of those screens
 * returns here. Unlike the other screens, it extends AppCompatActivity rather than BaseActivity
 * and sets no orientation.
 */
package com.lanrano.myiaf.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.lanrano.myiaf.R;

public class SSCEntryActivity extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ssc_entry);

        // Each of the six ids must exist in activity_ssc_entry. A null lookup would throw when its
        // listener is set, before the remaining buttons are wired.
        Button termsandSelbtn = (Button)findViewById(R.id.selectionId2);
        termsandSelbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The target is named by its full class name. Starting it needs that activity
                // declared in the app manifest, as with every target here.
                startActivity(new Intent(SSCEntryActivity.this, com.lanrano.myiaf.activities.sscselection.class));
            }
        });

        Button termALwebbtn = (Button)findViewById(R.id.allowancesId2);
        termALwebbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(SSCEntryActivity.this, com.lanrano.myiaf.activities.officersallowances.class));
            }
        });

        Button termsPerksbtn = (Button)findViewById(R.id.perksId2);
        termsPerksbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(SSCEntryActivity.this, com.lanrano.myiaf.activities.officersperks.class));
            }
        });

        Button termGlimpsebtn = (Button)findViewById(R.id.glimpseId2);
        termGlimpsebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(SSCEntryActivity.this, com.lanrano.myiaf.activities.OfficersGlimpseActivity.class));
            }
        });

        Button termsPRBenefitsbtn = (Button)findViewById(R.id.prbenefitsId2);
        termsPRBenefitsbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(SSCEntryActivity.this, com.lanrano.myiaf.activities.OfficerPostRetBenifits.class));
            }
        });
        Button termscontactusbtn = (Button)findViewById(R.id.contactusId2);
        termscontactusbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(SSCEntryActivity.this, com.lanrano.myiaf.activities.OfficerContactUsPage.class));
            }
        });
    }
}
