package com.lanrano.myiaf.activities;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.lanrano.myiaf.R;
import com.lanrano.myiaf.webservices.RetrofitClient;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class EligibilityResultActivity extends BaseActivity {
    // Education level that selects the layout; always empty, so the combined layout is used
    public final String eligibilityCategory = "";
    private static final String CLIENT_ID = "YOUR_CLIENT_ID.apps.googleusercontent.com";
    private GoogleSignInClient mGoogleSignInClient;
    private Intent intent;
    private TextView headerTitle;
    private Button FormSignInButton;

    // Eligibility -->
    private CardView airmanEligibilityBtn, officerEligibilityBtn;
    // Service Perks -->
    private CardView airmanServicePerksBtn, officerServicePerksBtn;
    // Pay & Allowances -->
    private CardView airmanPayAndAllowanceBtn, officerPayAndAllowanceBtn;
    // Post-Retirement Benefits -->
    private CardView airmanPostRetBenifitsBtn, officerPostRetBenifitsBtn;

    private CardView
            airmanGlimpsesBtn, officerGlimpsesBtn,
            airmanTrainingBtn, officerTrainingBtn;

    /**
     * Requests an ID token for CLIENT_ID as well as the email address, using default sign-in
     * options.
     */
    public void initSignInData(){
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(
                GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(CLIENT_ID)
                .requestEmail()
                .build();
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso);
    }
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // The layout and the set of cards wired below depend on this value; "10+2" or "diploma"
        // gives airman only, the three graduate levels give officer only, and anything else,
        // including the empty default, gives both.
        if(eligibilityCategory.equals("10+2") || eligibilityCategory.equals("diploma")){
            setContentView(R.layout.activity_eligibility_result_airman);

            airmanEligibilityBtn = findViewById(R.id.airmanEligibilityBtnId);
            airmanPayAndAllowanceBtn = findViewById(R.id.airmanPayAndAllowanceBtnId);
            airmanServicePerksBtn = findViewById(R.id.airmanServicePerksBtnId);
            airmanPostRetBenifitsBtn = findViewById(R.id.airmanPostRetBenifitsBtnId);
            airmanGlimpsesBtn = findViewById(R.id.airmanGlimpsesBtnId);
            airmanTrainingBtn = findViewById(R.id.airmanTrainingId);

            airmanEligibilityBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent eligibilityIntent = new Intent(EligibilityResultActivity.this,
                            AirmanCategoryActivity.class);
                    startActivity(eligibilityIntent);
                }
            });

            airmanPayAndAllowanceBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent eligibilityIntent = new Intent(EligibilityResultActivity.this,
                            AirmanPayAndAllowances.class);
                    startActivity(eligibilityIntent);
                }
            });

            airmanServicePerksBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent eligibilityIntent = new Intent(EligibilityResultActivity.this,
                            AirmanPerks.class);
                    startActivity(eligibilityIntent);
                }
            });

            airmanPostRetBenifitsBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent eligibilityIntent = new Intent(EligibilityResultActivity.this,
                            AirmanPostRetBenifits.class);
                    startActivity(eligibilityIntent);
                }
            });

            airmanGlimpsesBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent eligibilityIntent = new Intent(EligibilityResultActivity.this,
                            AirmenGlimpseActivity.class);
                    startActivity(eligibilityIntent);
                }
            });

            airmanTrainingBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Airman training opens MapsActivityAirmen while the officer card opens
                    // MapsActivity, so the two training cards lead to different screens.
                    Intent eligibilityIntent = new Intent(EligibilityResultActivity.this,
                            MapsActivityAirmen.class);
                    startActivity(eligibilityIntent);
                }
            });
        }
        else if(eligibilityCategory.equals("graduation") || eligibilityCategory.equals("post graduation")
                || eligibilityCategory.equals("integrated post graduation")){
            setContentView(R.layout.activity_eligibility_result_officer);

            officerEligibilityBtn = findViewById(R.id.officerEligibilityBtnId);
            officerPayAndAllowanceBtn = findViewById(R.id.officerPayAndAllowanceBtnId);
            officerServicePerksBtn = findViewById(R.id.officerServicePerksBtnId);
            officerPostRetBenifitsBtn = findViewById(R.id.officerPostRetBenifitsBtnId);
            officerGlimpsesBtn = findViewById(R.id.officerGlimpsesBtnId);
            officerTrainingBtn = findViewById(R.id.officerTrainingId);

            officerEligibilityBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent eligibilityIntent = new Intent(EligibilityResultActivity.this,
                            OfficerStabbedActivity.class);
                    startActivity(eligibilityIntent);
                }
            });

            officerPayAndAllowanceBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent eligibilityIntent = new Intent(EligibilityResultActivity.this,
                            officersallowances.class);
                    startActivity(eligibilityIntent);
                }
            });

            officerServicePerksBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent eligibilityIntent = new Intent(EligibilityResultActivity.this,
                            officersperks.class);
                    startActivity(eligibilityIntent);
                }
            });

            officerPostRetBenifitsBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent eligibilityIntent = new Intent(EligibilityResultActivity.this,
                            OfficerPostRetBenifits.class);
                    startActivity(eligibilityIntent);
                }
            });

            officerGlimpsesBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent eligibilityIntent = new Intent(EligibilityResultActivity.this,
                            OfficersGlimpseActivity.class);
                    startActivity(eligibilityIntent);
                }
            });

            officerTrainingBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent eligibilityIntent = new Intent(EligibilityResultActivity.this,
                            MapsActivity.class);
                    startActivity(eligibilityIntent);
                }
            });
        }
        else{
            // Only this branch inflates the toolbar, the header title and the sign-in client,
            // which onStart and the menu handler depend on.
            setContentView(R.layout.activity_eligibility_result_both);
            // This repeats the portrait request already made at the start of onCreate; removing it
            // leaves the orientation unchanged.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            // The sign-in client has to exist before any menu item can be selected, so it is built
            // here during onCreate.
            initSignInData();

            headerTitle = findViewById(R.id.header_title);
            // setSupportActionBar must run before the menu is created so that onCreateOptionsMenu
            // inflates into this toolbar.
            Toolbar mToolbar = findViewById(R.id.customToolbar);
            setSupportActionBar(mToolbar);

            // The back arrow is looked up inside the toolbar rather than the whole layout, so it
            // must be a child of customToolbar.
            ImageView appbar_back = mToolbar.findViewById(R.id.appbar_back);
            appbar_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Back only closes this screen and does not start another, so the user returns
                    // to whatever launched it.
                    finish();
                }
            });

            // Both airman and officer card IDs must be present in
            // activity_eligibility_result_both, or the setOnClickListener calls below throw on a
            // null view.
            airmanEligibilityBtn = findViewById(R.id.airmanEligibilityBtnId);
            airmanPayAndAllowanceBtn = findViewById(R.id.airmanPayAndAllowanceBtnId);
            airmanServicePerksBtn = findViewById(R.id.airmanServicePerksBtnId);
            airmanPostRetBenifitsBtn = findViewById(R.id.airmanPostRetBenifitsBtnId);
            airmanGlimpsesBtn = findViewById(R.id.airmanGlimpsesBtnId);
            airmanTrainingBtn = findViewById(R.id.airmanTrainingId);

            officerEligibilityBtn = findViewById(R.id.officerEligibilityBtnId);
            officerPayAndAllowanceBtn = findViewById(R.id.officerPayAndAllowanceBtnId);
            officerServicePerksBtn = findViewById(R.id.officerServicePerksBtnId);
            officerPostRetBenifitsBtn = findViewById(R.id.officerPostRetBenifitsBtnId);
            officerGlimpsesBtn = findViewById(R.id.officerGlimpsesBtnId);
            officerTrainingBtn = findViewById(R.id.officerTrainingId);

            /*
                officer functionalities
            */
            officerEligibilityBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent eligibilityIntent = new Intent(EligibilityResultActivity.this,
                            OfficerStabbedActivity.class);
                    startActivity(eligibilityIntent);
                }
            });

            officerPayAndAllowanceBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent eligibilityIntent = new Intent(EligibilityResultActivity.this,
                            officersallowances.class);
                    startActivity(eligibilityIntent);
                }
            });

            officerServicePerksBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent eligibilityIntent = new Intent(EligibilityResultActivity.this,
                            officersperks.class);
                    startActivity(eligibilityIntent);
                }
            });

            officerPostRetBenifitsBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent eligibilityIntent = new Intent(EligibilityResultActivity.this,
                            OfficerPostRetBenifits.class);
                    startActivity(eligibilityIntent);
                }
            });

            officerGlimpsesBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent eligibilityIntent = new Intent(EligibilityResultActivity.this,
                            OfficersGlimpseActivity.class);
                    startActivity(eligibilityIntent);
                }
            });

            officerTrainingBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent eligibilityIntent = new Intent(EligibilityResultActivity.this,
                            MapsActivity.class);
                    startActivity(eligibilityIntent);
                }
            });


            /*
                airman functionalities
            */
            airmanEligibilityBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent eligibilityIntent = new Intent(EligibilityResultActivity.this,
                            AirmanCategoryActivity.class);
                    startActivity(eligibilityIntent);
                }
            });

            airmanPayAndAllowanceBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent eligibilityIntent = new Intent(EligibilityResultActivity.this,
                            AirmanPayAndAllowances.class);
                    startActivity(eligibilityIntent);
                }
            });

            airmanServicePerksBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent eligibilityIntent = new Intent(EligibilityResultActivity.this,
                            AirmanPerks.class);
                    startActivity(eligibilityIntent);
                }
            });

            airmanPostRetBenifitsBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent eligibilityIntent = new Intent(EligibilityResultActivity.this,
                            AirmanPostRetBenifits.class);
                    startActivity(eligibilityIntent);
                }
            });

            airmanGlimpsesBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent eligibilityIntent = new Intent(EligibilityResultActivity.this,
                            AirmenGlimpseActivity.class);
                    startActivity(eligibilityIntent);
                }
            });

            airmanTrainingBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent eligibilityIntent = new Intent(EligibilityResultActivity.this,
                            MapsActivityAirmen.class);
                    startActivity(eligibilityIntent);
                }
            });
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The sign-out entry action_item_one comes from this menu resource.
        getMenuInflater().inflate(R.menu.menu_air_warrior, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem menuItem) {
        int i = menuItem.getItemId();
        if (i == R.id.action_item_one) {
            // mGoogleSignInClient is only built by initSignInData in the combined-layout branch,
            // so the sign-out item works only after that branch ran in onCreate.
            mGoogleSignInClient.signOut()
                    .addOnCompleteListener(this, new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(@NonNull Task<Void> task) {
                            // Clearing the shared Retrofit instance after sign-out makes the next
                            // user of RetrofitClient build a fresh one instead of reusing the
                            // signed-in session's client.
                            RetrofitClient.retrofit = null;
                            Toast.makeText(EligibilityResultActivity.this, "Signed out", Toast.LENGTH_SHORT).show();
                            // The HomeActivity intent is kept in the intent field for the rest of
                            // the activity's life.
                            intent = new Intent(EligibilityResultActivity.this, HomeActivity.class);
                            startActivity(intent);
                            // finish runs inside the completion callback, so the activity stays
                            // open until the sign-out task reports back, whether it succeeded or
                            // failed.
                            finish();
                        }
                    });
        }
        // The superclass still sees every item, including the sign-out one, because this method
        // never returns early.
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public final void onStart(){
        super.onStart();
        // headerTitle is only assigned in the combined-layout branch, so this line relies on
        // eligibilityCategory being empty; with either single-role layout it would be null here
        // and onStart would throw.
        headerTitle.setText(getResources().getString(R.string.HOME_AIR_WARRIOR));
    }
}
