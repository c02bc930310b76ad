/*
 * Checks that each request class in this package survives a write to an Android Parcel and a read
 * back through its own creator, under Robolectric so that Parcel, Binder and PendingIntent work on
 * the JVM. One test rebuilds every class from a full constructor call and compares the fields.
 * Another writes raw safe-parcel bytes by hand that have no settings field, to show how settings
 * are derived from the older fields. A third checks that key and wrapper classes compare by
 * content, whatever their version number.
 */
package com.google.android.gms.p.c.b;

import static com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.*;
import static org.junit.Assert.*;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.p.c.a_2;
import com.google.android.gms.p.c.b_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RequestTest {
    /**
     * The three binders are separate objects, so each assertSame can tell which binder came back
     * in which slot; a creator that swapped two of them would fail.
     */
    private final IBinder listener = new Binder();
    private final IBinder service = new Binder();
    private final IBinder request = new Binder();
    /**
     * Every value here is repeated in assertSettings; change both together.
     */
    private final a settings = new a(3, "tag", "pkg", true, 4);
    private final e value = new e(1, new a_2("message"));
    /**
     * The 9 is read back as fRead.c.a, so it checks that the client object is carried through f.
     */
    private final com.google.android.gms.p.c.g client = new com.google.android.gms.p.c.g(9);

    /**
     * Rewinds to 0 before reading, then checks that dataPosition equals dataSize, so the test
     * fails when a creator reads fewer or more bytes than writeToParcel wrote. The cast is
     * unchecked, so a wrong T fails with ClassCastException at the caller.
     */
    @SuppressWarnings("unchecked")
    private static <T> T roundTrip(Parcelable written, Parcelable.Creator<?> creator) {
        Parcel parcel = Parcel.obtain();
        written.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        T read = (T) creator.createFromParcel(parcel);
        assertEquals(parcel.dataSize(), parcel.dataPosition());
        parcel.recycle();
        return read;
    }

    private static void assertSettings(a read) {
        assertEquals(3, read.a);
        assertEquals("tag", read.b);
        assertEquals("pkg", read.c);
        assertTrue(read.d);
        assertEquals(4, read.e);
    }

    @Test
    public void requestsReadBackThroughTheirCreators() {
        assertSettings(roundTrip(settings, a.CREATOR));
        b bRead = roundTrip(new b(2, listener, "old", settings), b.CREATOR);
        assertEquals(2, bRead.a);
        assertSame(listener, bRead.a());
        assertEquals("old", bRead.c);
        assertSettings(bRead.d);
        // c is built without a version, yet the test expects 1 back, the version its constructor
        // supplies.
        c cRead = roundTrip(new c(settings, 5), c.CREATOR);
        assertEquals(1, cRead.a);
        assertEquals(5, cRead.c);
        assertSettings(cRead.b);
        d dRead = roundTrip(new d(2, "ns", "type"), d.CREATOR);
        assertEquals(2, dRead.a);
        assertEquals("type", dRead.c);
        // e's creator is the static field a, not CREATOR.
        assertEquals(value, roundTrip(value, e.a));

        f fRead = roundTrip(new f(2, value, client, listener, "pkg", "tag", true, service, true, settings), f.CREATOR);
        assertEquals(value, fRead.b);
        assertEquals(9, fRead.c.a);
        assertSame(listener, fRead.a());
        assertSame(service, fRead.b());
        assertTrue(fRead.g && fRead.i);
        assertSettings(fRead.j);
        g gRead = roundTrip(new g(2, listener, service, true, "name", settings), g.CREATOR);
        assertSame(service, gRead.b());
        assertTrue(gRead.d);
        assertEquals("name", gRead.e);
        assertSettings(gRead.f);

        // The PendingIntent is compared with assertEquals, not assertSame, because reading it
        // rebuilds it from the parcel.
        PendingIntent intent = PendingIntent.getBroadcast(RuntimeEnvironment.getApplication(), 0, new Intent("x"), PendingIntent.FLAG_IMMUTABLE);
        // The null among the arguments is expected back as null from c(), so an absent binder must
        // stay absent rather than become an empty object.
        h hRead = roundTrip(new h(2, request, client, listener, new b_2(6), intent, 7, "pkg", "tag", new byte[]{1, 2}, true, null, false, settings), h.CREATOR);
        assertSame(request, hRead.b());
        assertSame(listener, hRead.a());
        assertNull(hRead.c());
        assertEquals(6, hRead.e.a);
        assertEquals(intent, hRead.f);
        assertEquals(7, hRead.g);
        assertArrayEquals(new byte[]{1, 2}, hRead.j);
        assertSettings(hRead.n);
        i iRead = roundTrip(new i(2, value, listener, "pkg", "tag", true, settings), i.CREATOR);
        assertEquals(value, iRead.b);
        assertSame(listener, iRead.a());
        assertEquals("tag", iRead.e);
        assertSettings(iRead.g);
        j jRead = roundTrip(new j(2, null, listener, intent, 8, "pkg", "tag", true, settings), j.CREATOR);
        assertNull(jRead.b());
        assertSame(listener, jRead.a());
        assertEquals(intent, jRead.d);
        assertEquals(8, jRead.e);
        assertEquals("pkg", jRead.f);
        assertSettings(jRead.i);
    }

    @Test
    public void absentSettingsComeFromTheDeprecatedFields() {
        Parcel parcel = Parcel.obtain();
        // Two objects are written back to back in one parcel: first an i with fields 3 to 6 and no
        // settings field, then a b with fields 2 and 3. The start returned here is what
        // finishObjectHeader needs to close each object.
        int start = beginObjectHeader(parcel);
        writeIBinder(parcel, 3, listener, false);
        writeString(parcel, 4, "pkg", false);
        writeString(parcel, 5, "tag", false);
        writeBoolean(parcel, 6, true);
        finishObjectHeader(parcel, start);
        start = beginObjectHeader(parcel);
        writeIBinder(parcel, 2, listener, false);
        writeString(parcel, 3, "old", false);
        finishObjectHeader(parcel, start);
        parcel.setDataPosition(0);
        // With no settings field, i builds g from its own fields: tag from field 5, package from
        // field 4 and the flag from field 6.
        a derived = ((i) i.CREATOR.createFromParcel(parcel)).g;
        assertEquals("tag", derived.b);
        assertEquals("pkg", derived.c);
        assertTrue(derived.d);
        // This second read starts where i's creator stopped, so it works only if that creator ends
        // exactly at the end of its object. b carries no tag, so its derived settings have a null
        // tag and "old" as the package.
        derived = ((b) b.CREATOR.createFromParcel(parcel)).d;
        assertNull(derived.b);
        assertEquals("old", derived.c);
    }

    @Test
    public void keysAndWrappersAreEqualByContentNotVersion() {
        // The first argument is the version: d(1,…) and d(2,…) must be equal and hash alike, while
        // a change to either string must break equality.
        assertEquals(new d(1, "ns", "type"), new d(2, "ns", "type"));
        assertEquals(new d(1, "ns", "type").hashCode(), new d(2, "ns", "type").hashCode());
        assertNotEquals(new d(1, "ns", "type"), new d(1, "ns", "other"));
        assertNotEquals(new d(1, "ns", "type"), new d(1, "other", "type"));
        assertEquals(value, new e(2, new a_2("message")));
        assertEquals(value.hashCode(), new e(2, new a_2("message")).hashCode());
        assertNotEquals(value, new e(1, new a_2("other")));
        // e refuses a null wrapped value with NullPointerException.
        assertThrows(NullPointerException.class, () -> new e(1, null));
    }
}
