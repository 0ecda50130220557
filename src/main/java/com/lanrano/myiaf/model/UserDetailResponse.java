/*
 * Receives a JSON reply whose "userDetails" object Gson parses into a nested UserDetails, next to
 * "message" and "status" strings. Callers read the profile through getUserDetails after checking
 * the status.
 */
package com.lanrano.myiaf.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserDetailResponse {

  @SerializedName("userDetails")
  @Expose
  private UserDetails userDetails;
  @SerializedName("message")
  @Expose
  private String message;
  @SerializedName("status")
  @Expose
  private String status;

  public UserDetailResponse() {}

  /**
   * Stores the given UserDetails reference directly, so it is shared, not copied.
   */
  public UserDetailResponse(UserDetails UserDetails, String message, String status) {
    super();
    this.userDetails = UserDetails;
    this.message = message;
    this.status = status;
  }

  public String getMessage() {
    return message;
  }

  public String getStatus() {
    return status;
  }

  public UserDetails getUserDetails() {
    return userDetails;
  } public void setMessage(String message) {
    this.message = message;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public void setUserDetails(UserDetails userDetails) {
    this.userDetails = userDetails;
  }

  @Override
  public String toString() {
    return "UserDetailResponse{" +
            "userDetails=" + userDetails +
            ", message='" + message + '\'' +
            ", status='" + status + '\'' +
            '}';
  }


}
