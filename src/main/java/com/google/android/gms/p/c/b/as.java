package com.google.android.gms.p.c.b;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel creator for i, reading and writing the same numbered fields 1 to 7 in the same meaning on
 * both sides.
 */
public class as implements Parcelable.Creator {
    public as() {
    }

    static void a(i request, Parcel out, int flags) {
        // The returned position marks the start of the object header, so the closing call can
        // back-fill the total length once every field is written.
        int base = com.google.android.gms.h.d.a.d.a(out);
        com.google.android.gms.h.d.a.d.a(out, 1, request.a);
        com.google.android.gms.h.d.a.d.a(out, 2, request.b, flags, false);
        // Field 3 carries the listener as a raw binder from request.a(), not the wrapped
        // interface, so the reader rebuilds it through r.a.
        com.google.android.gms.h.d.a.d.a(out, 3, request.a(), false);
        com.google.android.gms.h.d.a.d.a(out, 4, request.d, false);
        com.google.android.gms.h.d.a.d.a(out, 5, request.e, false);
        com.google.android.gms.h.d.a.d.a(out, 6, request.f);
        com.google.android.gms.h.d.a.d.a(out, 7, request.g, flags, false);
        com.google.android.gms.h.d.a.d.a(out, base);
    }

    public i a(Parcel parcel) {
        boolean debug = false;
        a settings = null;
        int size = com.google.android.gms.h.d.a.b.b(parcel);
        String attributionTag = null;
        String packageName = null;
        IBinder binder = null;
        e value = null;
        int versionCode = 0;
        // Fields may arrive in any order, and a field that never arrives keeps the default set
        // above, such as null settings or a version of 0.
        while (parcel.dataPosition() < size) {
            int header = com.google.android.gms.h.d.a.b.a(parcel);
            switch (com.google.android.gms.h.d.a.b.a(header)) {
                case 1:
                    versionCode = com.google.android.gms.h.d.a.b.f(parcel, header);
                    break;
                case 2:
                    value = (e) com.google.android.gms.h.d.a.b.a(parcel, header, e.a);
                    break;
                case 3:
                    binder = com.google.android.gms.h.d.a.b.o(parcel, header);
                    break;
                case 4:
                    packageName = com.google.android.gms.h.d.a.b.n(parcel, header);
                    break;
                case 5:
                    attributionTag = com.google.android.gms.h.d.a.b.n(parcel, header);
                    break;
                case 6:
                    debug = com.google.android.gms.h.d.a.b.c(parcel, header);
                    break;
                case 7:
                    settings = (a) com.google.android.gms.h.d.a.b.a(parcel, header, a.CREATOR);
                    break;
                // Unknown field ids are skipped by their encoded length, so a newer writer that
                // adds fields still parses here.
                default:
                    com.google.android.gms.h.d.a.b.b(parcel, header);
                    break;
            }
        }
        // Ending anywhere other than exactly at the recorded end means a field length ran past the
        // object, so the parse is rejected instead of returning partial data.
        if (parcel.dataPosition() == size) {
            return new i(versionCode, value, binder, packageName, attributionTag, debug, settings);
        }
        throw new com.google.android.gms.h.d.a.c("Overread allowed size end=" + size, parcel);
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
