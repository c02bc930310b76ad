/*
 * Round-trips a d through encode and d.a(zzsm.zzD(...)), checking strings, longs including a
 * negative and 1L << 40, an int, a boolean, nested f and g values and a repeated e array. It then
 * checks that re-encoding the read gives the same bytes. The second test prepends an unknown
 * field, sends an N value that comes back null, and merges the same body twice to show the e array
 * growing.
 */
package com.google.a.a.a;

import static org.junit.Assert.*;

import com.google.android.gms.internal.zzsm;
import com.google.android.gms.internal.zzsn;
import com.google.android.gms.internal.zzsu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class MessageTest {
    private static byte[] encode(d message) throws IOException {
        // The array is sized from getSerializedSize before writing, so writeTo fills it exactly.
        byte[] bytes = new byte[message.getSerializedSize()];
        message.writeTo(zzsn.zzE(bytes));
        return bytes;
    }

    private static e entry(long value) {
        e entry = new e();
        entry.a = value;
        return entry;
    }

    @Test
    public void fieldsSurviveTheNanoCodec() throws IOException {
        d message = new d();
        message.a = "first";
        message.M = "field 24";
        message.c = 3L;
        message.i = -9L;
        message.L = 1L << 40;
        message.y = 31L;
        message.N = 6;
        message.O = true;
        message.F = new f();
        message.F.a = "nested";
        message.R = new g();
        message.R.a = 201L;
        message.K = new e[]{entry(1), entry(2)};
        byte[] bytes = encode(message);

        d read = new d().a(zzsm.zzD(bytes));
        assertEquals("first", read.a);
        assertEquals("field 24", read.M);
        assertEquals(Long.valueOf(3), read.c);
        assertEquals(Long.valueOf(-9), read.i);
        assertEquals(Long.valueOf(1L << 40), read.L);
        assertEquals(Long.valueOf(31), read.y);
        assertEquals(Integer.valueOf(6), read.N);
        assertEquals(Boolean.TRUE, read.O);
        assertEquals("nested", read.F.a);
        assertEquals(Long.valueOf(201), read.R.a);
        assertEquals(2, read.K.length);
        assertEquals(Long.valueOf(2), read.K[1].a);
        // b was never set, so it must read back as null.
        assertNull(read.b);
        // Byte-for-byte equality shows that decoding kept every set field and added nothing.
        assertArrayEquals(bytes, zzsu.toByteArray(read));
    }

    @Test
    public void badEnumsAndUnknownFieldsAreSkippedAndRepeatsAppend() throws IOException {
        d message = new d();
        message.b = "kept";
        message.N = 7;
        message.K = new e[]{entry(5)};
        byte[] body = encode(message);
        // The three extra bytes in front hold one field the reader must pass over before the real
        // body.
        byte[] bytes = new byte[body.length + 3];
        bytes[0] = (byte) 0xF8; // field 127, varint: unknown here
        bytes[1] = 0x07;
        bytes[2] = 0x01;
        System.arraycopy(body, 0, bytes, 3, body.length);

        d read = new d().a(zzsm.zzD(bytes));
        assertEquals("kept", read.b);
        // The value 7 reads back as null for N, while 6 survived in the first test.
        assertNull(read.N);
        assertEquals(1, read.K.length);
        // Merging the body again onto read appends its one K entry instead of replacing it, giving
        // two entries that both hold 5.
        zzsu.mergeFrom(read, body);
        assertEquals(2, read.K.length);
        assertEquals(Long.valueOf(5), read.K[1].a);
    }
}
