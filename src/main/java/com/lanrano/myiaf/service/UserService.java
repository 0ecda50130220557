/*
 * Declares the user calls; none returns a result, each hands its outcome to the given
 * UserCallback.
 */
package com.lanrano.myiaf.service;

import com.lanrano.myiaf.model.UserDetails;
import com.lanrano.myiaf.service.callbacks.UserCallback;

/**
 * Fetches, saves and updates the signed-in user's details.
 */
public interface UserService {
    /**
     * The user is looked up by email address.
     */
    void fetchUserDetails(String email, UserCallback callback);

    void saveUserDetails(UserCallback callback, UserDetails userDetails);

    void updateUserDetails(UserCallback callback, UserDetails userDetails);
}
