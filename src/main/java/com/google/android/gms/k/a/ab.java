package com.google.android.gms.k.a;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.h.d.a.b;
import com.google.android.gms.h.d.a.c;
import com.google.android.gms.h.d.a.d;

import java.util.ArrayList;

public class ab implements Parcelable.Creator {
    /**
     * Field 2 is a typed list of k, read back with k.CREATOR.
     */
    static void a(i value, Parcel parcel, int flags) {
        int start = d.a(parcel);
        d.a(parcel, 1, value.a(), false);
        d.a(parcel, 1000, value.d());
        d.c(parcel, 2, value.b(), false);
        d.a(parcel, start);
    }
    
    public i[] a(int size) {
        return new i[size];
    }
    
    @Override
    public Object createFromParcel(Parcel in) {
        return a(in);
    }
    
    /**
     * An absent list field stays null, not empty.
     */
    public i a(Parcel parcel) {
        ArrayList arrayList = null;
        int end = b.b(parcel);
        int version = 0;
        String str = null;
        while (parcel.dataPosition() < end) {
            int header = b.a(parcel);
            switch (b.a(header)) {
                case 1:
                    str = b.n(parcel, header);
                    break;
                case 2:
                    arrayList = b.c(parcel, header, k.CREATOR);
                    break;
                case 1000:
                    version = b.f(parcel, header);
                    break;
                default:
                    // Skipping unknown ids keeps reading in step with the end offset.
                    b.b(parcel, header);
                    break;
            }
        }
        // Any position other than end after the loop throws c instead of returning a partly read
        // object.
        if (parcel.dataPosition() == end) {
            return new i(version, str, arrayList);
        }
        throw new c("Overread allowed size end=" + end, parcel);
    }
    
    @Override
    public Object[] newArray(int size) {
        return a(size);
    }
}
