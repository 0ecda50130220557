package com.lanrano.myiaf.model;

import java.util.ArrayList;

/**
 * Wraps a raw ArrayList. The getter returns it as ArrayList<notifications> through an unchecked
 * conversion, so no element types are checked.
 */
public class NotificationList {
    public ArrayList notification;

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
