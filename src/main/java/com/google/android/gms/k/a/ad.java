/*
 * Converts a k to and from a Parcel as a SafeParcel object holding a string (id 1), an int (id 2),
 * a nullable Boolean (id 3) and the version (id 1000). The reader consumes tagged fields until the
 * header's end and skips unknown ids.
 */
package com.google.android.gms.k.a;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.ParseException;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class ad implements Parcelable.Creator {
    static void a(k value, Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, value.a(), false);
        SafeParcelWriter.writeInt(parcel, 1000, value.d());
        SafeParcelWriter.writeInt(parcel, 2, value.b());
        // With writeNull false, a null Boolean is not written at all, so the reader sees no field
        // 3 and keeps bool as null. The value therefore has three states: true, false or unset.
        SafeParcelWriter.writeBooleanObject(parcel, 3, value.c(), false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
    
    public k[] a(int size) {
        return new k[size];
    }
    
    @Override
    public Object createFromParcel(Parcel in) {
        return a(in);
    }
    
    /**
     * Absent fields keep their defaults: a null string, 0 for the int and the version, and a null
     * Boolean.
     */
    public k a(Parcel parcel) {
        Boolean bool = null;
        int number = 0;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String str = null;
        int version = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    str = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    number = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    bool = SafeParcelReader.readBooleanObject(parcel, header);
                    break;
                case 1000:
                    version = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Stopping exactly at end is the only accepted outcome; overrunning it throws
        // ParseException.
        if (parcel.dataPosition() == end) {
            return new k(version, str, number, bool);
        }
        throw new ParseException("Overread allowed size end=" + end, parcel);
    }
    
    @Override
    public Object[] newArray(int size) {
        return a(size);
    }
}
