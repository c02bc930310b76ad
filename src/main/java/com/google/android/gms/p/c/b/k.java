/*
 * Serializes and rebuilds a objects as SafeParcelable parcels with five numbered fields: a version
 * code, two strings, a boolean and an int. The writer reads a's fields a to e in order. The reader
 * matches entries by id, keeps null, false or 0 for absent ones and skips unknown ids. It builds
 * an a only if it ended exactly at the object end.
 */
package com.google.android.gms.p.c.b;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.ParseException;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class k implements Parcelable.Creator {
    public k() {
    }

    /**
     * Field 2 takes data.b and field 3 takes data.c. The reader treats them as attribution tag and
     * package name and passes them to the constructor in that order, so swapping the ids here
     * would swap the two strings.
     */
    static void a(a data, Parcel out, int flags) {
        int base = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, data.a);
        SafeParcelWriter.writeString(out, 2, data.b, false);
        SafeParcelWriter.writeString(out, 3, data.c, false);
        SafeParcelWriter.writeBoolean(out, 4, data.d);
        SafeParcelWriter.writeInt(out, 5, data.e);
        SafeParcelWriter.finishObjectHeader(out, base);
    }

    public a a(Parcel parcel) {
        String packageName = null;
        int mode = 0;
        int size = SafeParcelReader.validateObjectHeader(parcel);
        boolean debug = false;
        String attributionTag = null;
        int versionCode = 0;
        // For example, a parcel holding only fields 1 and 3 yields an a with the version from
        // field 1, a null attribution tag, the package name, debug false and mode 0.
        while (parcel.dataPosition() < size) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    attributionTag = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    packageName = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    debug = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 5:
                    mode = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        if (parcel.dataPosition() == size) {
            return new a(versionCode, attributionTag, packageName, debug, mode);
        }
        throw new ParseException("Overread allowed size end=" + size, parcel);
    }

    public a[] a(int size) {
        return new a[size];
    }

    public Object createFromParcel(Parcel parcel) {
        return a(parcel);
    }

    public Object[] newArray(int size) {
        return a(size);
    }
}
