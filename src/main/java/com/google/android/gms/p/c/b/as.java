/*
 * Serializes and rebuilds i objects as SafeParcelable parcels, turning each field into a numbered
 * entry, ids 1 to 7, inside an object header. The writer and the reader must agree on each field's
 * id. The reader matches entries by id rather than by position, keeps defaults for absent ids and
 * skips unknown ones. It calls the i constructor only if it stopped exactly at the header's end.
 */
package com.google.android.gms.p.c.b;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.ParseException;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class as implements Parcelable.Creator {
    public as() {
    }

    /**
     * Called from i.writeToParcel. beginObjectHeader reserves a length slot at base, and
     * finishObjectHeader fills it once every field is written, so all writes must sit between the
     * two calls.
     */
    static void a(i request, Parcel out, int flags) {
        int base = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, request.a);
        SafeParcelWriter.writeParcelable(out, 2, request.b, flags, false);
        // Field 3 carries the binder that i.a() unwraps from i.c. The reader gets back only that
        // IBinder, and the i constructor wraps it again with r.a.
        SafeParcelWriter.writeIBinder(out, 3, request.a(), false);
        SafeParcelWriter.writeString(out, 4, request.d, false);
        SafeParcelWriter.writeString(out, 5, request.e, false);
        SafeParcelWriter.writeBoolean(out, 6, request.f);
        SafeParcelWriter.writeParcelable(out, 7, request.g, flags, false);
        SafeParcelWriter.finishObjectHeader(out, base);
    }

    public i a(Parcel parcel) {
        boolean debug = false;
        a settings = null;
        int size = SafeParcelReader.validateObjectHeader(parcel);
        String attributionTag = null;
        String packageName = null;
        IBinder binder = null;
        e value = null;
        int versionCode = 0;
        // Each header packs a field id and a length. Absent ids leave the defaults above: a parcel
        // without field 7 yields settings null, and i then builds its default a.
        while (parcel.dataPosition() < size) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    value = (e) SafeParcelReader.createParcelable(parcel, header, e.a);
                    break;
                case 3:
                    binder = SafeParcelReader.readIBinder(parcel, header);
                    break;
                case 4:
                    packageName = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    attributionTag = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    debug = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 7:
                    settings = (a) SafeParcelReader.createParcelable(parcel, header, a.CREATOR);
                    break;
                default:
                    // Skipping by the recorded length lets parcels that carry extra fields still
                    // decode.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        if (parcel.dataPosition() == size) {
            return new i(versionCode, value, binder, packageName, attributionTag, debug, settings);
        }
        // Reached only when the loop read past size, for example when a field's length ran over
        // the object's end.
        throw new ParseException("Overread allowed size end=" + size, parcel);
    }

    public i[] a(int size) {
        return new i[size];
    }

    public Object createFromParcel(Parcel parcel) {
        return a(parcel);
    }

    public Object[] newArray(int size) {
        return a(size);
    }
}
