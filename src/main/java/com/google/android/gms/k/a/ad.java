package com.google.android.gms.k.a;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.h.d.a.b;
import com.google.android.gms.h.d.a.c;
import com.google.android.gms.h.d.a.d;

public class ad implements Parcelable.Creator {
    /**
     * Field 3 is written as a Boolean object, so it can be null.
     */
    static void a(k value, Parcel parcel, int flags) {
        int start = d.a(parcel);
        d.a(parcel, 1, value.a(), false);
        d.a(parcel, 1000, value.d());
        d.a(parcel, 2, value.b());
        d.a(parcel, 3, value.c(), false);
        d.a(parcel, start);
    }
    
    public k[] a(int size) {
        return new k[size];
    }
    
    @Override
    public Object createFromParcel(Parcel in) {
        return a(in);
    }
    
    /**
     * bool stays null when field 3 is missing, which is different from false.
     */
    public k a(Parcel parcel) {
        Boolean bool = null;
        int number = 0;
        int end = b.b(parcel);
        String str = null;
        int version = 0;
        while (parcel.dataPosition() < end) {
            int header = b.a(parcel);
            switch (b.a(header)) {
                case 1:
                    str = b.n(parcel, header);
                    break;
                case 2:
                    number = b.f(parcel, header);
                    break;
                case 3:
                    // b.d returns a Boolean, not a boolean, so null survives the round trip.
                    bool = b.d(parcel, header);
                    break;
                case 1000:
                    version = b.f(parcel, header);
                    break;
                default:
                    b.b(parcel, header);
                    break;
            }
        }
        // The position has to equal end exactly, otherwise c is thrown.
        if (parcel.dataPosition() == end) {
            return new k(version, str, number, bool);
        }
        throw new c("Overread allowed size end=" + end, parcel);
    }
    
    @Override
    public Object[] newArray(int size) {
        return a(size);
    }
}
