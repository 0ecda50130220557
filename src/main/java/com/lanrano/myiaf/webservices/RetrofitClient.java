/*
 * Lazily builds one Retrofit instance that converts JSON with Gson and sends requests through an
 * OkHttpClient from CustomOkHttpClient, set up with the given context and token.
 */
package com.lanrano.myiaf.webservices;

import android.content.Context;

import com.lanrano.myiaf.utils.CustomOkHttpClient;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {


    public static Retrofit retrofit;

    private static HttpLoggingInterceptor httpLoggingInterceptor;

    private RetrofitClient() {
    }

    public static Retrofit getClient(String baseUrl, Context context, String Token) {
        // The client is built only on the first call. Later calls return the stored instance, and
        // their baseUrl, context and token arguments are not used.
        if (retrofit == null) {
            OkHttpClient client1 = CustomOkHttpClient.getCustomOkHttpClient(context,Token);
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(client1)
                    .build();
        }


        return retrofit;
    }

}
