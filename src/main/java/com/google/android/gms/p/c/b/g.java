/*
 * Holds a listener interface, a service interface, a flag, a name and a nested a, and is parceled
 * through aq.
 */
package com.google.android.gms.p.c.b;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class g implements com.google.android.gms.common.internal.safeparcel.SafeParcelable {
    public static final Parcelable.Creator CREATOR;
    @Deprecated
    public String e;
    public boolean d;
    public final q b;
    public final z c;
    public final a f;
    final int a;

    static {
        CREATOR = new aq();
    }

    /**
     * Both binders are wrapped without a null check, unlike the optional service binder in f and
     * h. Settings defaults to an a built from null and the name. Because e and d are not final,
     * later changes to them do not reach that default.
     */
    g(int versionCode, IBinder listener, IBinder service, boolean flag, String name, a settings) {
        this.a = versionCode;
        this.b = r.a(listener);
        this.c = aa.a(service);
        this.d = flag;
        this.e = name;
        if (settings == null) {
            settings = new a(null, this.e);
        }
        this.f = settings;
    }

    IBinder a() {
        return this.b.asBinder();
    }

    IBinder b() {
        return this.c.asBinder();
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        aq.a(this, parcel, flags);
    }
}
