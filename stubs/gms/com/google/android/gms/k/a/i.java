// Stand-in for an unserved Play Services class (k.a.i): a string and a list of k; its creator is ab.
package com.google.android.gms.k.a;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.List;

public class i implements SafeParcelable {
    public static final ab CREATOR = new ab();
    private final int version;
    private final String name;
    private final List<k> entries;

    i(int version, String name, List<k> entries) {
        this.version = version;
        this.name = name;
        this.entries = entries;
    }

    public String a() {
        return this.name;
    }

    public List<k> b() {
        return this.entries;
    }

    public int d() {
        return this.version;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        ab.a(this, dest, flags);
    }
}
