// Stand-in for an unserved Play Services class (p.c.b_2): the event type a request asks for, carried as one int.
package com.google.android.gms.p.c;

import android.os.Parcel;
import android.os.Parcelable;

public class b_2 implements Parcelable {
    public static final Parcelable.Creator<b_2> CREATOR = new Parcelable.Creator<b_2>() {
        public b_2 createFromParcel(Parcel in) {
            return new b_2(in.readInt());
        }

        public b_2[] newArray(int size) {
            return new b_2[size];
        }
    };
    public final int a;

    public b_2(int value) {
        this.a = value;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.a);
    }
}
