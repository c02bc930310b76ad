// Stand-in for an unserved Play Services class (nearby.beacon.BeaconFrame): a typed frame of beacon bytes.
package com.google.android.gms.nearby.beacon;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public class BeaconFrame implements SafeParcelable {
    public static final BeaconFrameCreator CREATOR = new BeaconFrameCreator();
    public static final BeaconFrame EMPTY = new BeaconFrame(1, 0, new byte[0]);
    final int version;
    final byte[] bytes;
    private final int type;

    public BeaconFrame(int version, int type, byte[] bytes) {
        this.version = version;
        this.type = type;
        this.bytes = bytes;
    }

    public int getType() {
        return this.type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        BeaconFrameCreator.writeBeaconFrame(this, dest, flags);
    }
}
