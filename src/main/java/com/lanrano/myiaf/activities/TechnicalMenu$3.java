package com.lanrano.myiaf.activities;

import android.content.Intent;
import android.util.Log;
import android.view.View;

class TechnicalMenu$3 implements View.OnClickListener {
    public final TechnicalMenu menu;

    public TechnicalMenu$3(TechnicalMenu menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(View view) {
        Log.d("Button Clicked", "ButtonClicked");
        // Stores the perks intent in the shared field, then starts it from there.
        TechnicalMenu.setNavIntent(menu, new Intent(menu, officersperks.class));
        menu.startActivity(TechnicalMenu.getNavIntent(menu));
    }
}
