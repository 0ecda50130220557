/*
 * Callbacks for saving or updating user details and for requesting state, city and qualification
 * lists by id.
 */
package com.lanrano.myiaf.fragments;

import com.lanrano.myiaf.model.UserDetails;

public interface AirWarriorFragmentListener {
    void savePersonalDetails(UserDetails user);

    void saveUserDetails(UserDetails user);

    void updateUserDetails(UserDetails user);

    void getStateList(int countryId);

    void getCityList(int id);

    void getQualificationList(int id);
}
