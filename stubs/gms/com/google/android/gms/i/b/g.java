// Stand-in for an unserved Play Services class (i.b.g): a named field whose value lives in a Bundle or a DataHolder cell.
package com.google.android.gms.i.b;

import android.os.Bundle;

import com.google.android.gms.common.data.DataHolder;

public abstract class g {
    private final String name;
    private final int version;

    protected g(String name, int version) {
        this.name = name;
        this.version = version;
    }

    public final String getName() {
        return this.name;
    }

    protected abstract void zza(Bundle bundle, Object value);

    protected abstract Object zzc(DataHolder holder, int row, int window);

    protected abstract Object zzn(Bundle bundle);
}
