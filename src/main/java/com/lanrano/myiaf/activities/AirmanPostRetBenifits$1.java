package com.lanrano.myiaf.activities;

import android.view.View;

/**
 * Toolbar back button: closes the post-retirement screen.
 */
class AirmanPostRetBenifits$1 implements View.OnClickListener {
   public final AirmanPostRetBenifits activity;

   public AirmanPostRetBenifits$1(AirmanPostRetBenifits airmanPostRetBenifits) {
      this.activity = airmanPostRetBenifits;
   }

   @Override
   public void onClick(View view) {
      this.activity.finish();
   }
}
