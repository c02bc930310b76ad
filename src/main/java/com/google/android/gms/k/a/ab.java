/*
 * Converts an i to and from a Parcel in SafeParcel form: a string under id 1, a typed list of k
 * under id 2 and the version under id 1000. The reader loops over tagged fields until the header's
 * end and skips ids it does not know.
 */
package com.google.android.gms.k.a;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.ParseException;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;

public class ab implements Parcelable.Creator {
    static void a(i value, Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, value.a(), false);
        SafeParcelWriter.writeInt(parcel, 1000, value.d());
        // Each list element is written through its own Parcelable form, and the reader rebuilds
        // elements with k.CREATOR, so the list must hold k values.
        SafeParcelWriter.writeTypedList(parcel, 2, value.b(), false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
    
    public i[] a(int size) {
        return new i[size];
    }
    
    @Override
    public Object createFromParcel(Parcel in) {
        return a(in);
    }
    
    public i a(Parcel parcel) {
        // Stays null if field 2 is absent, which is also the case when the writer left out a null
        // list.
        ArrayList arrayList = null;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int version = 0;
        String str = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    str = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    arrayList = SafeParcelReader.createTypedList(parcel, header, k.CREATOR);
                    break;
                case 1000:
                    version = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Any other end position means a field was read past the object's declared size.
        if (parcel.dataPosition() == end) {
            return new i(version, str, arrayList);
        }
        throw new ParseException("Overread allowed size end=" + end, parcel);
    }
    
    @Override
    public Object[] newArray(int size) {
        return a(size);
    }
}
