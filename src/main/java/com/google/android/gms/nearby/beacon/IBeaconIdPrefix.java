/*
 * Validates and decodes an iBeacon prefix of 16, 18 or 20 bytes: a UUID, then optionally a
 * two-byte major, then a two-byte minor, all read big-endian through ByteBuffer.
 */
package com.google.android.gms.nearby.beacon;

import com.google.android.gms.common.internal.Preconditions;

import java.nio.ByteBuffer;
import java.util.UUID;

class IBeaconIdPrefix extends BeaconPrefix {
    public IBeaconIdPrefix(byte[] bytes) {
        super(checkBytes(bytes));
    }

    private static byte[] checkBytes(byte[] bytes) {
        boolean validLength = bytes.length == 16 || bytes.length == 18 || bytes.length == 20;
        Preconditions.checkArgument(validLength, "Prefix must be a UUID, a UUID and a major, or a UUID, a major, and a minor.");
        return bytes;
    }

    public UUID getProximityUuid() {
        ByteBuffer buffer = ByteBuffer.wrap(getBytes());
        // The first eight bytes become the UUID's high bits and the next eight its low bits.
        return new UUID(buffer.getLong(), buffer.getLong());
    }

    public Short getMajor() {
        byte[] bytes = getBytes();
        // An 18-byte prefix has a major at offset 16 but no minor, so getMinor returns null for
        // it.
        if (bytes.length >= 18) {
            return Short.valueOf(ByteBuffer.wrap(bytes).getShort(16));
        }
        return null;
    }

    public Short getMinor() {
        byte[] bytes = getBytes();
        if (bytes.length == 20) {
            return Short.valueOf(ByteBuffer.wrap(bytes).getShort(18));
        }
        return null;
    }

    @Override
    public String toString() {
        return "IBeaconIdPrefix{proximityUuid=" + getProximityUuid() + ", major=" + getMajor() + ", minor=" + getMinor() + '}';
    }
}
