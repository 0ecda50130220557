/*
 * Status-only operation. When run, it calls zzd on the zzh client's service, passing a zzk
 * callback and the client's zzj() value. The status the callback receives becomes this operation's
 * result.
 */
package com.google.android.gms.auth.api.signin.internal;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

final class zzl extends zzp<Status> {
    @Override
    public final void c(Api.AnyClient anyClient) {
        zzh signInClient = (zzh) anyClient;
        signInClient.getService().zzd(new zzk(this), signInClient.zzj());
    }

    @Override
    public final Result createFailedResult(Status status) {
        // Status is itself a Result, so a failure status is returned unchanged.
        return status;
    }

    public zzl(GoogleApiClient googleApiClient) {
        super(googleApiClient);
    }
}
