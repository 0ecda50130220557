package com.lanrano.myiaf.webservices;

import android.content.Context;

import com.lanrano.myiaf.assets.ReadPropertiesFile;

import java.io.IOException;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit for the home screen's notifications, on the same "iaf_url" base as the other calls but
 * without the sign-in token.
 */
public class NotificationApiClass {

    private static String baseUrl;

    private NotificationApiClass() {
    }

    /**
     * Must run before getApiClient. It reads the base again from the properties file on each call.
     */
    public static void setBaseURL(Context context) throws IOException {
        baseUrl = ReadPropertiesFile.getProperty("iaf_url", context);
    }

    /**
     * Builds a new Retrofit on every call from the last base set, with the default client and no
     * token.
     */
    public static Retrofit getApiClient() {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
