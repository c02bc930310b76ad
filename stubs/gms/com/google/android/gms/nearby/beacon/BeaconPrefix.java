// Stand-in for an unserved Play Services class (nearby.beacon.BeaconPrefix): id bytes, shown as hex, equal by class and bytes.
package com.google.android.gms.nearby.beacon;

import java.util.Arrays;

abstract class BeaconPrefix {
    private final byte[] bytes;

    BeaconPrefix(byte[] bytes) {
        this.bytes = bytes;
    }

    byte[] getBytes() {
        return this.bytes;
    }

    String getBytesAsString() {
        StringBuilder hex = new StringBuilder();
        for (byte b : this.bytes) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    @Override
    public boolean equals(Object o) {
        return o != null && o.getClass() == getClass() && Arrays.equals(this.bytes, ((BeaconPrefix) o).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(this.bytes);
    }
}
