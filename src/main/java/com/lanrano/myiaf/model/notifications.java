/*
 * Holds one notification as a URL, a message and a reason, all exposed as public fields and
 * through getters and setters.
 */
package com.lanrano.myiaf.model;

public class notifications {
    /**
     * The empty-string defaults never show, because the only constructor overwrites all three
     * fields, even with null.
     */
    public String url="";
    public String message ="";
    public String reason ="";

    /**
     * Argument order is url, message, reason, and the values are stored as given.
     */
    public notifications(String url, String message, String reason) {
        this.url = url;
        this.message = message;
        this.reason = reason;
    }

    public String getMessage() {
        return message;
    }

    public String getReason() {
        return reason;
    }

    public String getUrl() {
        return url;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return "notifications{" +
                "url='" + url + '\'' +
                ", message='" + message + '\'' +
                ", reason='" + reason + '\'' +
                '}';
    }
}
