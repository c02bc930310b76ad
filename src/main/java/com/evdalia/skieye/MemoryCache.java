/*
 * Holds a synchronized map in access order, for cached entries, along with a size counter and a
 * byte limit. The constructor sets the limit to a quarter of the VM's maximum heap.
 */
package com.evdalia.skieye;

import android.util.Log;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class MemoryCache{
    private Map cache = Collections.synchronizedMap( new LinkedHashMap(10,1.5f,true));
    private long size = 0L;
    private long limit = 1000000L;

    public MemoryCache() {
        // For example, a 256 MB maximum heap gives a 64 MB limit, which setLimit then logs.
        setLimit(Runtime.getRuntime().maxMemory() / 4L);
    }

    public void setLimit(final long limit) {
        this.limit = limit;
        Log.i("MemoryCache", "MemoryCache will use up to " + this.limit / 1024.0 / 1024.0 + "MB");
    }
}
