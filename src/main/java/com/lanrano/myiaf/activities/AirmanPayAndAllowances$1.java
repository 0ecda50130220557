package com.lanrano.myiaf.activities;

import android.view.View;

/**
 * Toolbar back button: closes the pay and allowances screen.
 */
class AirmanPayAndAllowances$1 implements View.OnClickListener {
   public final AirmanPayAndAllowances activity;

   public AirmanPayAndAllowances$1(AirmanPayAndAllowances airmanPayAndAllowances) {
      this.activity = airmanPayAndAllowances;
   }

   @Override
   public void onClick(View view) {
      this.activity.finish();
   }
}
