/*
 * Retrofit interface for education lookups: a GET returns the education levels, and a POST sends a
 * JSON body to fetch qualifications. Both paths resolve against the client's base URL.
 */
package com.lanrano.myiaf.webservices;

import com.lanrano.myiaf.model.EduLevelResponse;
import com.lanrano.myiaf.model.QualificationResponse;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface EducationApiEndPoint {

    @GET("education/getEducationLevels")
    Call<EduLevelResponse> getLevel();

    @POST("education/getQualifications")
    Call<QualificationResponse> getQualification(@Body JsonObject args);
}
