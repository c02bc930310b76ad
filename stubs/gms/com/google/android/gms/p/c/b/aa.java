// Stand-in for an unserved Play Services class (p.c.b.aa): wraps a binder as a z, null for a null binder.
package com.google.android.gms.p.c.b;

import android.os.IBinder;

public final class aa {
    private aa() {
    }

    public static z a(IBinder binder) {
        return binder == null ? null : () -> binder;
    }
}
