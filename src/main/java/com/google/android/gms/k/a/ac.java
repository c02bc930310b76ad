package com.google.android.gms.k.a;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.h.d.a.b;
import com.google.android.gms.h.d.a.c;
import com.google.android.gms.h.d.a.d;

public class ac implements Parcelable.Creator {
    /**
     * The four strings are written as fields 1 to 4 and the two ints as fields 5 and 6; a(Parcel)
     * must use the same ids.
     */
    static void a(j value, Parcel parcel, int flags) {
        int start = d.a(parcel);
        d.a(parcel, 1, value.a(), false);
        d.a(parcel, 1000, value.i());
        d.a(parcel, 2, value.b(), false);
        d.a(parcel, 3, value.c(), false);
        d.a(parcel, 4, value.h(), false);
        d.a(parcel, 5, value.e());
        d.a(parcel, 6, value.f());
        d.a(parcel, start);
    }
    
    public j[] a(int size) {
        return new j[size];
    }
    
    @Override
    public Object createFromParcel(Parcel in) {
        return a(in);
    }
    
    /**
     * Fields may come in any order; each case maps one id to one constructor argument.
     */
    public j a(Parcel parcel) {
        int secondNumber = 0;
        String fourthString = null;
        int end = b.b(parcel);
        int firstNumber = 0;
        String thirdString = null;
        String secondString = null;
        String firstString = null;
        int version = 0;
        // Absent strings stay null and absent ints stay 0.
        while (parcel.dataPosition() < end) {
            int header = b.a(parcel);
            switch (b.a(header)) {
                case 1:
                    firstString = b.n(parcel, header);
                    break;
                case 2:
                    secondString = b.n(parcel, header);
                    break;
                case 3:
                    thirdString = b.n(parcel, header);
                    break;
                case 4:
                    fourthString = b.n(parcel, header);
                    break;
                case 5:
                    firstNumber = b.f(parcel, header);
                    break;
                case 6:
                    secondNumber = b.f(parcel, header);
                    break;
                case 1000:
                    version = b.f(parcel, header);
                    break;
                default:
                    // Skipping keeps fields added by a newer writer from breaking this reader.
                    b.b(parcel, header);
                    break;
            }
        }
        // Stopping past end means some field claimed more bytes than the object holds, so this
        // throws c.
        if (parcel.dataPosition() == end) {
            return new j(version, firstString, secondString, thirdString, fourthString, firstNumber, secondNumber);
        }
        throw new c("Overread allowed size end=" + end, parcel);
    }
    
    @Override
    public Object[] newArray(int size) {
        return a(size);
    }
}
