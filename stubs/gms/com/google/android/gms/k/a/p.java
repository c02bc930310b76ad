// Stand-in for an unserved Play Services class (k.a.p): the value m nests, carried as one string.
package com.google.android.gms.k.a;

import android.os.Parcel;
import android.os.Parcelable;

public class p implements Parcelable {
    public static final Parcelable.Creator<p> CREATOR = new Parcelable.Creator<p>() {
        public p createFromParcel(Parcel in) {
            return new p(in.readString());
        }

        public p[] newArray(int size) {
            return new p[size];
        }
    };
    public final String a;

    public p(String value) {
        this.a = value;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.a);
    }
}
