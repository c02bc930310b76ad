// Stand-in for an unserved Play Services class (k.a.l): an int and a float; its creator is ak.
package com.google.android.gms.k.a;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public class l implements SafeParcelable {
    public static final ak CREATOR = new ak();
    private final int version;
    private final int number;
    private final float value;

    l(int version, int number, float value) {
        this.version = version;
        this.number = number;
        this.value = value;
    }

    public int b() {
        return this.version;
    }

    public int c() {
        return this.number;
    }

    public float d() {
        return this.value;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        ak.a(this, dest, flags);
    }
}
