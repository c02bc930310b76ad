/*
 * Serializes a j to a Parcel and back using SafeParcel fields: four strings under ids 1 to 4, two
 * ints under ids 5 and 6, and the version under id 1000. Writing and reading are matched only
 * through these ids, so changing one side needs the same change on the other.
 */
package com.google.android.gms.k.a;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.ParseException;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class ac implements Parcelable.Creator {
    static void a(j value, Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, value.a(), false);
        // The version is written second but read by id, so its position in the stream does not
        // matter to the reader.
        SafeParcelWriter.writeInt(parcel, 1000, value.i());
        SafeParcelWriter.writeString(parcel, 2, value.b(), false);
        SafeParcelWriter.writeString(parcel, 3, value.c(), false);
        SafeParcelWriter.writeString(parcel, 4, value.h(), false);
        SafeParcelWriter.writeInt(parcel, 5, value.e());
        SafeParcelWriter.writeInt(parcel, 6, value.f());
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
    
    public j[] a(int size) {
        return new j[size];
    }
    
    @Override
    public Object createFromParcel(Parcel in) {
        return a(in);
    }
    
    /**
     * Fields missing from the parcel leave strings null and ints 0; unrecognized ids are skipped,
     * so a reader can accept parcels that carry fields it does not know.
     */
    public j a(Parcel parcel) {
        int secondNumber = 0;
        String fourthString = null;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int firstNumber = 0;
        String thirdString = null;
        String secondString = null;
        String firstString = null;
        int version = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    firstString = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    secondString = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    thirdString = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    fourthString = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    firstNumber = SafeParcelReader.readInt(parcel, header);
                    break;
                case 6:
                    secondNumber = SafeParcelReader.readInt(parcel, header);
                    break;
                case 1000:
                    version = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // The loop stops at or beyond end; landing exactly on it confirms no field overran the
        // object, otherwise ParseException is thrown.
        if (parcel.dataPosition() == end) {
            // Arguments follow the version and then ids 1 to 6 in order, matching the writer's
            // getters a, b, c, h, e and f.
            return new j(version, firstString, secondString, thirdString, fourthString, firstNumber, secondNumber);
        }
        throw new ParseException("Overread allowed size end=" + end, parcel);
    }
    
    @Override
    public Object[] newArray(int size) {
        return a(size);
    }
}
