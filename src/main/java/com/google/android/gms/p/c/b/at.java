package com.google.android.gms.p.c.b;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel creator for j, covering fields 1 to 9. The writer and reader must keep the same id for
 * each field.
 */
public class at implements Parcelable.Creator {
    public at() {
    }

    static void a(j request, Parcel out, int flags) {
        int base = com.google.android.gms.h.d.a.d.a(out);
        com.google.android.gms.h.d.a.d.a(out, 1, request.a);
        // Field 2 is the request binder from request.b(), and field 3 is the listener binder from
        // request.a(). Swapping the ids would cross the two binders when reading.
        com.google.android.gms.h.d.a.d.a(out, 2, request.b(), false);
        com.google.android.gms.h.d.a.d.a(out, 3, request.a(), false);
        com.google.android.gms.h.d.a.d.a(out, 4, request.d, flags, false);
        com.google.android.gms.h.d.a.d.a(out, 5, request.e);
        com.google.android.gms.h.d.a.d.a(out, 6, request.f, false);
        com.google.android.gms.h.d.a.d.a(out, 7, request.g, false);
        com.google.android.gms.h.d.a.d.a(out, 8, request.h);
        com.google.android.gms.h.d.a.d.a(out, 9, request.i, flags, false);
        com.google.android.gms.h.d.a.d.a(out, base);
    }

    public j a(Parcel parcel) {
        boolean debug = false;
        a settings = null;
        int size = com.google.android.gms.h.d.a.b.b(parcel);
        String attributionTag = null;
        String packageName = null;
        int count = 0;
        PendingIntent pendingIntent = null;
        IBinder listenerBinder = null;
        IBinder requestBinder = null;
        int versionCode = 0;
        // Missing fields keep their defaults. Either binder may stay null, and count stays 0.
        while (parcel.dataPosition() < size) {
            int header = com.google.android.gms.h.d.a.b.a(parcel);
            switch (com.google.android.gms.h.d.a.b.a(header)) {
                case 1:
                    versionCode = com.google.android.gms.h.d.a.b.f(parcel, header);
                    break;
                case 2:
                    requestBinder = com.google.android.gms.h.d.a.b.o(parcel, header);
                    break;
                case 3:
                    listenerBinder = com.google.android.gms.h.d.a.b.o(parcel, header);
                    break;
                case 4:
                    pendingIntent = (PendingIntent) com.google.android.gms.h.d.a.b.a(parcel, header, PendingIntent.CREATOR);
                    break;
                case 5:
                    count = com.google.android.gms.h.d.a.b.f(parcel, header);
                    break;
                case 6:
                    packageName = com.google.android.gms.h.d.a.b.n(parcel, header);
                    break;
                case 7:
                    attributionTag = com.google.android.gms.h.d.a.b.n(parcel, header);
                    break;
                case 8:
                    debug = com.google.android.gms.h.d.a.b.c(parcel, header);
                    break;
                case 9:
                    settings = (a) com.google.android.gms.h.d.a.b.a(parcel, header, a.CREATOR);
                    break;
                // Skipping unknown ids keeps the reader compatible with writers that send more
                // fields.
                default:
                    com.google.android.gms.h.d.a.b.b(parcel, header);
                    break;
            }
        }
        // A position past the declared end shows that a length overran its bounds, so the reader
        // throws instead of building j.
        if (parcel.dataPosition() == size) {
            return new j(versionCode, requestBinder, listenerBinder, pendingIntent, count, packageName, attributionTag, debug, settings);
        }
        throw new com.google.android.gms.h.d.a.c("Overread allowed size end=" + size, parcel);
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
