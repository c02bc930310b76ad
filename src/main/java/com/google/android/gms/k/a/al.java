package com.google.android.gms.k.a;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.h.d.a.b;
import com.google.android.gms.h.d.a.c;
import com.google.android.gms.h.d.a.d;

import java.util.ArrayList;

public class al implements Parcelable.Creator {
    /**
     * Fields are read straight from m's members; field 3 is a nested p and field 5 a list of o.
     */
    static void a(m value, Parcel parcel, int flags) {
        int start = d.a(parcel);
        d.a(parcel, 1, value.b);
        d.a(parcel, 1000, value.a);
        d.a(parcel, 2, value.c);
        d.a(parcel, 3, value.d, flags, false);
        d.a(parcel, 4, value.e);
        d.c(parcel, 5, value.f, false);
        d.a(parcel, 6, value.g);
        d.a(parcel, 7, value.h);
        d.a(parcel, start);
    }
    
    public m[] a(int size) {
        return new m[size];
    }
    
    @Override
    public Object createFromParcel(Parcel in) {
        return a(in);
    }
    
    /**
     * The fields go to the constructor as version, two longs, p, int, list, int, flag; the reader
     * must keep that order.
     */
    public m a(Parcel parcel) {
        long secondLong = 0;
        ArrayList arrayList = null;
        boolean flag = false;
        int end = b.b(parcel);
        int secondNumber = 0;
        int firstNumber = 0;
        p parcelable = null;
        long firstLong = 0;
        int version = 0;
        while (parcel.dataPosition() < end) {
            int header = b.a(parcel);
            switch (b.a(header)) {
                case 1:
                    // Fields 1 and 2 are longs read with b.h; reading them as ints would put every
                    // later field out of step.
                    firstLong = b.h(parcel, header);
                    break;
                case 2:
                    secondLong = b.h(parcel, header);
                    break;
                case 3:
                    parcelable = (p) b.a(parcel, header, p.CREATOR);
                    break;
                case 4:
                    firstNumber = b.f(parcel, header);
                    break;
                case 5:
                    // The list stays null when field 5 is absent.
                    arrayList = b.c(parcel, header, o.CREATOR);
                    break;
                case 6:
                    secondNumber = b.f(parcel, header);
                    break;
                case 7:
                    // Field 7 is a plain boolean, so when it is absent it is false, not null.
                    flag = b.c(parcel, header);
                    break;
                case 1000:
                    version = b.f(parcel, header);
                    break;
                default:
                    b.b(parcel, header);
                    break;
            }
        }
        // Returns the object only if the read stopped exactly at end; otherwise it throws c.
        if (parcel.dataPosition() == end) {
            return new m(version, firstLong, secondLong, parcelable, firstNumber, arrayList, secondNumber, flag);
        }
        throw new c("Overread allowed size end=" + end, parcel);
    }
    
    @Override
    public Object[] newArray(int size) {
        return a(size);
    }
}
