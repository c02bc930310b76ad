// Stand-in for an unserved Play Services class (p.c.b.o): wraps a binder as an n, null for a null binder; a remote n is not served here.
package com.google.android.gms.p.c.b;

import android.os.IBinder;
import android.os.RemoteException;

public final class o {
    private o() {
    }

    public static n a(IBinder binder) {
        if (binder == null) {
            return null;
        }
        return new n() {
            public IBinder asBinder() {
                return binder;
            }

            // Always throws here; a real proxy would transact through the binder.
            public void a(e value) throws RemoteException {
                throw new RemoteException("no service behind this stand-in");
            }

            public void a(e[] values) throws RemoteException {
                throw new RemoteException("no service behind this stand-in");
            }

            public void b(e value) throws RemoteException {
                throw new RemoteException("no service behind this stand-in");
            }
        };
    }
}
