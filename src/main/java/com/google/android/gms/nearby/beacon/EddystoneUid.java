/*
 * Holds a 16-byte Eddystone UID (namespace plus instance) by wrapping it in an EddystoneUidPrefix;
 * equality, hashing and the string form all go through that prefix.
 */
package com.google.android.gms.nearby.beacon;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.Preconditions;

public class EddystoneUid {
    private final EddystoneUidPrefix prefix;

    public EddystoneUid(byte[] bytes) {
        // checkBytes runs before the prefix is built, narrowing the prefix's accepted 10 or 16
        // bytes to exactly 16; any other length throws IllegalArgumentException.
        this.prefix = new EddystoneUidPrefix(checkBytes(bytes));
    }

    private static byte[] checkBytes(byte[] bytes) {
        Preconditions.checkArgument(bytes.length == 16, "Bytes must be a namespace plus instance (16 bytes).");
        return bytes;
    }

    public String getUid() {
        return this.prefix.getBytesAsString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EddystoneUid)) {
            return false;
        }
        return Objects.equal(this.prefix, ((EddystoneUid) o).prefix);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(new Object[]{this.prefix});
    }

    @Override
    public String toString() {
        return "EddystoneUid{id=" + getUid() + '}';
    }
}
