// Stand-in name for Play Services' SafeParcel ParseException: it is the served safeparcel.zza.zza, so catching either sees the other.
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcel;

public class ParseException extends zza.zza {
    public ParseException(String message, Parcel parcel) {
        super(message, parcel);
    }
}
