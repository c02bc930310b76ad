// Stand-in for an unserved Play Services class (p.c.b.aq): the creator of g; it reads back, in order, the fields its writer writes.
package com.google.android.gms.p.c.b;

import static com.google.android.gms.common.internal.safeparcel.SafeParcelReader.*;
import static com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.*;

import android.os.Parcel;
import android.os.Parcelable;

public class aq implements Parcelable.Creator<g> {
    static void a(g value, Parcel out, int flags) {
        int start = beginObjectHeader(out);
        writeInt(out, 1, value.a);
        writeIBinder(out, 2, value.a(), true);
        writeIBinder(out, 3, value.b(), true);
        writeBoolean(out, 4, value.d);
        writeString(out, 5, value.e, true);
        writeParcelable(out, 6, value.f, flags, true);
        finishObjectHeader(out, start);
    }

    /**
     * Reads fields in fixed order, ignoring header ids; Play Services' generated creators switch
     * on each id and skip unknown fields.
     */
    public g createFromParcel(Parcel in) {
        int end = validateObjectHeader(in);
        g value = new g(readInt(in, readHeader(in)), readIBinder(in, readHeader(in)), readIBinder(in, readHeader(in)),
                readBoolean(in, readHeader(in)), createString(in, readHeader(in)), (a) createParcelable(in, readHeader(in), a.CREATOR));
        in.setDataPosition(end);
        return value;
    }

    public g[] newArray(int size) {
        return new g[size];
    }
}
