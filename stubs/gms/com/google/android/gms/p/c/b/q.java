// Stand-in for an unserved Play Services class (p.c.b.q): the listener a request carries, known by its binder only.
package com.google.android.gms.p.c.b;

import android.os.IInterface;

public interface q extends IInterface {
}
