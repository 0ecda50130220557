/*
 * Client-side proxy for a sign-in service binder. Each method writes a zzt callback and then the
 * GoogleSignInOptions into a parcel obtained from a(), and sends it through b() under its own
 * transaction code.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public final class zzu extends com.google.android.gms.internal.auth_api.zzd implements zzv {
    @Override
    public final void zzc(zzt callbacks, GoogleSignInOptions googleSignInOptions) {
        Parcel parcel = a();
        com.google.android.gms.internal.auth_api.zzf.zzc(parcel, callbacks);
        com.google.android.gms.internal.auth_api.zzf.zzc(parcel, googleSignInOptions);
        // Codes 101, 102 and 103 select the remote method for zzc, zzd and zze. The
        // callback-then-options write order and the code must match what the receiving side reads.
        b(parcel, 101);
    }

    @Override
    public final void zzd(zzt callbacks, GoogleSignInOptions googleSignInOptions) {
        Parcel parcel = a();
        com.google.android.gms.internal.auth_api.zzf.zzc(parcel, callbacks);
        com.google.android.gms.internal.auth_api.zzf.zzc(parcel, googleSignInOptions);
        b(parcel, 102);
    }

    @Override
    public final void zze(zzt callbacks, GoogleSignInOptions googleSignInOptions) {
        Parcel parcel = a();
        com.google.android.gms.internal.auth_api.zzf.zzc(parcel, callbacks);
        com.google.android.gms.internal.auth_api.zzf.zzc(parcel, googleSignInOptions);
        b(parcel, 103);
    }

    public zzu(IBinder iBinder, String str) {
        super(iBinder, str);
    }
}
