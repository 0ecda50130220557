package com.lanrano.myiaf.activities;

import android.content.Intent;
import android.util.Log;
import android.view.View;

class TechnicalMenu$1 implements View.OnClickListener {
    public final TechnicalMenu menu;

    public TechnicalMenu$1(TechnicalMenu menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(View view) {
        Log.d("Button Clicked", "ButtonClicked");
        // Stores the intent before starting it; startActivity then reads it back from the field.
        TechnicalMenu.setNavIntent(menu, new Intent(menu, TechSelectionMech.class));
        menu.startActivity(TechnicalMenu.getNavIntent(menu));
    }
}
