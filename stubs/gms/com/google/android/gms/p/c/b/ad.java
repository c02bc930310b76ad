// Stand-in for an unserved Play Services class (p.c.b.ad): wraps a binder as a ac, null for a null binder.
package com.google.android.gms.p.c.b;

import android.os.IBinder;

public final class ad {
    private ad() {
    }

    public static ac a(IBinder binder) {
        return binder == null ? null : () -> binder;
    }
}
