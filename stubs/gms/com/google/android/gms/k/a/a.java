// Stand-in for an unserved Play Services class (k.a.a): a value f carries, carried as one string.
package com.google.android.gms.k.a;

import android.os.Parcel;
import android.os.Parcelable;

public class a implements Parcelable {
    public static final Parcelable.Creator<a> CREATOR = new Parcelable.Creator<a>() {
        public a createFromParcel(Parcel in) {
            return new a(in.readString());
        }

        public a[] newArray(int size) {
            return new a[size];
        }
    };
    public final String a;

    public a(String value) {
        this.a = value;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.a);
    }
}
