package com.lanrano.myiaf.service;

import com.lanrano.myiaf.service.callbacks.LocationCallback;

/**
 * Fetches the states of a country and the cities of a state.
 */
public interface LocationService {
    /**
     * Results reach the callback, not the return value.
     */
    void fetchStateList(LocationCallback callback, int countryId);

    void fetchCityList(LocationCallback callback, int stateId);
}
