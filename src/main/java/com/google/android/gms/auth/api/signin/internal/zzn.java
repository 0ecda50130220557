/*
 * Same shape as zzl, but it calls the service's zze method with a zzm callback and the client's
 * zzj() value. The status delivered to that callback becomes the result.
 */
package com.google.android.gms.auth.api.signin.internal;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

final class zzn extends zzp<Status> {
    @Override
    public final void c(Api.AnyClient anyClient) {
        zzh signInClient = (zzh) anyClient;
        signInClient.getService().zze(new zzm(this), signInClient.zzj());
    }

    @Override
    public final Result createFailedResult(Status status) {
        // A failure status is itself the Result, so it is returned unchanged.
        return status;
    }

    public zzn(GoogleApiClient googleApiClient) {
        super(googleApiClient);
    }
}
