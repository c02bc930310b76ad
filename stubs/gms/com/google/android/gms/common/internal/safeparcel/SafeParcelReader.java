// Stand-in name for Play Services' SafeParcelReader: hands on to the served basement reader safeparcel.zza; its errors come out as ParseException.
package com.google.android.gms.common.internal.safeparcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.function.Supplier;

public final class SafeParcelReader {
    private SafeParcelReader() {
    }

    private static <T> T read(Parcel parcel, Supplier<T> reader) {
        try {
            return reader.get();
        } catch (ParseException e) {
            throw e;
        } catch (zza.zza e) {
            throw (ParseException) new ParseException(e.getMessage(), parcel).initCause(e);
        }
    }

    public static int readHeader(Parcel parcel) {
        return zza.zzat(parcel);
    }

    public static int getFieldId(int header) {
        return zza.zzca(header);
    }

    public static void skipUnknownField(Parcel parcel, int header) {
        zza.zzb(parcel, header);
    }

    public static int validateObjectHeader(Parcel parcel) {
        return read(parcel, () -> zza.zzau(parcel));
    }

    public static boolean readBoolean(Parcel parcel, int header) {
        return read(parcel, () -> zza.zzc(parcel, header));
    }

    public static Boolean readBooleanObject(Parcel parcel, int header) {
        return read(parcel, () -> zza.zzd(parcel, header));
    }

    public static int readInt(Parcel parcel, int header) {
        return read(parcel, () -> zza.zzg(parcel, header));
    }

    public static long readLong(Parcel parcel, int header) {
        return read(parcel, () -> zza.zzi(parcel, header));
    }

    public static float readFloat(Parcel parcel, int header) {
        return read(parcel, () -> zza.zzl(parcel, header));
    }

    public static String createString(Parcel parcel, int header) {
        return read(parcel, () -> zza.zzp(parcel, header));
    }

    public static IBinder readIBinder(Parcel parcel, int header) {
        return read(parcel, () -> zza.zzq(parcel, header));
    }

    public static byte[] createByteArray(Parcel parcel, int header) {
        return read(parcel, () -> zza.zzs(parcel, header));
    }

    public static String[] createStringArray(Parcel parcel, int header) {
        return read(parcel, () -> zza.zzB(parcel, header));
    }

    public static <T extends Parcelable> T createParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return read(parcel, () -> zza.zza(parcel, header, creator));
    }

    public static <T> T[] createTypedArray(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return read(parcel, () -> zza.zzb(parcel, header, creator));
    }

    public static <T> ArrayList<T> createTypedList(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return read(parcel, () -> zza.zzc(parcel, header, creator));
    }
}
