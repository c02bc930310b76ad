/*
 * Checks beacon ids read from raw bytes: IBeaconId splits 20 bytes into a UUID, a major and a
 * minor, and EddystoneUid prints 16 bytes as lowercase hex; both compare by content. Wrong lengths
 * must throw with fixed messages. NearbyDevice and BeaconPayload are written to a Parcel and read
 * back with their CREATORs. Hand-built SafeParcel objects check that readers skip unknown fields
 * and throw ParseException when a field or an object claims more bytes than it holds.
 */
package com.google.android.gms.nearby.beacon;

import static org.junit.Assert.*;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.ParseException;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.UUID;

@RunWith(RobolectricTestRunner.class)
public class BeaconTest {
    static Object roundTrip(Parcelable value, Parcelable.Creator<?> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Object read = creator.createFromParcel(parcel);
        // Reading must stop exactly where writing stopped.
        assertEquals(parcel.dataSize(), parcel.dataPosition());
        parcel.recycle();
        return read;
    }

    @Test
    public void idsComeFromTheirBytes() {
        // The bytes run from 1 to 20, and then byte 18 is set to 0xFF so the minor gets its high
        // bit.
        byte[] bytes = new byte[20];
        for (int n = 0; n < 20; n++) {
            bytes[n] = (byte) (n + 1);
        }
        bytes[18] = (byte) 0xFF;
        IBeaconId id = new IBeaconId(bytes);
        // The first 16 bytes, 1 to 16, form the UUID's two longs in order, most significant first.
        assertEquals(new UUID(0x0102030405060708L, 0x090A0B0C0D0E0F10L), id.getProximityUuid());
        // Bytes 16 and 17 (0x11, 0x12) give major 0x1112, which is 4370.
        assertEquals(0x1112, id.getMajor());
        // Bytes 18 and 19 (0xFF, 0x14) give 0xFF14, which as a short is -236, so the minor is
        // expected as a signed value.
        assertEquals((short) 0xFF14, id.getMinor());
        // A clone in a separate array still matches, so equality and hash come from the byte
        // contents.
        assertEquals(id, new IBeaconId(bytes.clone()));
        assertEquals(id.hashCode(), new IBeaconId(bytes.clone()).hashCode());

        byte[] uid = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, (byte) 0xAB};
        // Each byte prints as two lowercase hex digits with leading zeros, so 0 gives "00" and
        // 0xAB gives "ab".
        assertEquals("000102030405060708090a0b0c0d0eab", new EddystoneUid(uid).getUid());
        assertEquals(new EddystoneUid(uid), new EddystoneUid(uid.clone()));
        byte[] other = uid.clone();
        other[0] = 1;
        // Changing only the first byte breaks equality.
        assertNotEquals(new EddystoneUid(uid), new EddystoneUid(other));
    }

    @Test
    public void wrongLengthsAreRefused() {
        // 18 bytes, a UUID plus a major, do not make a full id.
        assertEquals("iBeacon ID must be a UUID, a major, and a minor (20 total bytes).",
                assertThrows(IllegalArgumentException.class, () -> new IBeaconId(new byte[18])).getMessage());
        // 17 is none of the lengths the message allows: 16, 18 or 20.
        assertEquals("Prefix must be a UUID, a UUID and a major, or a UUID, a major, and a minor.",
                assertThrows(IllegalArgumentException.class, () -> new IBeaconIdPrefix(new byte[17])).getMessage());
        assertEquals("Bytes must be a namespace plus instance (16 bytes).",
                assertThrows(IllegalArgumentException.class, () -> new EddystoneUid(new byte[10])).getMessage());
        // 12 matches neither 10 nor 16.
        assertEquals("Bytes must be a namespace (10 bytes), or a namespace plus instance (16 bytes).",
                assertThrows(IllegalArgumentException.class, () -> new EddystoneUidPrefix(new byte[12])).getMessage());
    }

    @Test
    public void deviceAndPayloadReadBackThroughTheirCreators() {
        BeaconFrame first = new BeaconFrame(1, 3, new byte[]{1, 2});
        String[] urls = {"http://a.example", "http://b.example"};
        // Frames are built as version, type and bytes, as the reads below confirm: the second
        // frame comes back as version 2 and type 5.
        NearbyDevice device = new NearbyDevice("handle", new BeaconFrame[]{first, new BeaconFrame(2, 5, new byte[]{9})}, urls);
        NearbyDevice read = (NearbyDevice) roundTrip(device, NearbyDevice.CREATOR);
        assertEquals("handle", read.getDeviceHandle());
        assertArrayEquals(urls, read.getUrls());
        assertEquals(2, read.getIds().length);
        assertEquals(5, read.getIds()[1].getType());
        assertEquals(2, read.getIds()[1].version);
        assertArrayEquals(new byte[]{9}, read.getIds()[1].bytes);
        // The primary id is expected to be the first frame, whose type is 3.
        assertEquals(3, read.getPrimaryId().getType());

        BeaconPayload payload = (BeaconPayload) roundTrip(new BeaconPayload(2, 7, new byte[]{4, 5}, true), BeaconPayload.CREATOR);
        assertEquals(2, payload.version);
        assertEquals(7, payload.type);
        assertArrayEquals(new byte[]{4, 5}, payload.bytes);
        assertTrue(payload.flag);
    }

    @Test
    public void unknownFieldsAreSkippedAndOverrunsRefused() {
        Parcel parcel = Parcel.obtain();
        // The fields are written out of number order and include 50, which BeaconPayload does not
        // read; the reader must skip that field by its length.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, 7);
        SafeParcelWriter.writeString(parcel, 50, "from a newer writer", false);
        SafeParcelWriter.writeBoolean(parcel, 3, true);
        SafeParcelWriter.finishObjectHeader(parcel, start);
        parcel.setDataPosition(0);
        BeaconPayload payload = (BeaconPayload) BeaconPayload.CREATOR.createFromParcel(parcel);
        // Field 1 must land in type and field 3 in flag.
        assertEquals(7, payload.type);
        assertTrue(payload.flag);

        Parcel overrun = Parcel.obtain();
        start = SafeParcelWriter.beginObjectHeader(overrun);
        overrun.writeInt((16 << 16) | 50); // field 50 claims 16 bytes; the object holds 4 after it
        overrun.writeInt(0);
        SafeParcelWriter.finishObjectHeader(overrun, start);
        // The long and the int written after the object make the parcel long enough for the 16
        // claimed bytes (4 inside the object plus 12 after it), so only the object's end can stop
        // the read.
        overrun.writeLong(0);
        overrun.writeInt(0);
        overrun.setDataPosition(0);
        assertTrue(assertThrows(ParseException.class, () -> BeaconFrame.CREATOR.createFromParcel(overrun))
                .getMessage().startsWith("Overread allowed size end="));

        // Offset 4 holds the object's length, which finishObjectHeader filled in; this write
        // replaces it.
        overrun.setDataPosition(4);
        overrun.writeInt(1000); // the object header now claims more than the parcel holds
        overrun.setDataPosition(0);
        // NearbyDevice's reader, given a length of 1000 with far fewer bytes left, must also throw
        // ParseException.
        assertThrows(ParseException.class, () -> NearbyDevice.CREATOR.createFromParcel(overrun));
    }
}
