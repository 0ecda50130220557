package com.lanrano.myiaf.activities;

import android.content.Intent;
import android.util.Log;
import android.view.View;

class TechnicalMenu$2 implements View.OnClickListener {
    public final TechnicalMenu menu;

    public TechnicalMenu$2(TechnicalMenu menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(View view) {
        Log.d("Button Clicked", "ButtonClicked");
        // Stores the allowances intent in the shared field, then starts it from there.
        TechnicalMenu.setNavIntent(menu, new Intent(menu, officersallowances.class));
        menu.startActivity(TechnicalMenu.getNavIntent(menu));
    }
}
