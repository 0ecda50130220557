/*
 * Receives a JSON reply carrying an "educationLevels" array plus "message" and "status" strings,
 * which Gson maps onto the fields by their @SerializedName names. Each array element becomes an
 * EducationLevels object.
 */
package com.lanrano.myiaf.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EduLevelResponse {

  @SerializedName("educationLevels")
  @Expose
  private List<EducationLevels> educationLevels = null;
  @SerializedName("message")
  @Expose
  private String message;
  @SerializedName("status")
  @Expose
  private String status;

  public EduLevelResponse() {}

  /**
   * Stores the given list reference directly, without copying it, so a caller that later changes
   * that list also changes this reply.
   */
  public EduLevelResponse(
      List<EducationLevels> educationLevels, String message, String status) {
    super();
    this.educationLevels = educationLevels;
    this.message = message;
    this.status = status;
  }

  public List<EducationLevels> getEducationLevels() {
    return educationLevels;
  }

  public void setEducationLevels(
      List<EducationLevels> educationLevels) {
    this.educationLevels = educationLevels;
  }

  public String getMessage() {
    return message;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public String getStatus() {
    return status;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  @Override
  public String toString() {
    return "EduLevelResponse{" +
            "educationLevelModel=" + educationLevels +
            ", message='" + message + '\'' +
            ", status='" + status + '\'' +
            '}';
  }
}
