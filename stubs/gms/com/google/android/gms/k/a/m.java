// Stand-in for an unserved Play Services class (k.a.m): two longs, a p, two ints, a list of o and a flag; its creator is al.
package com.google.android.gms.k.a;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.List;

public class m implements SafeParcelable {
    public static final al CREATOR = new al();
    final int a;
    final long b;
    final long c;
    final p d;
    final int e;
    final List<o> f;
    final int g;
    final boolean h;

    m(int version, long first, long second, p value, int firstNumber, List<o> entries, int secondNumber, boolean flag) {
        this.a = version;
        this.b = first;
        this.c = second;
        this.d = value;
        this.e = firstNumber;
        this.f = entries;
        this.g = secondNumber;
        this.h = flag;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        al.a(this, dest, flags);
    }
}
