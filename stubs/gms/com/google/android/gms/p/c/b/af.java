// Stand-in for an unserved Play Services class (p.c.b.af): the creator of d; it reads back, in order, the fields its writer writes.
package com.google.android.gms.p.c.b;

import static com.google.android.gms.common.internal.safeparcel.SafeParcelReader.*;
import static com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.*;

import android.os.Parcel;
import android.os.Parcelable;

public class af implements Parcelable.Creator<d> {
    static void a(d value, Parcel out, int flags) {
        int start = beginObjectHeader(out);
        writeInt(out, 1, value.a);
        writeString(out, 2, value.b, true);
        writeString(out, 3, value.c, true);
        finishObjectHeader(out, start);
    }

    public d createFromParcel(Parcel in) {
        int end = validateObjectHeader(in);
        d value = new d(readInt(in, readHeader(in)), createString(in, readHeader(in)), createString(in, readHeader(in)));
        in.setDataPosition(end);
        return value;
    }

    public d[] newArray(int size) {
        return new d[size];
    }
}
