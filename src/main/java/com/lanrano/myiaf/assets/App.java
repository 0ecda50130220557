/*
 * Keeps the running Application and its Resources in static fields, set in onCreate for code
 * without a Context.
 */
package com.lanrano.myiaf.assets;

import android.app.Application;
import android.content.res.Resources;

public class App extends Application {

    private static App mInstance;

    private static Resources res;

    /**
     * Returns null until the framework has run onCreate.
     */
    public static App getInstance() {
        return mInstance;
    }

    public static Resources getRes() {
        return res;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        res = getResources();
    }
}
