// Stand-in for an unserved Play Services class (nearby.beacon.BeaconPayload): typed beacon bytes with a flag.
package com.google.android.gms.nearby.beacon;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public class BeaconPayload implements SafeParcelable {
    public static final BeaconPayloadCreator CREATOR = new BeaconPayloadCreator();
    final int version;
    final int type;
    final byte[] bytes;
    final boolean flag;

    public BeaconPayload(int version, int type, byte[] bytes, boolean flag) {
        this.version = version;
        this.type = type;
        this.bytes = bytes;
        this.flag = flag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        BeaconPayloadCreator.writeBeaconPayload(this, dest, flags);
    }
}
