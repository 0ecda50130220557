package com.lanrano.myiaf.utils;

import android.content.Context;

import okhttp3.OkHttpClient;

/**
 * The HTTP client of the app's API calls: it sends the sign-in token with every call.
 */
public class CustomOkHttpClient {

    private CustomOkHttpClient() {
    }

    public static OkHttpClient getCustomOkHttpClient(Context context, final String token) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // With a null token no interceptor is added, so requests go out with no Authorization
        // header.
        if (token != null) {
            // header() replaces, not appends, so any Authorization header already on the request
            // is overwritten.
            builder.addInterceptor(chain -> chain.proceed(
                    chain.request().newBuilder().header("Authorization", "Bearer " + token).build()));
        }
        return builder.build();
    }
}
