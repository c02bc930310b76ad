// Stand-in for an unserved Play Services class (k.a.o): an entry of m's list, carried as one string.
package com.google.android.gms.k.a;

import android.os.Parcel;
import android.os.Parcelable;

public class o implements Parcelable {
    public static final Parcelable.Creator<o> CREATOR = new Parcelable.Creator<o>() {
        public o createFromParcel(Parcel in) {
            return new o(in.readString());
        }

        public o[] newArray(int size) {
            return new o[size];
        }
    };
    public final String a;

    public o(String value) {
        this.a = value;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.a);
    }
}
