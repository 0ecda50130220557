package com.lanrano.myiaf.service;

import com.lanrano.myiaf.service.callbacks.EducationCallback;

/**
 * Fetches the education levels and the qualifications of a level.
 */
public interface EducationService {
    void fetchEducationLevelList(EducationCallback callback);

    /**
     * Qualifications for one education level, reported to the callback.
     */
    void fetchQualificationList(EducationCallback callback, int eduLevelId);
}
