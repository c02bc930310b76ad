/*
 * Holds a listener interface, a deprecated tag string, a nested a and a version code, and hands
 * parceling to l.
 */
package com.google.android.gms.p.c.b;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public class b implements com.google.android.gms.common.internal.safeparcel.SafeParcelable {
    public static final Parcelable.Creator CREATOR;
    final int a;
    @Deprecated
    public final String c;
    public final q b;
    public final a d;

    static {
        CREATOR = new l();
    }

    /**
     * The listener binder is wrapped with r.a. When settings is null, as when a parcel lacks field
     * 4, a default a is built from null and the tag.
     */
    b(int versionCode, IBinder listener, String tag, a settings) {
        this.a = versionCode;
        this.b = r.a(listener);
        this.c = tag;
        if (settings == null) {
            settings = new a(null, this.c);
        }
        this.d = settings;
    }

    IBinder a() {
        return this.b.asBinder();
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        l.a(this, dest, flags);
    }
}
