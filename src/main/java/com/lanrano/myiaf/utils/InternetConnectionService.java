/*
 * Reports whether the device has an active network that is connected or connecting. When there is
 * none, it shows an alert that cannot be cancelled, and its OK button opens HomeActivity. The
 * result is returned at once, and the dialog and navigation happen later, on user action.
 */
package com.lanrano.myiaf.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.lanrano.myiaf.R;
import com.lanrano.myiaf.activities.HomeActivity;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public class InternetConnectionService {
    private Context context;

    public InternetConnectionService(Context context) {
        this.context = context;
    }

    /**
     * ConnectivityManager may be unavailable or may report no active network, and both cases count
     * as offline and return false.
     */
    public boolean checkInternetConnection(){
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = null;
        if (cm != null) {
            activeNetwork = cm.getActiveNetworkInfo();
        }
        boolean isConnected = activeNetwork != null && activeNetwork.isConnectedOrConnecting();

        if(!isConnected){
            new MaterialAlertDialogBuilder(context)
                    .setTitle(R.string.title_alert)
                    .setCancelable(false)
                    .setMessage(R.string.title_alert_supporting_text)
                    .setNegativeButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Starts HomeActivity on top of the current screen without finishing
                            // it.
                            Intent homeActivity = new Intent(context, HomeActivity.class);
                            context.startActivity(homeActivity);
                        }
                    })
                    .show();
        }
        return isConnected;
    }
}
