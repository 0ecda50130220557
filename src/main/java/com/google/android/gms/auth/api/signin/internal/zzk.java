/*
 * Callback for zzl that sets the status from the service as that operation's result.
 */
package com.google.android.gms.auth.api.signin.internal;

import com.google.android.gms.common.api.Status;

final class zzk extends zzd {
    private final zzl zzcg;

    public zzk(zzl operation) {
        this.zzcg = operation;
    }

    @Override
    public final void zze(Status status) {
        this.zzcg.setResult(status);
    }
}
