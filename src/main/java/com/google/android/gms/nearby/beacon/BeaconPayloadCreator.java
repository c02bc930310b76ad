/*
 * Serializes and rebuilds BeaconPayload objects in the SafeParcel layout, with fields tagged by
 * id: 1 type, 2 bytes, 3 flag, 1000 version. writeBeaconPayload writes them inside an object
 * header whose length is filled in at the end. readBeaconPayload reads tagged fields in whatever
 * order they arrive, until that length is used up.
 */
package com.google.android.gms.nearby.beacon;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.ParseException;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class BeaconPayloadCreator implements Parcelable.Creator {
    static void writeBeaconPayload(BeaconPayload beaconPayload, Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, beaconPayload.type);
        SafeParcelWriter.writeInt(dest, 1000, beaconPayload.version);
        SafeParcelWriter.writeByteArray(dest, 2, beaconPayload.bytes, false);
        SafeParcelWriter.writeBoolean(dest, 3, beaconPayload.flag);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }

    public BeaconPayload readBeaconPayload(Parcel parcel) {
        boolean flag = false;
        // Fields absent from the parcel keep these defaults: false, null, 0 and 0.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        byte[] bytes = null;
        int type = 0;
        int version = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    type = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    bytes = SafeParcelReader.createByteArray(parcel, header);
                    break;
                case 3:
                    flag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 1000:
                    version = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    // Unknown field ids are skipped by their encoded size, so the loop still
                    // reaches end.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Landing exactly on end shows no field ran past the object; a position beyond end means a
        // field length was wrong, and a ParseException is thrown instead of returning partial
        // data.
        if (parcel.dataPosition() == end) {
            return new BeaconPayload(version, type, bytes, flag);
        }
        throw new ParseException("Overread allowed size end=" + end, parcel);
    }

    public BeaconPayload[] newBeaconPayloadArray(int size) {
        return new BeaconPayload[size];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return readBeaconPayload(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return newBeaconPayloadArray(size);
    }
}
