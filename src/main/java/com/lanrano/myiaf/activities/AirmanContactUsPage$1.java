package com.lanrano.myiaf.activities;

import android.view.View;

/**
 * Toolbar back button: closes the contact page.
 */
class AirmanContactUsPage$1 implements View.OnClickListener {
   public final AirmanContactUsPage activity;

   public AirmanContactUsPage$1(AirmanContactUsPage airmanContactUsPage) {
      this.activity = airmanContactUsPage;
   }

   @Override
   public void onClick(View view) {
      this.activity.finish();
   }
}
