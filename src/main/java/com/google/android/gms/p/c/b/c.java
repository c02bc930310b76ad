/*
 * Carries a nested a, an int mode and a version code, and leaves the parcel encoding to m.
 */
package com.google.android.gms.p.c.b;

import android.os.Parcel;
import android.os.Parcelable;

public final class c implements com.google.android.gms.common.internal.safeparcel.SafeParcelable {
    public static final Parcelable.Creator CREATOR;
    public final int c;
    public final a b;
    public final int a;

    static {
        CREATOR = new m();
    }

    c(int versionCode, a settings, int mode) {
        this.a = versionCode;
        this.b = settings;
        this.c = mode;
    }

    /**
     * Public callers always get version code 1. The package-private constructor takes whatever
     * version m read from a parcel.
     */
    public c(a settings, int mode) {
        this(1, settings, mode);
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        m.a(this, dest, flags);
    }
}
