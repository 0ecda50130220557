package com.lanrano.myiaf.activities;

import android.view.View;

/**
 * Toolbar back button: closes the perks screen.
 */
class AirmanPerks$1 implements View.OnClickListener {
   public final AirmanPerks activity;

   public AirmanPerks$1(AirmanPerks airmanPerks) {
      this.activity = airmanPerks;
   }

   @Override
   public void onClick(View view) {
      this.activity.finish();
   }
}
