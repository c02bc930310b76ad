/*
 * Sets up image-loading state: a memory cache, a FileCache directory, a synchronized weak-keyed
 * view map, a five-thread pool, a Handler bound to the constructing thread's looper, and the stub
 * drawable id.
 */
package com.evdalia.skieye;

import android.content.Context;
import android.os.Handler;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ImageLoader {
    
    MemoryCache memoryCache=new MemoryCache();
    FileCache fileCache;
    private Map imageViews = Collections.synchronizedMap(new WeakHashMap());
    ExecutorService executor; 

    final int stubResId = R.drawable.stub;
    Handler handler = new Handler();

    
    public ImageLoader(Context context) {
        fileCache = new FileCache(context);
        executor = Executors.newFixedThreadPool(5);
    }
 
}
