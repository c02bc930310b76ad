/*
 * Represents a full 20-byte iBeacon identifier, a proximity UUID followed by major and minor,
 * stored as an IBeaconIdPrefix that does the decoding; equality and hashing go through that
 * prefix.
 */
package com.google.android.gms.nearby.beacon;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.Preconditions;

import java.util.UUID;

public class IBeaconId {
    private final IBeaconIdPrefix prefix;

    public IBeaconId(byte[] bytes) {
        this.prefix = new IBeaconIdPrefix(checkBytes(bytes));
    }

    private static byte[] checkBytes(byte[] bytes) {
        Preconditions.checkArgument(bytes.length == 20, "iBeacon ID must be a UUID, a major, and a minor (20 total bytes).");
        return bytes;
    }

    public UUID getProximityUuid() {
        return this.prefix.getProximityUuid();
    }

    public short getMajor() {
        // Because the constructor demands exactly 20 bytes, the prefix always has a major and
        // minor here, so unboxing never meets null; values above 32767 come out negative because
        // short is signed.
        return this.prefix.getMajor().shortValue();
    }

    public short getMinor() {
        return this.prefix.getMinor().shortValue();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof IBeaconId)) {
            return false;
        }
        IBeaconId that = (IBeaconId) o;
        return Objects.equal(this.prefix, that.prefix);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(new Object[]{this.prefix});
    }

    @Override
    public String toString() {
        return "IBeaconId{proximityUuid=" + getProximityUuid() + ", major=" + getMajor() + ", minor=" + getMinor() + '}';
    }
}
