/*
 * Writes and reads NearbyDevice in the SafeParcel format, with field ids 1 primary id, 2 primary
 * URL, 3 handle, 4 id array, 5 URL array and 1000 version. Fields 1 and 2 are written from the
 * first id and URL and are read back too, but the NearbyDevice constructor rebuilds both from the
 * arrays. Nested BeaconFrame values go through BeaconFrame.CREATOR.
 */
package com.google.android.gms.nearby.beacon;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.ParseException;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class NearbyDeviceCreator implements Parcelable.Creator {
    static void writeNearbyDevice(NearbyDevice nearbyDevice, Parcel dest, int flags) {
        // The header written here holds a length that finishObjectHeader back-fills, so every
        // field write must come between the two calls.
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeParcelable(dest, 1, nearbyDevice.getPrimaryId(), flags, false);
        SafeParcelWriter.writeInt(dest, 1000, nearbyDevice.version);
        // getPrimaryUrl returns null when the device has no URLs.
        SafeParcelWriter.writeString(dest, 2, nearbyDevice.getPrimaryUrl(), false);
        SafeParcelWriter.writeString(dest, 3, nearbyDevice.getDeviceHandle(), false);
        SafeParcelWriter.writeTypedArray(dest, 4, nearbyDevice.getIds(), flags, false);
        SafeParcelWriter.writeStringArray(dest, 5, nearbyDevice.getUrls(), false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }

    public NearbyDevice readNearbyDevice(Parcel parcel) {
        int version = 0;
        // Missing fields leave nulls, which the constructor turns into an empty handle and empty
        // arrays; a missing version leaves 0.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String[] urls = null;
        BeaconFrame[] ids = null;
        String deviceHandle = null;
        String primaryUrl = null;
        BeaconFrame primaryId = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    // The value is passed to the constructor, but the constructor replaces it with
                    // ids[0] or BeaconFrame.EMPTY.
                    primaryId = (BeaconFrame) SafeParcelReader.createParcelable(parcel, header, BeaconFrame.CREATOR);
                    break;
                case 2:
                    primaryUrl = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    deviceHandle = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    ids = (BeaconFrame[]) SafeParcelReader.createTypedArray(parcel, header, BeaconFrame.CREATOR);
                    break;
                case 5:
                    urls = SafeParcelReader.createStringArray(parcel, header);
                    break;
                case 1000:
                    version = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Stopping exactly at end confirms the fields fit inside the object; overrunning it throws
        // ParseException.
        if (parcel.dataPosition() == end) {
            return new NearbyDevice(version, primaryId, primaryUrl, deviceHandle, ids, urls);
        }
        throw new ParseException("Overread allowed size end=" + end, parcel);
    }

    public NearbyDevice[] newNearbyDeviceArray(int size) {
        return new NearbyDevice[size];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return readNearbyDevice(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return newNearbyDeviceArray(size);
    }
}
