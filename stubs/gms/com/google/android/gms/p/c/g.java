// Stand-in for an unserved Play Services class (p.c.g): the client a request names, carried as one int.
package com.google.android.gms.p.c;

import android.os.Parcel;
import android.os.Parcelable;

public class g implements Parcelable {
    public static final Parcelable.Creator<g> CREATOR = new Parcelable.Creator<g>() {
        public g createFromParcel(Parcel in) {
            return new g(in.readInt());
        }

        public g[] newArray(int size) {
            return new g[size];
        }
    };
    public final int a;

    public g(int value) {
        this.a = value;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.a);
    }
}
