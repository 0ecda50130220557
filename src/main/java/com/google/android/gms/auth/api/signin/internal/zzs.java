/*
 * Receiving side of the ISignInCallbacks binder interface. Each incoming transaction code is
 * unpacked from the parcel and routed to one of the zzt methods that concrete callbacks override.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public abstract class zzs extends com.google.android.gms.internal.auth_api.zzc implements zzt {
    public zzs() {
        super("com.google.android.gms.auth.api.signin.internal.ISignInCallbacks");
    }

    @Override
    public final boolean a(int i, Parcel parcel, Parcel reply) {
        // Code 101 reads an account and then a status for zzc, while 102 and 103 each read one
        // status for zze and zzf. The read order has to match the order the sender wrote the
        // values.
        switch (i) {
            case 101:
                zzc(com.google.android.gms.internal.auth_api.zzf.zzc(parcel, GoogleSignInAccount.CREATOR),
                        com.google.android.gms.internal.auth_api.zzf.zzc(parcel, Status.CREATOR));
                break;
            case 102:
                zze(com.google.android.gms.internal.auth_api.zzf.zzc(parcel, Status.CREATOR));
                break;
            case 103:
                zzf(com.google.android.gms.internal.auth_api.zzf.zzc(parcel, Status.CREATOR));
                break;
            // Unrecognised codes return false and write nothing to the reply.
            default:
                return false;
        }
        // Only the three handled codes reach here, and the reply records that no exception
        // occurred.
        reply.writeNoException();
        return true;
    }
}
