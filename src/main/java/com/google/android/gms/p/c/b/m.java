package com.google.android.gms.p.c.b;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel creator for c, with field ids 1 to 3: version, settings and mode.
 */
public class m implements Parcelable.Creator {
    public m() {
    }

    static void a(c request, Parcel out, int flags) {
        int base = com.google.android.gms.h.d.a.d.a(out);
        com.google.android.gms.h.d.a.d.a(out, 1, request.a);
        // Settings are written as a nested parcelable that carries its own length header, and the
        // flags are passed on to it.
        com.google.android.gms.h.d.a.d.a(out, 2, request.b, flags, false);
        com.google.android.gms.h.d.a.d.a(out, 3, request.c);
        com.google.android.gms.h.d.a.d.a(out, base);
    }

    public c a(Parcel parcel) {
        int mode = 0;
        int size = com.google.android.gms.h.d.a.b.b(parcel);
        a settings = null;
        int versionCode = 0;
        // Any missing field keeps its default: version 0, null settings or mode 0. Unlike the
        // others, c does not fill in null settings.
        while (parcel.dataPosition() < size) {
            int header = com.google.android.gms.h.d.a.b.a(parcel);
            switch (com.google.android.gms.h.d.a.b.a(header)) {
                case 1:
                    versionCode = com.google.android.gms.h.d.a.b.f(parcel, header);
                    break;
                case 2:
                    settings = (a) com.google.android.gms.h.d.a.b.a(parcel, header, a.CREATOR);
                    break;
                case 3:
                    mode = com.google.android.gms.h.d.a.b.f(parcel, header);
                    break;
                // Unknown field ids are skipped so parcels from newer writers still parse.
                default:
                    com.google.android.gms.h.d.a.b.b(parcel, header);
                    break;
            }
        }
        // The read must end exactly at the declared size, or it throws instead of returning a
        // partly read c.
        if (parcel.dataPosition() == size) {
            return new c(versionCode, settings, mode);
        }
        throw new com.google.android.gms.h.d.a.c("Overread allowed size end=" + size, parcel);
    }

    public c[] a(int size) {
        return new c[size];
    }

    public Object createFromParcel(Parcel parcel) {
        return a(parcel);
    }

    public Object[] newArray(int size) {
        return a(size);
    }
}
