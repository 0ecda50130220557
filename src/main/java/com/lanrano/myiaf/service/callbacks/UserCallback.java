package com.lanrano.myiaf.service.callbacks;

import com.lanrano.myiaf.model.UserDetailResponse;

import retrofit2.Response;

/**
 * Replies of the user calls: a *Success method gets every HTTP response (the caller checks its
 * code), a *Failure method gets the call's failure.
 */
public interface UserCallback {
    /**
     * A refused call, such as a 403, arrives here and not in onGetUserFailure. Read
     * response.code() before the body.
     */
    void onGetUserSuccess(Response<UserDetailResponse> response);

    void onGetUserFailure(Throwable t);

    void onSetUserSuccess(Response<UserDetailResponse> response);

    void onSetUserFailure(Throwable t);

    void onUpdateUserSuccess(Response<UserDetailResponse> response);

    void onUpdateUserFailure(Throwable t);
}
