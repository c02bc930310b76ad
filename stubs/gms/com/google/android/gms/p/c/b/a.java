// Stand-in for an unserved Play Services class (p.c.b.a): a request's settings (attribution tag, package name, debug flag, mode); its creator is k.
package com.google.android.gms.p.c.b;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public class a implements SafeParcelable {
    public static final k CREATOR = new k();
    final int a;
    public final String b;
    public final String c;
    public final boolean d;
    public final int e;

    a(int versionCode, String attributionTag, String packageName, boolean debug, int mode) {
        this.a = versionCode;
        this.b = attributionTag;
        this.c = packageName;
        this.d = debug;
        this.e = mode;
    }

    a(String attributionTag, String packageName) {
        this(attributionTag, packageName, false);
    }

    a(String attributionTag, String packageName, boolean debug) {
        this(1, attributionTag, packageName, debug, 0);
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        k.a(this, dest, flags);
    }
}
