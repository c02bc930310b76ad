// Stand-in name for Play Services' Objects: hands on to the served basement class common.internal.zzw.
package com.google.android.gms.common.internal;

public final class Objects {
    private Objects() {
    }

    public static boolean equal(Object a, Object b) {
        return zzw.equal(a, b);
    }

    public static int hashCode(Object... objects) {
        return zzw.hashCode(objects);
    }
}
