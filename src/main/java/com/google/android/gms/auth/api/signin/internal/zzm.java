/*
 * Callback for zzn that sets the status from the service as that operation's result.
 */
package com.google.android.gms.auth.api.signin.internal;

import com.google.android.gms.common.api.Status;

final class zzm extends zzd {
    private final zzn zzch;

    public zzm(zzn operation) {
        this.zzch = operation;
    }

    @Override
    public final void zzf(Status status) {
        this.zzch.setResult(status);
    }
}
