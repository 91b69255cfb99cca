package com.google.android.gms.internal.firebase_auth_api;

/**
 * Stand-in for Firebase Auth's key bytes holder (Firebase Auth is not served): keeps a copy of the
 * bytes it is made from.
 */
public final class zzxr {
    private final byte[] bytes;

    private zzxr(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public static zzxr zza(byte[] bytes) {
        return new zzxr(bytes);
    }
}
