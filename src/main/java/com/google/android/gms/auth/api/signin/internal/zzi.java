/*
 * Receives the sign-in reply for a zzj operation. If an account comes back, it is passed to zzo
 * together with that operation's context and options. In every case the operation gets a
 * GoogleSignInResult.
 */
package com.google.android.gms.auth.api.signin.internal;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.Status;

final class zzi extends zzd {
    private final zzj zzce;

    public zzi(zzj operation) {
        this.zzce = operation;
    }

    @Override
    public final void zzc(GoogleSignInAccount account, Status status) {
        // A null account skips the zzo step, but the result carrying the status is still set.
        if (account != null) {
            zzo.zzd(this.zzce.b).zzc(this.zzce.c, account);
        }
        this.zzce.setResult(new GoogleSignInResult(account, status));
    }
}
