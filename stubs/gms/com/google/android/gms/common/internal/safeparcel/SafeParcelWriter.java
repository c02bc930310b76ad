// Stand-in name for Play Services' SafeParcelWriter: hands on to the served basement writer safeparcel.zzb.
package com.google.android.gms.common.internal.safeparcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class SafeParcelWriter {
    private SafeParcelWriter() {
    }

    public static int beginObjectHeader(Parcel parcel) {
        return zzb.zzav(parcel);
    }

    public static void finishObjectHeader(Parcel parcel, int start) {
        zzb.zzI(parcel, start);
    }

    public static void writeBoolean(Parcel parcel, int id, boolean value) {
        zzb.zza(parcel, id, value);
    }

    public static void writeBooleanObject(Parcel parcel, int id, Boolean value, boolean writeNull) {
        zzb.zza(parcel, id, value, writeNull);
    }

    public static void writeInt(Parcel parcel, int id, int value) {
        zzb.zzc(parcel, id, value);
    }

    public static void writeLong(Parcel parcel, int id, long value) {
        zzb.zza(parcel, id, value);
    }

    public static void writeFloat(Parcel parcel, int id, float value) {
        zzb.zza(parcel, id, value);
    }

    public static void writeString(Parcel parcel, int id, String value, boolean writeNull) {
        zzb.zza(parcel, id, value, writeNull);
    }

    public static void writeIBinder(Parcel parcel, int id, IBinder value, boolean writeNull) {
        zzb.zza(parcel, id, value, writeNull);
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags, boolean writeNull) {
        zzb.zza(parcel, id, value, flags, writeNull);
    }

    public static void writeByteArray(Parcel parcel, int id, byte[] value, boolean writeNull) {
        zzb.zza(parcel, id, value, writeNull);
    }

    public static void writeStringArray(Parcel parcel, int id, String[] value, boolean writeNull) {
        zzb.zza(parcel, id, value, writeNull);
    }

    public static <T extends Parcelable> void writeTypedArray(Parcel parcel, int id, T[] value, int flags, boolean writeNull) {
        zzb.zza(parcel, id, value, flags, writeNull);
    }

    public static <T extends Parcelable> void writeTypedList(Parcel parcel, int id, List<T> value, boolean writeNull) {
        zzb.zzc(parcel, id, value, writeNull);
    }
}
