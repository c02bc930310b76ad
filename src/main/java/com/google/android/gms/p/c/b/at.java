/*
 * Serializes and rebuilds j objects as SafeParcelable parcels with numbered fields 1 to 9. These
 * are a version code, two binders, a PendingIntent, a count, two strings, a flag and a nested a.
 * The static writer and the reader must use the same ids. The reader collects values by id into
 * locals and tolerates absent and unknown ids. It hands the values to the j constructor only if
 * parsing stopped exactly at the object end.
 */
package com.google.android.gms.p.c.b;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.ParseException;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class at implements Parcelable.Creator {
    public at() {
    }

    /**
     * Used by j.writeToParcel. The fields sit between beginObjectHeader and finishObjectHeader,
     * which back-fills the total length at base.
     */
    static void a(j request, Parcel out, int flags) {
        int base = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, request.a);
        // Field 2 comes from j.b(), which yields null when j has no request interface. Field 3
        // comes from j.a(), the listener binder. The reader maps them back to requestBinder and
        // listenerBinder under the same ids.
        SafeParcelWriter.writeIBinder(out, 2, request.b(), false);
        SafeParcelWriter.writeIBinder(out, 3, request.a(), false);
        // The PendingIntent is written as a nested parcelable and read back with
        // PendingIntent.CREATOR under the same field id 4.
        SafeParcelWriter.writeParcelable(out, 4, request.d, flags, false);
        SafeParcelWriter.writeInt(out, 5, request.e);
        SafeParcelWriter.writeString(out, 6, request.f, false);
        SafeParcelWriter.writeString(out, 7, request.g, false);
        SafeParcelWriter.writeBoolean(out, 8, request.h);
        SafeParcelWriter.writeParcelable(out, 9, request.i, flags, false);
        SafeParcelWriter.finishObjectHeader(out, base);
    }

    public j a(Parcel parcel) {
        boolean debug = false;
        a settings = null;
        int size = SafeParcelReader.validateObjectHeader(parcel);
        String attributionTag = null;
        String packageName = null;
        int count = 0;
        PendingIntent pendingIntent = null;
        IBinder listenerBinder = null;
        IBinder requestBinder = null;
        int versionCode = 0;
        // The loop runs until the position reaches the size returned by validateObjectHeader. The
        // order of fields in the parcel does not matter, because each entry is matched by its id.
        while (parcel.dataPosition() < size) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    requestBinder = SafeParcelReader.readIBinder(parcel, header);
                    break;
                case 3:
                    listenerBinder = SafeParcelReader.readIBinder(parcel, header);
                    break;
                case 4:
                    pendingIntent = (PendingIntent) SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                    break;
                case 5:
                    count = SafeParcelReader.readInt(parcel, header);
                    break;
                case 6:
                    packageName = SafeParcelReader.createString(parcel, header);
                    break;
                case 7:
                    attributionTag = SafeParcelReader.createString(parcel, header);
                    break;
                case 8:
                    debug = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 9:
                    // Field 9 is optional. When it is absent, settings stays null and the j
                    // constructor derives an a from attributionTag, packageName and debug.
                    settings = (a) SafeParcelReader.createParcelable(parcel, header, a.CREATOR);
                    break;
                default:
                    // Unknown ids are skipped by their recorded length, so parcels with extra
                    // fields still parse.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Equality means every entry ended inside the object. Reading past size falls through to
        // the exception below.
        if (parcel.dataPosition() == size) {
            return new j(versionCode, requestBinder, listenerBinder, pendingIntent, count, packageName, attributionTag, debug, settings);
        }
        throw new ParseException("Overread allowed size end=" + size, parcel);
    }

    public j[] a(int size) {
        return new j[size];
    }

    public Object createFromParcel(Parcel parcel) {
        return a(parcel);
    }

    public Object[] newArray(int size) {
        return a(size);
    }
}
