/*
 * Serializes and rebuilds c objects as SafeParcelable parcels with three numbered fields: a
 * version code, a nested a and an int mode. Reading matches by id, so the fields may arrive in any
 * order. Absent fields keep null or 0, and unknown ones are skipped by their length. A c is built
 * only when parsing ends exactly at the object's end.
 */
package com.google.android.gms.p.c.b;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.ParseException;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class m implements Parcelable.Creator {
    public m() {
    }

    static void a(c request, Parcel out, int flags) {
        int base = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, request.a);
        // The writes sit between beginObjectHeader and finishObjectHeader, which back-fills the
        // length at base. Field 2 nests the a as its own object within this one.
        SafeParcelWriter.writeParcelable(out, 2, request.b, flags, false);
        SafeParcelWriter.writeInt(out, 3, request.c);
        SafeParcelWriter.finishObjectHeader(out, base);
    }

    public c a(Parcel parcel) {
        int mode = 0;
        int size = SafeParcelReader.validateObjectHeader(parcel);
        a settings = null;
        int versionCode = 0;
        while (parcel.dataPosition() < size) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    // Unlike b and i, c applies no default for this field, so a parcel without
                    // field 2 gives a c whose b is null.
                    settings = (a) SafeParcelReader.createParcelable(parcel, header, a.CREATOR);
                    break;
                case 3:
                    mode = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        if (parcel.dataPosition() == size) {
            return new c(versionCode, settings, mode);
        }
        throw new ParseException("Overread allowed size end=" + size, parcel);
    }

    public c[] a(int size) {
        return new c[size];
    }

    public Object createFromParcel(Parcel parcel) {
        return a(parcel);
    }

    public Object[] newArray(int size) {
        return a(size);
    }
}
