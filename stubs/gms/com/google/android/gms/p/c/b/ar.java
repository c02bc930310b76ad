// Stand-in for an unserved Play Services class (p.c.b.ar): the creator of h; it reads back, in order, the fields its writer writes.
package com.google.android.gms.p.c.b;

import static com.google.android.gms.common.internal.safeparcel.SafeParcelReader.*;
import static com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.*;

import android.os.Parcel;
import android.os.Parcelable;

import android.app.PendingIntent;

import com.google.android.gms.p.c.b_2;

public class ar implements Parcelable.Creator<h> {
    static void a(h value, Parcel out, int flags) {
        int start = beginObjectHeader(out);
        writeInt(out, 1, value.a);
        writeIBinder(out, 2, value.b(), true);
        writeParcelable(out, 3, value.c, flags, true);
        writeIBinder(out, 4, value.a(), true);
        writeParcelable(out, 5, value.e, flags, true);
        writeParcelable(out, 6, value.f, flags, true);
        writeInt(out, 7, value.g);
        writeString(out, 8, value.h, true);
        writeString(out, 9, value.i, true);
        writeByteArray(out, 10, value.j, true);
        writeBoolean(out, 11, value.k);
        writeIBinder(out, 12, value.c(), true);
        writeBoolean(out, 13, value.m);
        writeParcelable(out, 14, value.n, flags, true);
        finishObjectHeader(out, start);
    }

    /**
     * All fourteen fields are read in fixed order and the id in each header is never checked,
     * unlike Play Services' generated creators, which loop over the headers, switch on each id and
     * skip unknown fields.
     */
    public h createFromParcel(Parcel in) {
        int end = validateObjectHeader(in);
        h value = new h(readInt(in, readHeader(in)), readIBinder(in, readHeader(in)),
                createParcelable(in, readHeader(in), com.google.android.gms.p.c.g.CREATOR), readIBinder(in, readHeader(in)),
                createParcelable(in, readHeader(in), b_2.CREATOR), createParcelable(in, readHeader(in), PendingIntent.CREATOR),
                readInt(in, readHeader(in)), createString(in, readHeader(in)), createString(in, readHeader(in)),
                createByteArray(in, readHeader(in)), readBoolean(in, readHeader(in)), readIBinder(in, readHeader(in)),
                readBoolean(in, readHeader(in)), (a) createParcelable(in, readHeader(in), a.CREATOR));
        in.setDataPosition(end);
        return value;
    }

    public h[] newArray(int size) {
        return new h[size];
    }
}
