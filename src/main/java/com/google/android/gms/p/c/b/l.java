/*
 * Serializes and rebuilds b objects as SafeParcelable parcels with four numbered fields: a version
 * code, a listener binder, a deprecated tag and a nested a. The reader gathers fields by id,
 * leaves defaults for absent ids and skips unknown ones. It hands the result to the b constructor
 * only after confirming it stopped at the object end.
 */
package com.google.android.gms.p.c.b;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.ParseException;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class l implements Parcelable.Creator {
    public l() {
    }

    static void a(b request, Parcel out, int flags) {
        int base = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, request.a);
        // b.a() unwraps the listener so that only its IBinder is parceled, and the b constructor
        // wraps it again with r.a.
        SafeParcelWriter.writeIBinder(out, 2, request.a(), false);
        SafeParcelWriter.writeString(out, 3, request.c, false);
        SafeParcelWriter.writeParcelable(out, 4, request.d, flags, false);
        SafeParcelWriter.finishObjectHeader(out, base);
    }

    public b a(Parcel parcel) {
        a settings = null;
        int size = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        String tag = null;
        IBinder binder = null;
        while (parcel.dataPosition() < size) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    binder = SafeParcelReader.readIBinder(parcel, header);
                    break;
                case 3:
                    tag = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    // An absent field 4 leaves settings null, and b replaces it with a default
                    // built from null and the tag.
                    settings = (a) SafeParcelReader.createParcelable(parcel, header, a.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // A position past size means some field claimed more bytes than the object holds, which is
        // reported as a ParseException.
        if (parcel.dataPosition() == size) {
            return new b(versionCode, binder, tag, settings);
        }
        throw new ParseException("Overread allowed size end=" + size, parcel);
    }

    public b[] a(int size) {
        return new b[size];
    }

    public Object createFromParcel(Parcel parcel) {
        return a(parcel);
    }

    public Object[] newArray(int size) {
        return a(size);
    }
}
