package com.lanrano.myiaf.service;

import android.content.Context;

import com.google.gson.JsonObject;
import com.lanrano.myiaf.service.callbacks.EducationCallback;
import com.lanrano.myiaf.webservices.ApiUtils;

import java.io.IOException;

/**
 * Calls the education endpoints through ApiUtils, whose base URL must be set first.
 */
public class EducationServiceImplementation implements EducationService {

    public EducationServiceImplementation(Context context) throws IOException {
        // The endpoints come from ApiUtils at each call, after the caller has set the base URL.
    }

    @Override
    public void fetchEducationLevelList(EducationCallback callback) {
        // Asynchronous: any HTTP reply goes to onEduLevelSuccess, even an error status; only a
        // failed call reaches onEduLevelFailure.
        ApiUtils.getEducationApiService().getLevel()
                .enqueue(Replies.to(callback::onEduLevelSuccess, callback::onEduLevelFailure));
    }

    @Override
    public void fetchQualificationList(EducationCallback callback, int eduLevelId) {
        // The request body is a single field, for example {"eduLevelId": 2}.
        JsonObject body = new JsonObject();
        body.addProperty("eduLevelId", eduLevelId);
        ApiUtils.getEducationApiService().getQualification(body)
                .enqueue(Replies.to(callback::onQualificationSuccess, callback::onQualificationFailure));
    }
}
