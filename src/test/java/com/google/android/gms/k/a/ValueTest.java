/*
 * Round-trips f, l and m through a Parcel with their CREATORs and checks each field read back,
 * including nested i, k, j, a, p and o values, a null and a true Boolean, and longs beyond the int
 * range. The second test checks that the registry from aj.a() hands out one adapter per listener
 * until that listener is removed, and that an adapter passes events to its listener.
 */
package com.google.android.gms.k.a;

import static org.junit.Assert.*;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.k.b.s;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ValueTest {
    @SuppressWarnings("unchecked")
    private static <T> T roundTrip(Parcelable written, Parcelable.Creator<?> creator) {
        Parcel parcel = Parcel.obtain();
        written.writeToParcel(parcel, 0);
        // Writing leaves the position at the end, so it is rewound to 0 before reading.
        parcel.setDataPosition(0);
        T read = (T) creator.createFromParcel(parcel);
        // Reading must end exactly where writing ended; a reader that skipped or overran a field
        // fails here.
        assertEquals(parcel.dataSize(), parcel.dataPosition());
        parcel.recycle();
        return read;
    }

    @Test
    public void valuesReadBackThroughTheirCreators() {
        List<k> entries = Arrays.asList(new k(1, "x", 2, null), new k(3, "y", 4, true));
        f read = roundTrip(new f(2, new i(5, "list", entries), "first", 7, new j(6, "s1", "s2", "s3", "s4", 8, 9), new a("nested"), "second"), f.CREATOR);
        assertEquals(2, read.h());
        assertEquals("first", read.c());
        assertEquals(7, read.b());
        assertEquals("second", read.f());
        assertEquals("nested", read.d().a);
        i list = read.a();
        assertEquals(5, list.d());
        assertEquals("list", list.a());
        assertEquals(2, list.b().size());
        k entry = list.b().get(0);
        assertEquals(1, entry.d());
        assertEquals("x", entry.a());
        assertEquals(2, entry.b());
        // The first k was written with null, so null must survive the trip.
        assertNull(entry.c());
        assertEquals(Boolean.TRUE, list.b().get(1).c());
        j strings = read.e();
        assertEquals(6, strings.i());
        assertEquals(Arrays.asList("s1", "s2", "s3", "s4"), Arrays.asList(strings.a(), strings.b(), strings.c(), strings.h()));
        assertEquals(8, strings.e());
        assertEquals(9, strings.f());

        l number = roundTrip(new l(3, 11, 2.5f), l.CREATOR);
        assertEquals(3, number.b());
        assertEquals(11, number.c());
        assertEquals(2.5f, number.d(), 0f);

        List<o> items = new ArrayList<>(Arrays.asList(new o("o1"), new o("o2")));
        m longs = roundTrip(new m(4, 1L << 40, -3L, new p("p"), 12, items, 13, true), m.CREATOR);
        assertEquals(4, longs.a);
        assertEquals(1L << 40, longs.b);
        assertEquals(-3L, longs.c);
        assertEquals("p", longs.d.a);
        assertEquals(12, longs.e);
        assertEquals("o2", longs.f.get(1).a);
        assertEquals(13, longs.g);
        assertTrue(longs.h);
    }

    @Test
    public void registryKeepsOneAdapterPerListenerUntilRemoved() {
        List<d> seen = new ArrayList<>();
        s listener = seen::add;
        s other = event -> { };
        aj registry = aj.a();
        // b only looks up: before a has been called for this listener, it returns null.
        assertNull(registry.b(listener));
        ah adapter = registry.a(listener);
        // Calling a again for the same listener returns the same adapter, while another listener
        // gets its own.
        assertSame(adapter, registry.a(listener));
        assertSame(adapter, registry.b(listener));
        assertNotSame(adapter, registry.a(other));
        d event = new d();
        adapter.a(event);
        // The listener must have recorded exactly the one event passed to the adapter.
        assertEquals(Arrays.asList(event), seen);

        // c removes the listener and returns its adapter; after that, a builds a new adapter.
        assertSame(adapter, registry.c(listener));
        assertNull(registry.b(listener));
        assertNotNull(registry.c(listener));
        assertNotSame(adapter, registry.a(listener));
        // Removes both listeners so that neither stays registered after the test.
        registry.c(listener);
        registry.c(other);
        // Registering a null listener must throw NullPointerException.
        assertThrows(NullPointerException.class, () -> registry.a(null));
    }
}
