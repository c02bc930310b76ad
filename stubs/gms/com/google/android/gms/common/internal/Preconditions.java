// Stand-in name for Play Services' Preconditions: hands on to the served basement class common.internal.zzx.
package com.google.android.gms.common.internal;

public final class Preconditions {
    private Preconditions() {
    }

    public static <T> T checkNotNull(T reference) {
        return zzx.zzz(reference);
    }

    public static void checkArgument(boolean expression, Object message) {
        zzx.zzb(expression, message);
    }
}
