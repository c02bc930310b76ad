// Stand-in for an unserved Play Services class (p.c.b.ap): the creator of f; it reads back, in order, the fields its writer writes.
package com.google.android.gms.p.c.b;

import static com.google.android.gms.common.internal.safeparcel.SafeParcelReader.*;
import static com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.*;

import android.os.Parcel;
import android.os.Parcelable;

public class ap implements Parcelable.Creator<f> {
    static void a(f value, Parcel out, int flags) {
        int start = beginObjectHeader(out);
        writeInt(out, 1, value.a);
        writeParcelable(out, 2, value.b, flags, true);
        writeParcelable(out, 3, value.c, flags, true);
        writeIBinder(out, 4, value.a(), true);
        writeString(out, 5, value.e, true);
        writeString(out, 6, value.f, true);
        writeBoolean(out, 7, value.g);
        writeIBinder(out, 8, value.b(), true);
        writeBoolean(out, 9, value.i);
        writeParcelable(out, 10, value.j, flags, true);
        finishObjectHeader(out, start);
    }

    /**
     * Reads fields in fixed order and ignores header ids, unlike Play Services' generated
     * creators, which loop over headers, switch on each id and skip unknown fields.
     */
    public f createFromParcel(Parcel in) {
        int end = validateObjectHeader(in);
        f value = new f(readInt(in, readHeader(in)), createParcelable(in, readHeader(in), e.a),
                createParcelable(in, readHeader(in), com.google.android.gms.p.c.g.CREATOR), readIBinder(in, readHeader(in)),
                createString(in, readHeader(in)), createString(in, readHeader(in)), readBoolean(in, readHeader(in)),
                readIBinder(in, readHeader(in)), readBoolean(in, readHeader(in)), (a) createParcelable(in, readHeader(in), a.CREATOR));
        in.setDataPosition(end);
        return value;
    }

    public f[] newArray(int size) {
        return new f[size];
    }
}
