/*
 * Binds one named string value to two stores: it writes and reads it in a Bundle under getName(),
 * and reads it from a DataHolder at the position given by the two ints.
 */
package com.google.android.gms.i.b.a;

import android.os.Bundle;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.i.b.g;

public class x extends g {
    public x(String str, int i) {
        super(str, i);
    }
    
    @Override
    protected void zza(Bundle bundle, Object obj) {
        // A non-String obj fails here with ClassCastException.
        zzd(bundle, (String) obj);
    }
    
    @Override
    protected Object zzc(DataHolder holder, int i, int j) {
        return zzi(holder, i, j);
    }
    
    protected void zzd(Bundle bundle, String str) {
        bundle.putString(getName(), str);
    }
    
    protected String zzi(DataHolder holder, int i, int j) {
        return holder.zzd(getName(), i, j);
    }
    
    @Override
    protected Object zzn(Bundle bundle) {
        return zzu(bundle);
    }
    
    protected String zzu(Bundle bundle) {
        return bundle.getString(getName());
    }
}
