/*
 * Pairs an e value with a listener interface, deprecated package, attribution and debug values,
 * and a nested a. as parses it and writes it.
 */
package com.google.android.gms.p.c.b;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class i implements com.google.android.gms.common.internal.safeparcel.SafeParcelable {
    public static final Parcelable.Creator CREATOR;
    final int a;
    public final e b;
    public final q c;
    @Deprecated
    public final String d;
    @Deprecated
    public final String e;
    @Deprecated
    public final boolean f;
    public final a g;

    static {
        CREATOR = new as();
    }

    i(int versionCode, e value, IBinder listener, String packageName, String attributionTag, boolean debug, a settings) {
        this.a = versionCode;
        this.b = value;
        this.c = r.a(listener);
        this.d = packageName;
        this.e = attributionTag;
        this.f = debug;
        // A parcel without field 7 reaches this point with settings null. The default a is then
        // rebuilt from the attribution tag, the package name and the debug flag, in that order.
        if (settings == null) {
            settings = new a(this.e, this.d, this.f);
        }
        this.g = settings;
    }

    IBinder a() {
        return this.c.asBinder();
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        as.a(this, dest, flags);
    }
}
