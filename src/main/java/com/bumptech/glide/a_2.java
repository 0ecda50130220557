package com.bumptech.glide;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;

import java.util.ArrayList;

/**
 * Two small helpers the app's screens call in place of inline code.
 */
public final class a_2 {

    private a_2() {
    }

    /**
     * Adds the string to the list and returns a new empty list for the next entries.
     */
    public static ArrayList t(Resources resources, int stringId, ArrayList list) {
        list.add(resources.getString(stringId));
        return new ArrayList();
    }

    /**
     * Starts the intent from the activity.
     */
    public static void C(Activity activity, Intent intent, Activity caller) {
        activity.startActivity(intent);
    }
}
