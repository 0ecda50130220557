/*
 * Retrofit interface whose two POST calls each send a JSON body, one fetching states and the other
 * cities. Each returns a Call that does nothing until executed or enqueued.
 */
package com.lanrano.myiaf.webservices;

import com.lanrano.myiaf.model.CityResponse;
import com.lanrano.myiaf.model.StateResponse;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface LocationApiEndPoint {
    @POST("location/getStates")
    Call<StateResponse> getStates(@Body JsonObject args);

    @POST("location/getCities")
    Call<CityResponse> getCity(@Body JsonObject args);
}
