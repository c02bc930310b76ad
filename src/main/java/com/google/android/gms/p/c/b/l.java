package com.google.android.gms.p.c.b;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel creator for b, with field ids 1 to 4: version, listener binder, tag and settings.
 */
public class l implements Parcelable.Creator {
    public l() {
    }

    static void a(b request, Parcel out, int flags) {
        int base = com.google.android.gms.h.d.a.d.a(out);
        com.google.android.gms.h.d.a.d.a(out, 1, request.a);
        // The listener is written as its binder, and the reader wraps it again through r.a in the
        // constructor of b.
        com.google.android.gms.h.d.a.d.a(out, 2, request.a(), false);
        com.google.android.gms.h.d.a.d.a(out, 3, request.c, false);
        com.google.android.gms.h.d.a.d.a(out, 4, request.d, flags, false);
        com.google.android.gms.h.d.a.d.a(out, base);
    }

    public b a(Parcel parcel) {
        a settings = null;
        int size = com.google.android.gms.h.d.a.b.b(parcel);
        int versionCode = 0;
        String tag = null;
        IBinder binder = null;
        // Fields missing from the parcel keep their defaults. Null settings are then filled in by
        // the constructor of b.
        while (parcel.dataPosition() < size) {
            int header = com.google.android.gms.h.d.a.b.a(parcel);
            switch (com.google.android.gms.h.d.a.b.a(header)) {
                case 1:
                    versionCode = com.google.android.gms.h.d.a.b.f(parcel, header);
                    break;
                case 2:
                    binder = com.google.android.gms.h.d.a.b.o(parcel, header);
                    break;
                case 3:
                    tag = com.google.android.gms.h.d.a.b.n(parcel, header);
                    break;
                case 4:
                    settings = (a) com.google.android.gms.h.d.a.b.a(parcel, header, a.CREATOR);
                    break;
                // Skipping unknown field ids by their length keeps this reader working when newer
                // writers add fields.
                default:
                    com.google.android.gms.h.d.a.b.b(parcel, header);
                    break;
            }
        }
        // A final position that differs from the declared end means a length was inconsistent, so
        // the reader throws instead of returning.
        if (parcel.dataPosition() == size) {
            return new b(versionCode, binder, tag, settings);
        }
        throw new com.google.android.gms.h.d.a.c("Overread allowed size end=" + size, parcel);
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
