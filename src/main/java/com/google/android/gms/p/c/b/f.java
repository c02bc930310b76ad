/*
 * Bundles an e request, a client of type g, a listener interface, an optional service interface,
 * deprecated package, attribution and debug values, and a nested a. Parceling is delegated to ap.
 */
package com.google.android.gms.p.c.b;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class f implements com.google.android.gms.common.internal.safeparcel.SafeParcelable {
    public static final Parcelable.Creator CREATOR;
    public final com.google.android.gms.p.c.g c;
    public final boolean g;
    public final q d;
    @Deprecated
    public final String e;
    public final e b;
    final int a;
    @Deprecated
    public final String f;
    @Deprecated
    public final boolean i;
    public final a j;
    public final w h;

    static {
        CREATOR = new ap();
    }

    f(int versionCode, e request, com.google.android.gms.p.c.g client, IBinder listenerBinder, String packageName, String attributionTag, boolean enabled, IBinder serviceBinder, boolean debug, a settings) {
        this.a = versionCode;
        this.b = request;
        this.c = client;
        this.d = r.a(listenerBinder);
        this.e = packageName;
        this.f = attributionTag;
        this.g = enabled;
        // A null service binder stays null instead of being wrapped, and b() mirrors that by
        // returning null on the way out.
        this.h = serviceBinder == null ? null : x.a(serviceBinder);
        this.i = debug;
        // With no settings given, a default a is built from the attribution tag, the package name
        // and the debug flag, in that order.
        if (settings == null) {
            settings = new a(this.f, this.e, this.i);
        }
        this.j = settings;
    }

    IBinder a() {
        return this.d.asBinder();
    }

    IBinder b() {
        return this.h == null ? null : this.h.asBinder();
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        ap.a(this, parcel, flags);
    }
}
