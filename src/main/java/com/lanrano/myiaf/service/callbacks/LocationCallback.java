package com.lanrano.myiaf.service.callbacks;

import com.lanrano.myiaf.model.CityResponse;
import com.lanrano.myiaf.model.StateResponse;

import retrofit2.Response;

/**
 * Replies of the location calls: a *Success method gets every HTTP response (the caller checks its
 * code), a *Failure method gets the call's failure.
 */
public interface LocationCallback {
    void onGetStateSuccess(Response<StateResponse> response);

    /**
     * Only reached when no HTTP response came back. A refused request still goes to
     * onGetStateSuccess.
     */
    void onGetStateFailure(Throwable t);

    void onGetCitySuccess(Response<CityResponse> response);

    void onGetCityFailure(Throwable t);
}
