/*
 * Retrofit interface for user records: get, set and update each POST a JSON body to their own
 * path, and all three decode the reply as a UserDetailResponse.
 */
package com.lanrano.myiaf.webservices;

import com.lanrano.myiaf.model.UserDetailResponse;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface UserApiEndPoint {

    @POST("user/getUser")
    Call<UserDetailResponse> getUser(@Body JsonObject args);

    @POST("user/setUser")
    Call<UserDetailResponse> setUser(@Body JsonObject args);

    @POST("user/updateUser")
    Call<UserDetailResponse> updateUser(@Body JsonObject args);
}
