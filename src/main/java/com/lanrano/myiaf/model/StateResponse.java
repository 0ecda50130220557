/*
 * Receives a JSON reply whose "states" array Gson turns into State objects, next to "message" and
 * "status" strings. Each field binds to its JSON key by @SerializedName.
 */
package com.lanrano.myiaf.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StateResponse {

  @SerializedName("states")
  @Expose
  private List<State> states = null;
  @SerializedName("message")
  @Expose
  private String message;
  @SerializedName("status")
  @Expose
  private String status;

  public StateResponse() {}

  /**
   * Keeps the given list reference as is, without copying.
   */
  public StateResponse(List<State> states, String message, String status) {
    super();
    this.states = states;
    this.message = message;
    this.status = status;
  }

  public String getMessage() {
    return message;
  }

  public List<State> getStates() {
    return states;
  }

  public String getStatus() {
    return status;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public void setStates(List<State> states) {
    this.states = states;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  @Override
  public String toString() {
    return "StateResponse{" +
            "states=" + states +
            ", message='" + message + '\'' +
            ", status='" + status + '\'' +
            '}';
  }
}
