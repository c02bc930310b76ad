// Stand-in for an unserved Play Services class (p.c.a_2): the value e wraps, one string, equal by it.
package com.google.android.gms.p.c;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class a_2 implements Parcelable {
    public static final Parcelable.Creator<a_2> CREATOR = new Parcelable.Creator<a_2>() {
        public a_2 createFromParcel(Parcel in) {
            return new a_2(in.readString());
        }

        public a_2[] newArray(int size) {
            return new a_2[size];
        }
    };
    public final String a;

    public a_2(String value) {
        this.a = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof a_2 && Objects.equals(this.a, ((a_2) o).a);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.a);
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.a);
    }
}
