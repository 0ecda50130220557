/*
 * Base for the app's screens. It passes each activity's base context through
 * LocaleManager.setLocale before anything else uses it. On creation it sets the title from the
 * activity's manifest label when one is declared.
 */
package com.lanrano.myiaf.activities;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseActivity extends AppCompatActivity {

    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(LocaleManager.setLocale(base));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            ActivityInfo info = getPackageManager().getActivityInfo(this.getComponentName(), PackageManager.GET_META_DATA);
            // labelRes is 0 when no label resource is declared, and the default title is then
            // kept.
            if (info.labelRes != 0){
                this.setTitle(info.labelRes);
            }
        } catch (PackageManager.NameNotFoundException exception){
            exception.printStackTrace();
        }
    }
}
