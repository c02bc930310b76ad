/*
 * Adapts an s listener to af, forwarding each d event to it; a null listener is rejected at
 * construction.
 */
package com.google.android.gms.k.a;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.k.b.s;

public class ah extends af {
    private final s a;
    
    ah(s listener) {
        this.a = (s) Preconditions.checkNotNull(listener);
    }
    
    @Override
    public void a(d event) {
        this.a.a(event);
    }
}
