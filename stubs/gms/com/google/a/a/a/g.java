// Stand-in for an unserved Play Services class (com.google.a.a.a.g): a nano message with one int64 field, on the served zzsu.
package com.google.a.a.a;

import com.google.android.gms.internal.zzsm;
import com.google.android.gms.internal.zzsn;
import com.google.android.gms.internal.zzsu;
import com.google.android.gms.internal.zzsx;

import java.io.IOException;

public final class g extends zzsu {
    public Long a;

    @Override
    public g mergeFrom(zzsm in) throws IOException {
        for (int tag = in.zzIX(); tag != 0 && (tag == 8 || zzsx.zzb(in, tag)); tag = in.zzIX()) {
            if (tag == 8) {
                a = in.zzJa();
            }
        }
        return this;
    }

    @Override
    public void writeTo(zzsn out) throws IOException {
        if (a != null) {
            out.zzb(1, a);
        }
    }

    @Override
    protected int zzz() {
        return a == null ? 0 : zzsn.zzd(1, a);
    }
}
