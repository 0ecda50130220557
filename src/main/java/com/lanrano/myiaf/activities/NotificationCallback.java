/*
 * Receives the Retrofit notification response and fills the home screen's two banners, writing
 * straight into the public fields of the HomeActivity it was given. A 200 response with items
 * shows the first item in the first banner and the second item in the second banner; each gets a
 * scrolling colored message that opens its item's URL when tapped. A failure shows the error as a
 * toast and hides both banners.
 */
package com.lanrano.myiaf.activities;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.Toast;

import com.lanrano.myiaf.R;
import com.lanrano.myiaf.model.NotificationList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class NotificationCallback implements Callback<NotificationList> {

        /**
         * The activity whose public banner views and layouts this callback updates; it is fixed at
         * construction.
         */
        private final HomeActivity activity;
        public NotificationCallback(HomeActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onResponse(Call<NotificationList> call, Response<NotificationList> response) {

            if (response.code()==200)
            {
                if (response.body().getNotification().size()!=0) {
                    for (int i = 0; i < response.body().getNotification().size(); i++) {
                        if (i == 0) {
                            activity.note1Layout.setVisibility(View.VISIBLE);
                            // All four deltas are zero, so the view does not move; the animation
                            // only restarts every 12000 ms without end.
                            TranslateAnimation animation = new TranslateAnimation(0.0f, 0.0f, 0.0f, 0.0f);
                            animation.setDuration(12000);
                            animation.setRepeatMode(TranslateAnimation.RESTART);
                            animation.setRepeatCount(TranslateAnimation.INFINITE);
                            activity.regInfoText1.setAnimation(animation);

                            // The message is prefixed with 42 spaces, which is why both span
                            // offsets below add 42 to the message length.
                            String t1 = "                                          " + response.body().getNotification().get(i).getMessage() + "Click here for registration";
                            Spannable spannable = new SpannableString(t1);
                            // White covers the padding and message, and the rest is primary-dark;
                            // for a 5-character message, t1 is 74 characters, white spans 0 to 47,
                            // and the link text spans 47 to 74.
                            spannable.setSpan(new ForegroundColorSpan(Color.WHITE), 0, 42 + response.body().getNotification().get(i).getMessage().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            spannable.setSpan(new ForegroundColorSpan(activity.getColor(R.color.colorPrimaryDark)), 42 + response.body().getNotification().get(0).getMessage().length(), t1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            activity.regInfoText1.setText(spannable);
                            activity.regInfoText1.setOnClickListener(v -> {
                                // The tap reads the URL from the captured response at the time of
                                // the click, always from the first item for this banner.
                                Uri uri = Uri.parse(response.body().getNotification().get(0).getUrl());
                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                activity.startActivity(intent);
                            });
                        } else if (i == 1) {
                            activity.note2Layout.setVisibility(View.VISIBLE);
                            TranslateAnimation animation = new TranslateAnimation(0.0f, 0.0f, 0.0f, 0.0f);
                            animation.setDuration(12000);
                            animation.setRepeatMode(TranslateAnimation.RESTART);
                            animation.setRepeatCount(TranslateAnimation.INFINITE);
                            activity.regInfoText2.setAnimation(animation);

                            String t1 = "                                          " + response.body().getNotification().get(i).getMessage() + "Click here for registration";
                            Spannable spannable = new SpannableString(t1);
                            spannable.setSpan(new ForegroundColorSpan(Color.WHITE), 0, 42 + response.body().getNotification().get(i).getMessage().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            spannable.setSpan(new ForegroundColorSpan(activity.getColor(R.color.colorPrimaryDark)), 42 + response.body().getNotification().get(i).getMessage().length(), t1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            activity.regInfoText2.setText(spannable);
                            activity.regInfoText2.setOnClickListener(v -> {
                                // Same as the first banner, but using the second item's URL.
                                Uri uri = Uri.parse(response.body().getNotification().get(1).getUrl());
                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                activity.startActivity(intent);
                            });
                        }
                    }
                }
            }
            else
            {
                System.out.println();
            }
        }

        @Override
        public void onFailure(Call<NotificationList> call, Throwable t) {
            String error=t.toString();
            Toast.makeText(activity,error,Toast.LENGTH_LONG).show();
            activity.note1Layout.setVisibility(View.GONE);
            activity.note2Layout.setVisibility(View.GONE);
        }
    }
