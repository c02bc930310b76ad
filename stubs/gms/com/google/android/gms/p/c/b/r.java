// Stand-in for an unserved Play Services class (p.c.b.r): wraps a binder as a q, null for a null binder.
package com.google.android.gms.p.c.b;

import android.os.IBinder;

public final class r {
    private r() {
    }

    public static q a(IBinder binder) {
        return binder == null ? null : () -> binder;
    }
}
