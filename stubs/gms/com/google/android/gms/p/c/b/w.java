// Stand-in for an unserved Play Services class (p.c.b.w): the service binder f carries, known by its binder only.
package com.google.android.gms.p.c.b;

import android.os.IInterface;

public interface w extends IInterface {
}
