package com.lanrano.myiaf.activities;

import android.view.Menu;
import android.view.MenuItem;

import com.lanrano.myiaf.R;

/**
 * Parent of the home screen: its options menu, the language choice between English and Hindi. A
 * choice is saved through LocaleManager and the screen is recreated in that language.
 */
public abstract class HomeMenuActivity extends BaseActivity {

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any other menu item goes on to the default handling.
        if (item.getItemId() == R.id.action_item_one) {
            return changeLanguage("en");
        } else if (item.getItemId() == R.id.action_item_three) {
            return changeLanguage("hi");
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The locale is saved before recreate() so the new instance inflates in the chosen language;
     * returning true marks the item handled.
     */
    private boolean changeLanguage(String language) {
        LocaleManager.setNewLocale(this, language);
        recreate();
        return true;
    }
}
