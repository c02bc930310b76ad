/*
 * Carries a request interface, a client, a listener, a b_2 event type, a PendingIntent, a count,
 * deprecated package, attribution and debug values, a byte array, an enabled flag, an optional
 * service interface and a nested a. Parceling is done by ar. The three binder getters unwrap each
 * interface back to an IBinder for writing, and each returns null for a null field.
 */
package com.google.android.gms.p.c.b;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.p.c.b_2;

public final class h implements com.google.android.gms.common.internal.safeparcel.SafeParcelable {
    public static final Parcelable.Creator CREATOR;
    public final com.google.android.gms.p.c.g c;
    public final byte[] j;
    public final boolean k;
    public final b_2 e;
    public final q d;
    @Deprecated
    public final String h;
    public final n b;
    final int a;
    @Deprecated
    public final String i;
    @Deprecated
    public final boolean m;
    public final int g;
    public final ac l;
    public final PendingIntent f;
    public final a n;

    static {
        CREATOR = new ar();
    }

    h(int versionCode, IBinder requestBinder, com.google.android.gms.p.c.g client, IBinder listenerBinder, b_2 eventType, PendingIntent pendingIntent, int count, String packageName, String attributionTag, byte[] data, boolean enabled, IBinder serviceBinder, boolean debug, a settings) {
        this.a = versionCode;
        // The request binder goes through o.a and the listener through r.a. The service binder
        // goes through ad.a only when it is non-null, otherwise l stays null.
        this.b = o.a(requestBinder);
        this.c = client;
        this.d = r.a(listenerBinder);
        this.e = eventType;
        this.f = pendingIntent;
        this.g = count;
        this.h = packageName;
        this.i = attributionTag;
        this.j = data;
        this.k = enabled;
        this.l = serviceBinder == null ? null : ad.a(serviceBinder);
        this.m = debug;
        // Default settings come from the attribution tag, the package name and the debug flag, the
        // same argument order that f, i and j use.
        if (settings == null) {
            settings = new a(this.i, this.h, this.m);
        }
        this.n = settings;
    }

    /**
     * Unlike f.a(), this listener getter also checks d for null before unwrapping.
     */
    IBinder a() {
        return this.d == null ? null : this.d.asBinder();
    }

    IBinder b() {
        return this.b == null ? null : this.b.asBinder();
    }

    IBinder c() {
        return this.l == null ? null : this.l.asBinder();
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        ar.a(this, parcel, flags);
    }
}
