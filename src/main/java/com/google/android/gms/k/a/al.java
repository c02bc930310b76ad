/*
 * Converts an m to and from a Parcel in SafeParcel form, writing its fields straight from m's
 * fields a to h. Each value is tagged with an id (1 to 7, with the version at 1000). The reader
 * walks the tagged fields until the header's end and dispatches by id. Both methods must use the
 * same id and type for each field.
 */
package com.google.android.gms.k.a;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.ParseException;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;

public class al implements Parcelable.Creator {
    static void a(m value, Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeLong(parcel, 1, value.b);
        SafeParcelWriter.writeInt(parcel, 1000, value.a);
        SafeParcelWriter.writeLong(parcel, 2, value.c);
        // With writeNull false, a null d or f is left out of the parcel and comes back as null on
        // reading.
        SafeParcelWriter.writeParcelable(parcel, 3, value.d, flags, false);
        SafeParcelWriter.writeInt(parcel, 4, value.e);
        // List elements are rebuilt with o.CREATOR, so f must hold o values.
        SafeParcelWriter.writeTypedList(parcel, 5, value.f, false);
        SafeParcelWriter.writeInt(parcel, 6, value.g);
        SafeParcelWriter.writeBoolean(parcel, 7, value.h);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
    
    public m[] a(int size) {
        return new m[size];
    }
    
    @Override
    public Object createFromParcel(Parcel in) {
        return a(in);
    }
    
    /**
     * Missing fields keep their defaults: 0 for numbers, false for the flag, and null for the
     * object and the list. Unknown ids are skipped.
     */
    public m a(Parcel parcel) {
        long secondLong = 0;
        ArrayList arrayList = null;
        boolean flag = false;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int secondNumber = 0;
        int firstNumber = 0;
        p parcelable = null;
        long firstLong = 0;
        int version = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    firstLong = SafeParcelReader.readLong(parcel, header);
                    break;
                case 2:
                    secondLong = SafeParcelReader.readLong(parcel, header);
                    break;
                case 3:
                    parcelable = (p) SafeParcelReader.createParcelable(parcel, header, p.CREATOR);
                    break;
                case 4:
                    firstNumber = SafeParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    arrayList = SafeParcelReader.createTypedList(parcel, header, o.CREATOR);
                    break;
                case 6:
                    secondNumber = SafeParcelReader.readInt(parcel, header);
                    break;
                case 7:
                    flag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 1000:
                    version = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Anything but an exact stop at end means a field overran the object, which raises
        // ParseException.
        if (parcel.dataPosition() == end) {
            // Arguments follow the version and then ids 1 to 7, the same order as m's fields a to
            // h.
            return new m(version, firstLong, secondLong, parcelable, firstNumber, arrayList, secondNumber, flag);
        }
        throw new ParseException("Overread allowed size end=" + end, parcel);
    }
    
    @Override
    public Object[] newArray(int size) {
        return a(size);
    }
}
