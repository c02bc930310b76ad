/*
 * Writes an f into a Parcel as a SafeParcel object and rebuilds it from one. The writer tags each
 * value with a field id inside an object header. The reader walks the fields up to the header's
 * end and dispatches on each id, so field order in the parcel does not matter. The ids in both
 * methods must stay in step, and id 1000 carries the version.
 */
package com.google.android.gms.k.a;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.ParseException;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class aa implements Parcelable.Creator {
    /**
     * Field 1 is written before the version field 1000, but the reader accepts either order. With
     * writeNull false, null values are left out of the parcel and read back as null.
     */
    static void a(f value, Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeParcelable(parcel, 1, value.a(), flags, false);
        SafeParcelWriter.writeInt(parcel, 1000, value.h());
        SafeParcelWriter.writeString(parcel, 2, value.c(), false);
        SafeParcelWriter.writeInt(parcel, 3, value.b());
        SafeParcelWriter.writeParcelable(parcel, 4, value.e(), flags, false);
        SafeParcelWriter.writeParcelable(parcel, 5, value.d(), flags, false);
        SafeParcelWriter.writeString(parcel, 6, value.f(), false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
    
    public f[] a(int size) {
        return new f[size];
    }
    
    @Override
    public Object createFromParcel(Parcel in) {
        return a(in);
    }
    
    /**
     * Fields absent from the parcel keep their defaults (null or 0), and unknown ids are skipped,
     * so parcels that carry extra fields still parse.
     */
    public f a(Parcel parcel) {
        int number = 0;
        String secondString = null;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        a thirdParcelable = null;
        j secondParcelable = null;
        String firstString = null;
        i firstParcelable = null;
        int version = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    firstParcelable = (i) SafeParcelReader.createParcelable(parcel, header, i.CREATOR);
                    break;
                case 2:
                    firstString = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    number = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    secondParcelable = (j) SafeParcelReader.createParcelable(parcel, header, j.CREATOR);
                    break;
                case 5:
                    thirdParcelable = (a) SafeParcelReader.createParcelable(parcel, header, a.CREATOR);
                    break;
                case 6:
                    secondString = SafeParcelReader.createString(parcel, header);
                    break;
                case 1000:
                    version = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Ending exactly at the header's end shows the fields stayed within the declared size; any
        // other position throws ParseException.
        if (parcel.dataPosition() == end) {
            // Constructor order differs from id order: version, then fields 1, 2, 3, 4, 5 and 6.
            return new f(version, firstParcelable, firstString, number, secondParcelable, thirdParcelable, secondString);
        }
        throw new ParseException("Overread allowed size end=" + end, parcel);
    }
    
    @Override
    public Object[] newArray(int size) {
        return a(size);
    }
}
