/*
 * Holds the shared Retrofit instance and hands out endpoint proxies built from it. setBaseURL must
 * run first, because the get methods call retrofitClient directly and it stays null until then.
 */
package com.lanrano.myiaf.webservices;

import android.content.Context;

import com.lanrano.myiaf.assets.ReadPropertiesFile;

import java.io.IOException;

import retrofit2.Retrofit;

public class ApiUtils {
    public static Retrofit retrofitClient;
    static private Context mcontext;
    private static String BASE_URL;
    private static final String IAF_URL = "iaf_url";

    private ApiUtils() {
    }

    public static EducationApiEndPoint getEducationApiService() {
        return retrofitClient.create(EducationApiEndPoint.class);
    }

    public static LocationApiEndPoint getLocationAPIService() {
        return retrofitClient.create(LocationApiEndPoint.class);
    }
    public static UserApiEndPoint getUserAPIService() {
        return retrofitClient.create(UserApiEndPoint.class);
    }

    /**
     * Reads the base URL from the properties entry keyed iaf_url, then takes the client from
     * RetrofitClient with that URL, the context and the token. An IOException from reading the
     * properties escapes before retrofitClient is assigned.
     */
    public static void setBaseURL(Context context, String token) throws IOException {
        BASE_URL = ReadPropertiesFile.getProperty(IAF_URL, context);
        mcontext = context;
        retrofitClient = RetrofitClient.getClient(BASE_URL, context, token);

    }


}
