// Stand-in for an unserved Play Services class (p.c.b.ac): the service binder h carries, known by its binder only.
package com.google.android.gms.p.c.b;

import android.os.IInterface;

public interface ac extends IInterface {
}
