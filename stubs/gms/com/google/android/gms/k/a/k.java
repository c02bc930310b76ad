// Stand-in for an unserved Play Services class (k.a.k): a string, an int and a Boolean that may be null; its creator is ad.
package com.google.android.gms.k.a;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public class k implements SafeParcelable {
    public static final ad CREATOR = new ad();
    private final int version;
    private final String name;
    private final int number;
    private final Boolean flag;

    k(int version, String name, int number, Boolean flag) {
        this.version = version;
        this.name = name;
        this.number = number;
        this.flag = flag;
    }

    public String a() {
        return this.name;
    }

    public int b() {
        return this.number;
    }

    public Boolean c() {
        return this.flag;
    }

    public int d() {
        return this.version;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        ad.a(this, dest, flags);
    }
}
