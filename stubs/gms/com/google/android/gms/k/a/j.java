// Stand-in for an unserved Play Services class (k.a.j): four strings and two ints; its creator is ac.
package com.google.android.gms.k.a;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public class j implements SafeParcelable {
    public static final ac CREATOR = new ac();
    private final int version;
    private final String[] strings;
    private final int firstNumber;
    private final int secondNumber;

    j(int version, String first, String second, String third, String fourth, int firstNumber, int secondNumber) {
        this.version = version;
        this.strings = new String[]{first, second, third, fourth};
        this.firstNumber = firstNumber;
        this.secondNumber = secondNumber;
    }

    public String a() {
        return this.strings[0];
    }

    public String b() {
        return this.strings[1];
    }

    public String c() {
        return this.strings[2];
    }

    public String h() {
        return this.strings[3];
    }

    public int e() {
        return this.firstNumber;
    }

    public int f() {
        return this.secondNumber;
    }

    public int i() {
        return this.version;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        ac.a(this, dest, flags);
    }
}
