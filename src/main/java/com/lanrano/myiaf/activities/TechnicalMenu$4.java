package com.lanrano.myiaf.activities;

import android.content.Intent;
import android.util.Log;
import android.view.View;

class TechnicalMenu$4 implements View.OnClickListener {
    public final TechnicalMenu menu;

    public TechnicalMenu$4(TechnicalMenu menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(View view) {
        Log.d("Button Clicked", "ButtonClicked");
        // Starts directly without storing in the shared field, so getNavIntent keeps the previous
        // intent.
        menu.startActivity(new Intent(menu, OfficersGlimpseActivity.class));
    }
}
