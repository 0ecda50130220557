package com.lanrano.myiaf.activities;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.preference.PreferenceManager;
import android.util.Log;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Locale;

/**
 * Holds the chosen app language and builds contexts whose resources use it; the language is stored
 * under two keys in two preference files.
 */
public class LocaleManager {
    private static final String LANGUAGE_KEY = "language_key";
    public static final String MyPREFERENCES = "MyPrefs";

    // Locale definition annotation listing the supported languages.
    @Retention(RetentionPolicy.SOURCE)
    public @interface LocaleDef {
        String[] SUPPORTED_LOCALES = {"en", "hi"};
    }


    /**
     * Get saved language from SharedPreferences
     *
     * @param context android context
     * @return LANGUAGE_KEY in SharedPreferences
     */
    public static String getLanguagePref(Context context) {
        SharedPreferences sharedPreferences =
                PreferenceManager.getDefaultSharedPreferences(context);
        // Falls back to "en" when no language has been saved yet.
        return sharedPreferences.getString(LANGUAGE_KEY, "en");
    }

    /**
     * get the first Locale of the resources configuration
     *
     * @param res Resources instance
     * @return the primary locale
     */
    public static Locale getLocale(Resources res) {
        Locale current;
        // Reads index 0 of the locale list, the highest-priority locale of the configuration.
        current = res.getConfiguration().getLocales().get(0);
        return current;
    }

    /**
     * Save Language settings to SharedPreferences
     *
     * @param context  android context
     * @param language to save
     */
    private static void setLanguagePref(Context context, @LocaleDef String language) {
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        // Written to the default preferences, which getLanguagePref reads back.
        sharedPref.edit().putString(LANGUAGE_KEY, language).apply();
        SharedPreferences.Editor editor = context.getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE).edit();

        // Also written as "lang" in the MyPrefs file, which the map activities read on creation.
        editor.putString("lang", language);
        editor.apply();
        Log.d("All", sharedPref.getString("language_key", ""));

    }

    /**
     * Apply the saved language setting to the given context.
     *
     * @param context android context
     * @return context with the locale applied
     */
    public static Context setLocale(Context context) {
        return updateResources(context, getLanguagePref(context));
    }

    /**
     * Use this to set new locale
     *
     * @param context  android context
     * @param language Language to set for resources
     * @return context with the locale applied
     */
    public static Context setNewLocale(Context context, @LocaleDef String language) {
        // Saved before the resources are updated, so a later setLocale call picks up the same
        // language.
        LocaleManager.setLanguagePref(context, language);
        return updateResources(context, language);
    }

    /**
     * Update resources with new locale settings
     *
     * @param context  android context
     * @param language language code
     * @return context with the locale applied
     */
    private static Context updateResources(Context context, String language) {
        // Builds a locale from the language code alone, so no country or region is set.
        Locale locale = new Locale(language);
        // Also changes the JVM-wide default locale, which affects formatting outside this context.
        Locale.setDefault(locale);
        Resources resources = context.getResources();

        // Copies the current configuration so that only the locale changes and other settings
        // stay.
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);

        // Returns a new context; the caller must use the returned one, because the passed
        // context's resources stay unchanged.
        context = context.createConfigurationContext(configuration);

        return context;
    }
}
