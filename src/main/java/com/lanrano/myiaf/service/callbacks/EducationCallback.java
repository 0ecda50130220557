package com.lanrano.myiaf.service.callbacks;

import com.lanrano.myiaf.model.EduLevelResponse;
import com.lanrano.myiaf.model.QualificationResponse;

import retrofit2.Response;

/**
 * Replies of the education calls: a *Success method gets every HTTP response (the caller checks its
 * code), a *Failure method gets the call's failure.
 */
public interface EducationCallback {
    /**
     * Called for every HTTP reply, error codes included, so check response.code() before reading
     * the body.
     */
    void onEduLevelSuccess(Response<EduLevelResponse> response);

    /**
     * Only reached when no HTTP response came back at all, so there is no code to check.
     */
    void onEduLevelFailure(Throwable t);

    void onQualificationSuccess(Response<QualificationResponse> response);

    void onQualificationFailure(Throwable t);
}
