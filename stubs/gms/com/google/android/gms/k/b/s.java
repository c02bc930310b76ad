// Stand-in for an unserved Play Services class (k.b.s): a listener for k.a.d events.
package com.google.android.gms.k.b;

import com.google.android.gms.k.a.d;

public interface s {
    void a(d event);
}
