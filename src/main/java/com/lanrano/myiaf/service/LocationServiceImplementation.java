package com.lanrano.myiaf.service;

import android.content.Context;

import com.google.gson.JsonObject;
import com.lanrano.myiaf.service.callbacks.LocationCallback;
import com.lanrano.myiaf.webservices.ApiUtils;

import java.io.IOException;

/**
 * Calls the location endpoints through ApiUtils, whose base URL must be set first.
 */
public class LocationServiceImplementation implements LocationService {

    public LocationServiceImplementation(Context context) throws IOException {
        // The endpoints come from ApiUtils at each call, after the caller has set the base URL.
    }

    @Override
    public void fetchStateList(LocationCallback callback, int countryId) {
        JsonObject body = new JsonObject();
        // The request body is a single integer field, for example {"countryId": 5}.
        body.addProperty("countryId", countryId);
        // Asynchronous: every HTTP reply, even an error status, reaches onGetStateSuccess; only a
        // failed call reaches onGetStateFailure.
        ApiUtils.getLocationAPIService().getStates(body)
                .enqueue(Replies.to(callback::onGetStateSuccess, callback::onGetStateFailure));
    }

    @Override
    public void fetchCityList(LocationCallback callback, int stateId) {
        JsonObject body = new JsonObject();
        body.addProperty("stateId", stateId);
        // Same shape as the states call, with {"stateId": n} as the body.
        ApiUtils.getLocationAPIService().getCity(body)
                .enqueue(Replies.to(callback::onGetCitySuccess, callback::onGetCityFailure));
    }
}
