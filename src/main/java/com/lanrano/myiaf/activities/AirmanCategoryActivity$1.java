package com.lanrano.myiaf.activities;

import android.view.View;

/**
 * Toolbar back button: closes the category screen.
 */
class AirmanCategoryActivity$1 implements View.OnClickListener {
   public final AirmanCategoryActivity activity;

   public AirmanCategoryActivity$1(AirmanCategoryActivity airmanCategoryActivity) {
      this.activity = airmanCategoryActivity;
   }

   @Override
   public void onClick(View view) {
      this.activity.finish();
   }
}
