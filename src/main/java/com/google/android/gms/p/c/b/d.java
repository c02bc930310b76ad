/*
 * Value type for a pair of strings, namespace and type, with a version code. The pair is parceled
 * through af.
 */
package com.google.android.gms.p.c.b;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Objects;

public class d implements com.google.android.gms.common.internal.safeparcel.SafeParcelable {
    public static final Parcelable.Creator CREATOR;
    public final String b;
    public final String c;
    final int a;

    static {
        CREATOR = new af();
    }

    d(int versionCode, String namespace, String type) {
        this.a = versionCode;
        this.b = namespace;
        this.c = type;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Equality and hashCode use only namespace and type and ignore the version code a, so copies
     * with different version codes still match. Null strings compare equal through Objects.equal.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof d)) {
            return false;
        }
        d other = (d) obj;
        return Objects.equal(this.b, other.b) && Objects.equal(this.c, other.c);
    }

    public int hashCode() {
        return Objects.hashCode(new Object[]{this.b, this.c});
    }

    /**
     * For example, namespace "ns" with a null type prints as namespace=ns, type=null.
     */
    public String toString() {
        return "namespace=" + this.b + ", type=" + this.c;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        af.a(this, parcel, flags);
    }
}
