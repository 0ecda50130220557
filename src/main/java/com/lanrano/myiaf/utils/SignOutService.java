/*
 * Signs the current Google account out after the user confirms a dialog that cannot be cancelled,
 * then returns to HomeActivity. The constructor stores the context, sign-in client and account in
 * static fields. Those fields are shared by every instance, so signOut uses whatever the latest
 * constructor call stored. When sign-out completes, the shared Retrofit instance is cleared, a
 * toast names the account and the current activity is finished.
 */
package com.lanrano.myiaf.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.lanrano.myiaf.activities.HomeActivity;
import com.lanrano.myiaf.webservices.RetrofitClient;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public class SignOutService {
    /**
     * Must be an Activity, since signOut casts it both to bind the completion listener and to
     * finish the screen.
     */
    private static Context context;
    private static GoogleSignInClient mGoogleSignInClient;
    private static GoogleSignInAccount acct;

    public SignOutService(Context context, GoogleSignInClient mGoogleSignInClient, GoogleSignInAccount acct) {
        SignOutService.context = context;
        SignOutService.mGoogleSignInClient = mGoogleSignInClient;
        SignOutService.acct = acct;
    }

    public void signOut(){
        // With no account or no client nothing happens: no dialog is shown and no sign-out starts.
        if(acct != null && mGoogleSignInClient != null){
            new MaterialAlertDialogBuilder(context)
                    .setTitle("Session Expired")
                    .setCancelable(false)
                    .setMessage("You will be redirected to SkyPortal App Home Screen. Click OK to Sign Out")
                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            mGoogleSignInClient.signOut()
                                    .addOnCompleteListener((Activity) context, new OnCompleteListener<Void>() {
                                        // Runs whether or not the sign-out task succeeded, since
                                        // the task result is never inspected.
                                        @Override
                                        public void onComplete(@NonNull Task<Void> task) {
                                            // Sets RetrofitClient's static retrofit field to null,
                                            // so the signed-out session's instance is no longer
                                            // held there.
                                            RetrofitClient.retrofit = null;
                                            Toast.makeText(context, "User account " + acct.getEmail() + " successfully signed out from SkyPortal", Toast.LENGTH_SHORT).show();
                                            dialog.dismiss();
                                            Intent intent = new Intent(context, HomeActivity.class);
                                            context.startActivity(intent);
                                            ((Activity)context).finish();
                                            // The finished activity is no longer held.
                                            SignOutService.context = null;
                                        }
                                    });
                        }
                    })
                    .show();
        }
    }
}
