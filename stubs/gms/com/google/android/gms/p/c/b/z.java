// Stand-in for an unserved Play Services class (p.c.b.z): the service binder g carries, known by its binder only.
package com.google.android.gms.p.c.b;

import android.os.IInterface;

public interface z extends IInterface {
}
