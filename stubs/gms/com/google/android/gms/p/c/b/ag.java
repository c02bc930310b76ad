// Stand-in for an unserved Play Services class (p.c.b.ag): the creator of e; it reads back, in order, the fields its writer writes.
package com.google.android.gms.p.c.b;

import static com.google.android.gms.common.internal.safeparcel.SafeParcelReader.*;
import static com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.*;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.p.c.a_2;

/**
 * Reads fields by position; real creators match each field id.
 */
public class ag implements Parcelable.Creator<e> {
    static void a(e value, Parcel out, int flags) {
        int start = beginObjectHeader(out);
        writeInt(out, 1, value.b);
        writeParcelable(out, 2, value.c, flags, true);
        finishObjectHeader(out, start);
    }

    public e createFromParcel(Parcel in) {
        int end = validateObjectHeader(in);
        e value = new e(readInt(in, readHeader(in)), createParcelable(in, readHeader(in), a_2.CREATOR));
        in.setDataPosition(end);
        return value;
    }

    public e[] newArray(int size) {
        return new e[size];
    }
}
