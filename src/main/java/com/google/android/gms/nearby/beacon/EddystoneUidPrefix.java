/*
 * Validates a byte prefix for Eddystone UIDs, 10 bytes for a namespace alone or 16 for namespace
 * plus instance, before the bytes reach BeaconPrefix.
 */
package com.google.android.gms.nearby.beacon;

import com.google.android.gms.common.internal.Preconditions;

class EddystoneUidPrefix extends BeaconPrefix {
    public EddystoneUidPrefix(byte[] bytes) {
        super(checkBytes(bytes));
    }

    private static byte[] checkBytes(byte[] bytes) {
        Preconditions.checkArgument(bytes.length == 10 || bytes.length == 16, "Bytes must be a namespace (10 bytes), or a namespace plus instance (16 bytes).");
        return bytes;
    }

    @Override
    public String toString() {
        return "EddystoneUidPrefix{bytes=" + getBytesAsString() + '}';
    }
}
