// Stand-in for an unserved Play Services class (k.a.f): an i, a j, an a, two strings and an int; its creator is aa.
package com.google.android.gms.k.a;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public class f implements SafeParcelable {
    public static final aa CREATOR = new aa();
    private final int version;
    private final i first;
    private final String firstString;
    private final int number;
    private final j second;
    private final a third;
    private final String secondString;

    f(int version, i first, String firstString, int number, j second, a third, String secondString) {
        this.version = version;
        this.first = first;
        this.firstString = firstString;
        this.number = number;
        this.second = second;
        this.third = third;
        this.secondString = secondString;
    }

    public i a() {
        return this.first;
    }

    public int b() {
        return this.number;
    }

    public String c() {
        return this.firstString;
    }

    public a d() {
        return this.third;
    }

    public j e() {
        return this.second;
    }

    public String f() {
        return this.secondString;
    }

    public int h() {
        return this.version;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        aa.a(this, dest, flags);
    }
}
