/*
 * Wraps one a_2 value with a version code and is parceled through ag. The ag instance is exposed
 * as the static field a rather than as CREATOR, and as reads field 2 through e.a.
 */
package com.google.android.gms.p.c.b;

import android.os.Parcel;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.p.c.a_2;

public class e implements com.google.android.gms.common.internal.safeparcel.SafeParcelable {
    public static final ag a;
    public final a_2 c;
    final int b;

    static {
        a = new ag();
    }

    /**
     * checkNotNull throws on a null value, so c is never null in any constructed e.
     */
    e(int versionCode, a_2 value) {
        this.b = versionCode;
        this.c = (a_2) Preconditions.checkNotNull(value);
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Equality and hash rest only on c. The version code b is ignored.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof e)) {
            return false;
        }
        return Objects.equal(this.c, ((e) o).c);
    }

    public int hashCode() {
        return Objects.hashCode(new Object[]{this.c});
    }

    public void writeToParcel(Parcel dest, int flags) {
        ag.a(this, dest, flags);
    }
}
