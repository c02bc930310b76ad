/*
 * Holds a protocol buffer message whose fields are nullable boxed values, nested messages and one
 * repeated array, all starting unset. a(zzsm) reads tags from a stream until tag 0 or an unknown
 * tag that zzsx.zzb rejects, filling the field for each known tag; mergeFrom delegates to it.
 * writeTo emits each non-null field under its field number, and zzz sums the size of the same
 * fields, so the two must list the same fields with the same numbers and matching helpers. The
 * field letters do not follow field-number order, so the read, write and size tables are the only
 * map between them.
 */
package com.google.a.a.a;

import com.google.android.gms.internal.zzsm;
import com.google.android.gms.internal.zzsn;
import com.google.android.gms.internal.zzsu;
import com.google.android.gms.internal.zzsx;

import java.io.IOException;

// Protocol buffer message; each field is read and written under its own wire tag.
public final class d extends zzsu {
    /**
     * A null field is unset: writeTo and zzz skip it, and a parse leaves it null unless its tag
     * appears.
     */
    public Long A;
    public String B;
    public Long C;
    public Long D;
    public Long E;
    public f F;
    public Long G;
    public Long H;
    public Long I;
    public Long J;
    public e[] K;
    public Long L;
    public String M;
    public Integer N;
    public Boolean O;
    public String P;
    public Long Q;
    public g R;
    public String a;
    public String b;
    public Long c;
    public Long d;
    public Long e;
    public Long f;
    public Long g;
    public Long h;
    public Long i;
    public Long j;
    public Long k;
    public Long l;
    public String m;
    public Long n;
    public Long o;
    public Long p;
    public Long q;
    public Long r;
    public Long s;
    public Long t;
    public Long u;
    public Long v;
    public String w;
    public String x;
    public Long y;
    public Long z;

    /**
     * Runs the reset so a new message starts with every field unset and K set from e.a().
     */
    public d() {
        a();
    }

    // Resets every field to its unset state.
    public d a() {
        a = null;
        b = null;
        c = null;
        d = null;
        e = null;
        f = null;
        g = null;
        h = null;
        i = null;
        j = null;
        k = null;
        l = null;
        m = null;
        n = null;
        o = null;
        p = null;
        q = null;
        r = null;
        s = null;
        t = null;
        u = null;
        v = null;
        w = null;
        x = null;
        y = null;
        z = null;
        A = null;
        B = null;
        C = null;
        D = null;
        E = null;
        F = null;
        G = null;
        H = null;
        I = null;
        J = null;
        // the field e hides the type of the same name here, so the type is qualified
        K = com.google.a.a.a.e.a();
        L = null;
        M = null;
        N = null;
        O = null;
        P = null;
        Q = null;
        R = null;
        zzbuu = -1;
        // Returns this so a reset can be chained with a read.
        return this;
    }

    /**
     * Reads into this message rather than a new one. Scalars in the stream overwrite fields
     * already set, nested F and R are read into their existing objects, and K entries are
     * appended.
     */
    public d a(zzsm zzsm1) throws IOException {
        while (true) {
            // Each tag combines a field number and wire type as number*8 + type, per the protocol
            // buffer encoding: 10 is field 1 with type 2 (length-delimited string), and 24 is
            // field 3 with type 0 (varint).
            int zzIX = zzsm1.zzIX();
            switch (zzIX) {
                // A tag of 0 ends the loop and returns the message.
                case 0:
                    break;
                case 10:
                    a = zzsm1.readString();
                    continue;
                case 18:
                    b = zzsm1.readString();
                    continue;
                case 24:
                    // Varint fields such as c arrive through zzJa and are stored boxed, so an
                    // absent field and a zero value stay distinguishable.
                    c = zzsm1.zzJa();
                    continue;
                case 32:
                    d = zzsm1.zzJa();
                    continue;
                case 40:
                    e = zzsm1.zzJa();
                    continue;
                case 48:
                    f = zzsm1.zzJa();
                    continue;
                case 56:
                    g = zzsm1.zzJa();
                    continue;
                case 64:
                    h = zzsm1.zzJa();
                    continue;
                case 72:
                    this.i = zzsm1.zzJa();
                    continue;
                case 80:
                    j = zzsm1.zzJa();
                    continue;
                case 88:
                    k = zzsm1.zzJa();
                    continue;
                case 96:
                    l = zzsm1.zzJa();
                    continue;
                case 106:
                    m = zzsm1.readString();
                    continue;
                case 112:
                    n = zzsm1.zzJa();
                    continue;
                case 120:
                    o = zzsm1.zzJa();
                    continue;
                case 128:
                    p = zzsm1.zzJa();
                    continue;
                case 136:
                    q = zzsm1.zzJa();
                    continue;
                case 144:
                    r = zzsm1.zzJa();
                    continue;
                case 152:
                    s = zzsm1.zzJa();
                    continue;
                case 160:
                    t = zzsm1.zzJa();
                    continue;
                // Tag 168 is field 21, which maps to L rather than the next lowercase field; u
                // follows at 176 as field 22.
                case 168:
                    L = zzsm1.zzJa();
                    continue;
                case 176:
                    u = zzsm1.zzJa();
                    continue;
                case 184:
                    v = zzsm1.zzJa();
                    continue;
                case 194:
                    M = zzsm1.readString();
                    continue;
                // Field 25 goes to Q and field 26 to N, again out of letter order.
                case 200:
                    Q = zzsm1.zzJa();
                    continue;
                // 208 is field 26 with varint type; a value outside the accepted range leaves N as
                // it was.
                case 208:
                    {
                        // only values 0..6 are accepted, others are skipped
                        int zzJb = zzsm1.zzJb();
                        switch (zzJb) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                                N = zzJb;
                                continue;
                            default:
                                continue;
                        }
                    }
                case 218:
                    w = zzsm1.readString();
                    continue;
                case 224:
                    // Tag 224 is field 28, read as a Boolean.
                    O = zzsm1.zzJc();
                    continue;
                case 234:
                    x = zzsm1.readString();
                    continue;
                case 242:
                    P = zzsm1.readString();
                    continue;
                case 248:
                    y = zzsm1.zzJa();
                    continue;
                case 256:
                    z = zzsm1.zzJa();
                    continue;
                case 264:
                    A = zzsm1.zzJa();
                    continue;
                case 274:
                    B = zzsm1.readString();
                    continue;
                case 280:
                    C = zzsm1.zzJa();
                    continue;
                case 288:
                    D = zzsm1.zzJa();
                    continue;
                case 296:
                    E = zzsm1.zzJa();
                    continue;
                // 306 is field 38 with type 2; an existing F is kept, so repeated occurrences are
                // read into the same object.
                case 306:
                    if (F == null) {
                        F = new f();
                    }
                    zzsm1.zza(F);
                    continue;
                case 312:
                    G = zzsm1.zzJa();
                    continue;
                case 320:
                    H = zzsm1.zzJa();
                    continue;
                case 328:
                    I = zzsm1.zzJa();
                    continue;
                case 336:
                    J = zzsm1.zzJa();
                    continue;
                // 346 is field 43 with type 2, the only repeated field.
                case 346:
                    {
                        // repeated field: append the newly read entries to the existing array
                        int zzc = zzsx.zzc(zzsm1, 346);
                        int i;
                        if (K == null) {
                            i = 0;
                        } else {
                            i = K.length;
                        }
                        // zzc is used as the number of new entries. For example, with 2 entries
                        // already in K and zzc of 3, the new array has 5 slots, the first 2 copied
                        // from K.
                        e[] es = new e[zzc + i];
                        if (i != 0) {
                            System.arraycopy(K, 0, es, 0, i);
                        }
                        // Continuing the example, the loop reads slots 2 and 3 and the line after
                        // it reads slot 4. After every entry but the last, zzIX consumes the tag
                        // that precedes the next entry.
                        for (; i < es.length - 1; i++) {
                            es[i] = new e();
                            zzsm1.zza(es[i]);
                            zzsm1.zzIX();
                        }
                        // The last entry is read without consuming a following tag, which leaves
                        // the next tag for the outer loop's zzIX.
                        es[i] = new e();
                        zzsm1.zza(es[i]);
                        K = es;
                        continue;
                    }
                // 1610 is 201*8 + 2: field 201 with type 2, the highest field number here.
                case 1610:
                    if (R == null) {
                        R = new g();
                    }
                    zzsm1.zza(R);
                    continue;
                default:
                    // Any other tag goes to zzsx.zzb; if that returns false the switch breaks and
                    // parsing stops, otherwise reading continues with the next tag.
                    if (!zzsx.zzb(zzsm1, zzIX)) {
                        break;
                    }
                    continue;
            }
            // Reached only through a break: tag 0, or an unknown tag that zzsx.zzb rejects.
            return this;
        }
    }

    /**
     * Lets the zzsu base type parse through a(zzsm), returning this same message.
     */
    @Override
    public zzsu mergeFrom(zzsm zzsm1) throws IOException {
        return a(zzsm1);
    }

    /**
     * Emits fields in ascending field number, each only when non-null. Strings go through zzn,
     * Long values through zzb after unboxing, N through zzA and O through zze.
     */
    @Override
    public void writeTo(zzsn zzsn1) throws IOException {
        if (a != null) {
            zzsn1.zzn(1, a);
        }
        if (b != null) {
            zzsn1.zzn(2, b);
        }
        if (c != null) {
            zzsn1.zzb(3, c.longValue());
        }
        if (d != null) {
            zzsn1.zzb(4, d.longValue());
        }
        if (e != null) {
            zzsn1.zzb(5, e.longValue());
        }
        if (f != null) {
            zzsn1.zzb(6, f.longValue());
        }
        if (g != null) {
            zzsn1.zzb(7, g.longValue());
        }
        if (h != null) {
            zzsn1.zzb(8, h.longValue());
        }
        if (this.i != null) {
            zzsn1.zzb(9, this.i.longValue());
        }
        if (j != null) {
            zzsn1.zzb(10, j.longValue());
        }
        if (k != null) {
            zzsn1.zzb(11, k.longValue());
        }
        if (l != null) {
            zzsn1.zzb(12, l.longValue());
        }
        if (m != null) {
            zzsn1.zzn(13, m);
        }
        if (n != null) {
            zzsn1.zzb(14, n.longValue());
        }
        if (o != null) {
            zzsn1.zzb(15, o.longValue());
        }
        if (p != null) {
            zzsn1.zzb(16, p.longValue());
        }
        if (q != null) {
            zzsn1.zzb(17, q.longValue());
        }
        if (r != null) {
            zzsn1.zzb(18, r.longValue());
        }
        if (s != null) {
            zzsn1.zzb(19, s.longValue());
        }
        if (t != null) {
            zzsn1.zzb(20, t.longValue());
        }
        // Field 21 is written from L between t (20) and u (22), matching the read side.
        if (L != null) {
            zzsn1.zzb(21, L.longValue());
        }
        if (u != null) {
            zzsn1.zzb(22, u.longValue());
        }
        if (v != null) {
            zzsn1.zzb(23, v.longValue());
        }
        if (M != null) {
            zzsn1.zzn(24, M);
        }
        if (Q != null) {
            zzsn1.zzb(25, Q.longValue());
        }
        // N is written as field 26 through zzA, the same number that tag 208 reads it under.
        if (N != null) {
            zzsn1.zzA(26, N);
        }
        if (w != null) {
            zzsn1.zzn(27, w);
        }
        if (O != null) {
            zzsn1.zze(28, O.booleanValue());
        }
        if (x != null) {
            zzsn1.zzn(29, x);
        }
        if (P != null) {
            zzsn1.zzn(30, P);
        }
        if (y != null) {
            zzsn1.zzb(31, y.longValue());
        }
        if (z != null) {
            zzsn1.zzb(32, z.longValue());
        }
        if (A != null) {
            zzsn1.zzb(33, A.longValue());
        }
        if (B != null) {
            zzsn1.zzn(34, B);
        }
        if (C != null) {
            zzsn1.zzb(35, C.longValue());
        }
        if (D != null) {
            zzsn1.zzb(36, D.longValue());
        }
        if (E != null) {
            zzsn1.zzb(37, E.longValue());
        }
        // F and R are written as nested messages through zza, under fields 38 and 201.
        if (F != null) {
            zzsn1.zza(38, F);
        }
        if (G != null) {
            zzsn1.zzb(39, G.longValue());
        }
        if (H != null) {
            zzsn1.zzb(40, H.longValue());
        }
        if (I != null) {
            zzsn1.zzb(41, I.longValue());
        }
        if (J != null) {
            zzsn1.zzb(42, J.longValue());
        }
        // Each non-null entry of K is written as its own field-43 occurrence; null entries are
        // skipped, and an empty array writes nothing.
        if (K != null && K.length > 0) {
            for (int i = 0; i < K.length; i++) {
                e e1 = K[i];
                if (e1 != null) {
                    zzsn1.zza(43, e1);
                }
            }
        }
        // Field 201 comes last, after the repeated field 43, keeping ascending order.
        if (R != null) {
            zzsn1.zza(201, R);
        }
        // The base type's writeTo runs after all declared fields.
        super.writeTo(zzsn1);
    }

    // Computes the serialized size of the set fields.
    @Override
    protected int zzz() {
        // Starts from the base type's size and adds, for each non-null field, the size helper that
        // matches the writer used in writeTo: zzo for zzn, zzd for zzb, zzC for zzA, zzf for zze
        // and zzc for zza.
        int zzz = super.zzz();
        if (a != null) {
            zzz += zzsn.zzo(1, a);
        }
        if (b != null) {
            zzz += zzsn.zzo(2, b);
        }
        if (c != null) {
            zzz += zzsn.zzd(3, c.longValue());
        }
        if (d != null) {
            zzz += zzsn.zzd(4, d.longValue());
        }
        if (e != null) {
            zzz += zzsn.zzd(5, e.longValue());
        }
        if (f != null) {
            zzz += zzsn.zzd(6, f.longValue());
        }
        if (g != null) {
            zzz += zzsn.zzd(7, g.longValue());
        }
        if (h != null) {
            zzz += zzsn.zzd(8, h.longValue());
        }
        if (this.i != null) {
            zzz += zzsn.zzd(9, this.i.longValue());
        }
        if (j != null) {
            zzz += zzsn.zzd(10, j.longValue());
        }
        if (k != null) {
            zzz += zzsn.zzd(11, k.longValue());
        }
        if (l != null) {
            zzz += zzsn.zzd(12, l.longValue());
        }
        if (m != null) {
            zzz += zzsn.zzo(13, m);
        }
        if (n != null) {
            zzz += zzsn.zzd(14, n.longValue());
        }
        if (o != null) {
            zzz += zzsn.zzd(15, o.longValue());
        }
        if (p != null) {
            zzz += zzsn.zzd(16, p.longValue());
        }
        if (q != null) {
            zzz += zzsn.zzd(17, q.longValue());
        }
        if (r != null) {
            zzz += zzsn.zzd(18, r.longValue());
        }
        if (s != null) {
            zzz += zzsn.zzd(19, s.longValue());
        }
        if (t != null) {
            zzz += zzsn.zzd(20, t.longValue());
        }
        if (L != null) {
            zzz += zzsn.zzd(21, L.longValue());
        }
        if (u != null) {
            zzz += zzsn.zzd(22, u.longValue());
        }
        if (v != null) {
            zzz += zzsn.zzd(23, v.longValue());
        }
        if (M != null) {
            zzz += zzsn.zzo(24, M);
        }
        if (Q != null) {
            zzz += zzsn.zzd(25, Q.longValue());
        }
        if (N != null) {
            zzz += zzsn.zzC(26, N);
        }
        if (w != null) {
            zzz += zzsn.zzo(27, w);
        }
        if (O != null) {
            zzz += zzsn.zzf(28, O);
        }
        if (x != null) {
            zzz += zzsn.zzo(29, x);
        }
        if (P != null) {
            zzz += zzsn.zzo(30, P);
        }
        if (y != null) {
            zzz += zzsn.zzd(31, y.longValue());
        }
        if (z != null) {
            zzz += zzsn.zzd(32, z.longValue());
        }
        if (A != null) {
            zzz += zzsn.zzd(33, A.longValue());
        }
        if (B != null) {
            zzz += zzsn.zzo(34, B);
        }
        if (C != null) {
            zzz += zzsn.zzd(35, C.longValue());
        }
        if (D != null) {
            zzz += zzsn.zzd(36, D.longValue());
        }
        if (E != null) {
            zzz += zzsn.zzd(37, E.longValue());
        }
        if (F != null) {
            zzz += zzsn.zzc(38, F);
        }
        if (G != null) {
            zzz += zzsn.zzd(39, G.longValue());
        }
        if (H != null) {
            zzz += zzsn.zzd(40, H.longValue());
        }
        if (I != null) {
            zzz += zzsn.zzd(41, I.longValue());
        }
        if (J != null) {
            zzz += zzsn.zzd(42, J.longValue());
        }
        // Sums one field-43 size per non-null entry, so a null entry adds nothing here, just as
        // writeTo skips it.
        if (K != null && K.length > 0) {
            for (int i = 0; i < K.length; i++) {
                e e1 = K[i];
                if (e1 != null) {
                    zzz += zzsn.zzc(43, e1);
                }
            }
        }
        // R adds its nested size under field 201 only when present; otherwise the running total is
        // returned as is.
        return R != null ? zzz + zzsn.zzc(201, R) : zzz;
    }
}
