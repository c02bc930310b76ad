// Stand-in for an unserved Play Services class (k.a.af): the base of listener adapters, which take each event.
package com.google.android.gms.k.a;

public abstract class af {
    public abstract void a(d event);
}
