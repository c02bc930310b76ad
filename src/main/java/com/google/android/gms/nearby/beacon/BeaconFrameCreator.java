/*
 * Serializes and rebuilds BeaconFrame objects in the SafeParcel layout, tagging each field by id:
 * 1 type, 2 bytes, 1000 version. writeBeaconFrame wraps the fields in an object header whose
 * length it fills in last. readBeaconFrame walks the tagged fields, in any order, until that
 * length is used up. createFromParcel and newArray only delegate to the typed methods.
 */
package com.google.android.gms.nearby.beacon;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.ParseException;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class BeaconFrameCreator implements Parcelable.Creator {
    static void writeBeaconFrame(BeaconFrame beaconFrame, Parcel dest, int flags) {
        // start marks the header slot, and finishObjectHeader must run after every field write so
        // the total length can be filled in.
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, beaconFrame.getType());
        SafeParcelWriter.writeInt(dest, 1000, beaconFrame.version);
        SafeParcelWriter.writeByteArray(dest, 2, beaconFrame.bytes, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }

    public BeaconFrame readBeaconFrame(Parcel parcel) {
        int type = 0;
        // end is the parcel position just past this object, taken from its header; fields missing
        // from the parcel keep the defaults 0 and null.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        byte[] bytes = null;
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
                case 1000:
                    version = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped by their own encoded length, so parcels carrying
                    // extra fields still read.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        if (parcel.dataPosition() == end) {
            return new BeaconFrame(version, type, bytes);
        }
        throw new ParseException("Overread allowed size end=" + end, parcel);
    }

    public BeaconFrame[] newBeaconFrameArray(int size) {
        return new BeaconFrame[size];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return readBeaconFrame(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return newBeaconFrameArray(size);
    }
}
