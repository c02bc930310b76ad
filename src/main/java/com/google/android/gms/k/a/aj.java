/*
 * Keeps a single shared map from s listeners to their ah adapters, locking on the map for each
 * access.
 */
package com.google.android.gms.k.a;

import com.google.android.gms.k.b.s;

import java.util.HashMap;
import java.util.Map;

public class aj {
    private static final aj a = new aj();
    private final Map b = new HashMap();
    
    private aj() {
    }
    
    public static aj a() {
        return a;
    }
    
    /**
     * Returns the stored adapter or creates and stores one, so repeated calls with an equal
     * listener share one adapter.
     */
    public ah a(s listener) {
        ah listenerAdapter;
        synchronized (this.b) {
            listenerAdapter = (ah) this.b.get(listener);
            if (listenerAdapter == null) {
                listenerAdapter = new ah(listener);
                this.b.put(listener, listenerAdapter);
            }
        }
        return listenerAdapter;
    }
    
    public ah b(s listener) {
        ah listenerAdapter;
        synchronized (this.b) {
            listenerAdapter = (ah) this.b.get(listener);
        }
        return listenerAdapter;
    }
    
    /**
     * Removes the mapping; if none existed, a new adapter is returned without being stored, so the
     * result is never null.
     */
    public ah c(s listener) {
        ah listenerAdapter;
        synchronized (this.b) {
            listenerAdapter = (ah) this.b.remove(listener);
            if (listenerAdapter == null) {
                listenerAdapter = new ah(listener);
            }
        }
        return listenerAdapter;
    }
}
