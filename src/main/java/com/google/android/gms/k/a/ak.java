/*
 * Writes an l into a Parcel as a SafeParcel object and reads it back: an int under id 1, a float
 * under id 2 and the version under id 1000. The reader dispatches by id until the header's end, so
 * field order does not matter.
 */
package com.google.android.gms.k.a;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.ParseException;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class ak implements Parcelable.Creator {
    static void a(l value, Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, value.c());
        SafeParcelWriter.writeInt(parcel, 1000, value.b());
        SafeParcelWriter.writeFloat(parcel, 2, value.d());
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
    
    public l[] a(int size) {
        return new l[size];
    }
    
    @Override
    public Object createFromParcel(Parcel in) {
        return a(in);
    }
    
    /**
     * Fields the parcel lacks stay 0 or 0.0f, and unknown ids are skipped rather than rejected.
     */
    public l a(Parcel parcel) {
        int number = 0;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        float f = 0.0f;
        int version = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    number = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    f = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 1000:
                    version = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Only an exact stop at end is accepted; overrunning the declared size throws
        // ParseException.
        if (parcel.dataPosition() == end) {
            // The constructor takes the version first, then field 1 and field 2.
            return new l(version, number, f);
        }
        throw new ParseException("Overread allowed size end=" + end, parcel);
    }
    
    @Override
    public Object[] newArray(int size) {
        return a(size);
    }
}
