// Stand-in for an unserved Play Services class (com.google.a.a.a.f): a nano message with one string field, on the served zzsu.
package com.google.a.a.a;

import com.google.android.gms.internal.zzsm;
import com.google.android.gms.internal.zzsn;
import com.google.android.gms.internal.zzsu;
import com.google.android.gms.internal.zzsx;

import java.io.IOException;

public final class f extends zzsu {
    public String a;

    @Override
    public f mergeFrom(zzsm in) throws IOException {
        for (int tag = in.zzIX(); tag != 0 && (tag == 10 || zzsx.zzb(in, tag)); tag = in.zzIX()) {
            if (tag == 10) {
                a = in.readString();
            }
        }
        return this;
    }

    @Override
    public void writeTo(zzsn out) throws IOException {
        if (a != null) {
            out.zzn(1, a);
        }
    }

    @Override
    protected int zzz() {
        return a == null ? 0 : zzsn.zzo(1, a);
    }
}
