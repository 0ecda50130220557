package com.lanrano.myiaf.activities;

import android.view.View;

/**
 * Toolbar back button: finishes the inventory screen.
 */
class AircraftInventoryActivity$1 implements View.OnClickListener {
   public final AircraftInventoryActivity activity;

   public AircraftInventoryActivity$1(AircraftInventoryActivity aircraftInventoryActivity) {
      this.activity = aircraftInventoryActivity;
   }

   @Override
   public void onClick(View view) {
      this.activity.finish();
   }
}
