package com.lanrano.myiaf.model;

import java.util.ArrayList;

/**
 * Wraps the list of notifications; the element type tells Gson to read each entry as a
 * notifications object.
 */
public class NotificationList {
    public ArrayList<notifications> notification;

    public NotificationList(ArrayList<notifications> notification) {
        this.notification = notification;
    }

    public ArrayList<notifications> getNotification() {
        return notification;
    }

    public void setNotification(ArrayList<notifications> notification) {
        this.notification = notification;
    }

    @Override
    public String toString() {
        return "NotificationList{" +
                "notification=" + notification +
                '}';
    }
}
