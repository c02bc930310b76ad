/*
 * Binder interface with three remote callbacks, each taking one e or an array of e and each able
 * to throw RemoteException.
 */
package com.google.android.gms.p.c.b;

import android.os.IInterface;
import android.os.RemoteException;

public interface n extends IInterface {
    void a(e value) throws RemoteException;

    void a(e[] values) throws RemoteException;

    void b(e value) throws RemoteException;
}
