/*
 * Receives a JSON reply whose "qualifications" array Gson turns into Qualification objects,
 * alongside "message" and "status" strings. Each field is bound to its JSON key through
 * @SerializedName, and the getters and setters expose the fields as they are.
 */
package com.lanrano.myiaf.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QualificationResponse {

    @SerializedName("qualifications")
    @Expose
    private List<Qualification> qualifications = null;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("status")
    @Expose
    private String status;

    public QualificationResponse() {
    }

    /**
     * Stores the arguments directly, so the list is shared with the caller, not copied.
     */
    public QualificationResponse(List<Qualification> qualifications, String message, String status) {
        super();
        this.qualifications = qualifications;
        this.message = message;
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public List<Qualification> getQualifications() {
        return qualifications;
    }

    public String getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setQualifications(List<Qualification> qualifications) {
        this.qualifications = qualifications;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "QualificationResponse{" +
                "qualifications=" + qualifications +
                ", message='" + message + '\'' +
                ", status='" + status + '\'' +
                '}';
    }
}
