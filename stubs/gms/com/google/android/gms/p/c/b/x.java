// Stand-in for an unserved Play Services class (p.c.b.x): wraps a binder as a w, null for a null binder.
package com.google.android.gms.p.c.b;

import android.os.IBinder;

public final class x {
    private x() {
    }

    public static w a(IBinder binder) {
        return binder == null ? null : () -> binder;
    }
}
