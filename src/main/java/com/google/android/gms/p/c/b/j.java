/*
 * Holds an optional request interface, a listener, a PendingIntent, a count, deprecated package,
 * attribution and debug values, and a nested a, parceled by at.
 */
package com.google.android.gms.p.c.b;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class j implements com.google.android.gms.common.internal.safeparcel.SafeParcelable {
    public static final Parcelable.Creator CREATOR;
    public final int e;
    public final q c;
    @Deprecated
    public final String f;
    public final PendingIntent d;
    public final n b;
    final int a;
    @Deprecated
    public final String g;
    @Deprecated
    public final boolean h;
    public final a i;

    static {
        CREATOR = new at();
    }

    j(int versionCode, IBinder requestBinder, IBinder listenerBinder, PendingIntent pendingIntent, int count, String packageName, String attributionTag, boolean debug, a settings) {
        this.a = versionCode;
        // The request binder is wrapped with o.a and the listener with r.a. b() checks the request
        // side for null before unwrapping, while a() unwraps c directly.
        this.b = o.a(requestBinder);
        this.c = r.a(listenerBinder);
        this.d = pendingIntent;
        this.e = count;
        this.f = packageName;
        this.g = attributionTag;
        this.h = debug;
        // Missing settings are derived from the attribution tag, the package name and the debug
        // flag, in that order, the same as in f, h and i.
        if (settings == null) {
            settings = new a(this.g, this.f, this.h);
        }
        this.i = settings;
    }

    IBinder a() {
        return this.c.asBinder();
    }

    IBinder b() {
        return this.b == null ? null : this.b.asBinder();
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        at.a(this, dest, flags);
    }
}
