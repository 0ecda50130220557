/*
 * Pending sign-in call that keeps the caller's Context and GoogleSignInOptions in public fields
 * for zzi to read. When run, it calls zzc on the zzh client's service with a zzi callback and the
 * options, and that callback later sets the GoogleSignInResult.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

final class zzj extends zzp<GoogleSignInResult> {
    public final Context b;
    public final GoogleSignInOptions c;

    public zzj(GoogleApiClient googleApiClient, Context context, GoogleSignInOptions options) {
        super(googleApiClient);
        this.b = context;
        this.c = options;
    }

    @Override
    public final void c(Api.AnyClient anyClient) {
        ((zzh) anyClient).getService().zzc(new zzi(this), this.c);
    }

    @Override
    public final Result createFailedResult(Status status) {
        // A failure carries no account, so the result holds only the status.
        return new GoogleSignInResult(null, status);
    }
}
