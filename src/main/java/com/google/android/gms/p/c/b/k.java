package com.google.android.gms.p.c.b;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel creator for a, with field ids 1 to 5: version, attribution tag, package name, debug flag
 * and mode.
 */
public class k implements Parcelable.Creator {
    public k() {
    }

    static void a(a data, Parcel out, int flags) {
        // The header position is saved first so the final call can write the byte length that
        // readers use to skip or bound this object.
        int base = com.google.android.gms.h.d.a.d.a(out);
        com.google.android.gms.h.d.a.d.a(out, 1, data.a);
        com.google.android.gms.h.d.a.d.a(out, 2, data.b, false);
        com.google.android.gms.h.d.a.d.a(out, 3, data.c, false);
        com.google.android.gms.h.d.a.d.a(out, 4, data.d);
        com.google.android.gms.h.d.a.d.a(out, 5, data.e);
        com.google.android.gms.h.d.a.d.a(out, base);
    }

    public a a(Parcel parcel) {
        String packageName = null;
        int mode = 0;
        int size = com.google.android.gms.h.d.a.b.b(parcel);
        boolean debug = false;
        String attributionTag = null;
        int versionCode = 0;
        // Each loop pass reads one header, which holds the field id and its length, then consumes
        // exactly that field.
        while (parcel.dataPosition() < size) {
            int header = com.google.android.gms.h.d.a.b.a(parcel);
            switch (com.google.android.gms.h.d.a.b.a(header)) {
                case 1:
                    versionCode = com.google.android.gms.h.d.a.b.f(parcel, header);
                    break;
                case 2:
                    attributionTag = com.google.android.gms.h.d.a.b.n(parcel, header);
                    break;
                case 3:
                    packageName = com.google.android.gms.h.d.a.b.n(parcel, header);
                    break;
                case 4:
                    debug = com.google.android.gms.h.d.a.b.c(parcel, header);
                    break;
                case 5:
                    mode = com.google.android.gms.h.d.a.b.f(parcel, header);
                    break;
                // Unrecognized ids are skipped, so an a written with more fields still reads, and
                // the unknown data is dropped.
                default:
                    com.google.android.gms.h.d.a.b.b(parcel, header);
                    break;
            }
        }
        // Landing exactly on the end proves every field stayed within the declared size. Any
        // overread throws.
        if (parcel.dataPosition() == size) {
            return new a(versionCode, attributionTag, packageName, debug, mode);
        }
        throw new com.google.android.gms.h.d.a.c("Overread allowed size end=" + size, parcel);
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
