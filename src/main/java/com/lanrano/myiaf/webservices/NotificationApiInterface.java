/*
 * Retrofit interface with a single GET that fetches the notification list for the home layout.
 */
package com.lanrano.myiaf.webservices;

import com.lanrano.myiaf.model.NotificationList;

import retrofit2.Call;
import retrofit2.http.GET;

public interface NotificationApiInterface {

    @GET("ui/getNotificationforHomeLayout")
    Call<NotificationList> getNotifications();
    }
