package com.lanrano.myiaf.service;

import android.content.Context;

import com.google.gson.JsonObject;
import com.lanrano.myiaf.model.UserDetails;
import com.lanrano.myiaf.service.callbacks.UserCallback;
import com.lanrano.myiaf.webservices.ApiUtils;

import java.io.IOException;

/**
 * Calls the user endpoints through ApiUtils, whose base URL must be set first.
 */
public class UserServiceImp implements UserService {

    public UserServiceImp(Context context) throws IOException {
        // The endpoints come from ApiUtils at each call, after the caller has set the base URL.
    }

    @Override
    public void fetchUserDetails(String email, UserCallback callback) {
        JsonObject body = new JsonObject();
        // The address is sent under the key "emailId".
        body.addProperty("emailId", email);
        ApiUtils.getUserAPIService().getUser(body)
                .enqueue(Replies.to(callback::onGetUserSuccess, callback::onGetUserFailure));
    }

    @Override
    public void saveUserDetails(UserCallback callback, UserDetails userDetails) {
        // Save and update send the same UserDetails.toJson body, to different endpoints.
        ApiUtils.getUserAPIService().setUser(UserDetails.toJson(userDetails))
                .enqueue(Replies.to(callback::onSetUserSuccess, callback::onSetUserFailure));
    }

    @Override
    public void updateUserDetails(UserCallback callback, UserDetails userDetails) {
        // As with the other calls, every HTTP reply reaches the success method, whatever its
        // status.
        ApiUtils.getUserAPIService().updateUser(UserDetails.toJson(userDetails))
                .enqueue(Replies.to(callback::onUpdateUserSuccess, callback::onUpdateUserFailure));
    }
}
