/*
 * Holds a record of two strings, a long, a float, a double and a nested list of records of the
 * same type, plus a builder a_2 whose mutators forward to private setters on the record in its
 * field d. Each scalar has a presence bit in zzc, so a getter such as N can return a default while
 * M still reports the field as unset. Every builder mutator runs t() and clears g when g is set,
 * and only then touches d. Changes to the list go through k0 before any element is added.
 */
package com.google.android.gms.internal.measurement;

import java.util.List;

public final class d1_2 extends z5_2<d1_2, d1_2.a_2> implements k7_2 {
    private static final d1_2 zzj;
    private static volatile q7_2<d1_2> zzk;
    /**
     * Presence bits: 1 zzd, 2 zze, 4 zzf, 8 zzg, 16 zzh. A setter ORs its bit in and a clearing
     * method ANDs it out.
     */
    private int zzc;
    /**
     * Starts as the list from z5_2.B(). V and K pass through k0 before adding, and l0 puts a new
     * z5_2.B() list back.
     */
    private i6_2<d1_2> zzi = z5_2.B();
    private double zzh;
    private float zzg;
    private long zzf;
    private String zze = "";
    private String zzd = "";

    public static final class a_2 extends z5_2.b_2<d1_2, d1_2.a_2> implements k7_2 {
        private a_2() {
            super(d1_2.zzj);
        }

        /**
         * Appends the record returned by value.g(), not the builder, to the nested list through V.
         */
        public final d1_2.a_2 B(d1_2.a_2 value) {
            if (this.g) {
                t();
                this.g = false;
            }
            ((d1_2) this.d).V((d1_2) ((z5_2) value.g()));
            return this;
        }

        public final d1_2.a_2 D(Iterable<? extends d1_2> values) {
            if (this.g) {
                t();
                this.g = false;
            }
            ((d1_2) this.d).K(values);
            return this;
        }

        public final d1_2.a_2 F(String value) {
            if (this.g) {
                t();
                this.g = false;
            }
            ((d1_2) this.d).L(value);
            return this;
        }

        public final d1_2.a_2 H() {
            if (this.g) {
                t();
                this.g = false;
            }
            ((d1_2) this.d).i0();
            return this;
        }

        public final d1_2.a_2 I(String value) {
            if (this.g) {
                t();
                this.g = false;
            }
            ((d1_2) this.d).Q(value);
            return this;
        }

        public final d1_2.a_2 J() {
            if (this.g) {
                t();
                this.g = false;
            }
            ((d1_2) this.d).j0();
            return this;
        }

        public final int K() {
            return ((d1_2) this.d).e0();
        }

        public final d1_2.a_2 L() {
            if (this.g) {
                t();
                this.g = false;
            }
            ((d1_2) this.d).l0();
            return this;
        }

        public final d1_2.a_2 x() {
            if (this.g) {
                t();
                this.g = false;
            }
            ((d1_2) this.d).h0();
            return this;
        }

        public final d1_2.a_2 y(double d) {
            if (this.g) {
                t();
                this.g = false;
            }
            ((d1_2) this.d).C(d);
            return this;
        }

        public final d1_2.a_2 z(long value) {
            if (this.g) {
                t();
                this.g = false;
            }
            ((d1_2) this.d).D(value);
            return this;
        }
    }

    static {
        d1_2 instance = new d1_2();
        zzj = instance;
        z5_2.t(d1_2.class, instance);
    }

    private d1_2() {
    }

    private final void L(String value) {
        // getClass() throws NullPointerException on a null value before the presence bit is set,
        // so a failed call leaves zzc and zzd unchanged.
        value.getClass();
        this.zzc |= 1;
        this.zzd = value;
    }

    private final void D(long value) {
        this.zzc |= 4;
        this.zzf = value;
    }

    private final void Q(String value) {
        value.getClass();
        this.zzc |= 2;
        this.zze = value;
    }

    private final void C(double value) {
        this.zzc |= 16;
        this.zzh = value;
    }

    /**
     * Null is rejected before k0 runs, so a null element never reaches the list.
     */
    private final void V(d1_2 value) {
        value.getClass();
        k0();
        this.zzi.add(value);
    }

    /**
     * k0 runs first so the elements land in whatever list k0 leaves in zzi. The adding itself is
     * left to p4_2.d.
     */
    private final void K(Iterable<? extends d1_2> values) {
        k0();
        p4_2.d(values, this.zzi);
    }

    /**
     * When list.zza() returns false, zzi is replaced by z5_2.o(list) before the caller adds to it.
     * Otherwise the current list is kept.
     */
    private final void k0() {
        i6_2<d1_2> list = this.zzi;
        if (!list.zza()) {
            this.zzi = z5_2.o(list);
        }
    }

    /**
     * Drops every nested record by installing a new list. No bit in zzc tracks the list.
     */
    private final void l0() {
        this.zzi = z5_2.B();
    }

    public final boolean M() {
        return (this.zzc & 1) != 0;
    }

    public final String N() {
        return this.zzd;
    }

    public final boolean S() {
        return (this.zzc & 2) != 0;
    }

    public final String T() {
        return this.zze;
    }

    public final boolean X() {
        return (this.zzc & 4) != 0;
    }

    public final long Y() {
        return this.zzf;
    }

    public final boolean Z() {
        return (this.zzc & 8) != 0;
    }

    public final float a0() {
        return this.zzg;
    }

    public final boolean b0() {
        return (this.zzc & 16) != 0;
    }

    public final double c0() {
        return this.zzh;
    }

    public final List<d1_2> d0() {
        return this.zzi;
    }

    public final int e0() {
        return this.zzi.size();
    }

    public static d1_2.a_2 f0() {
        return (d1_2.a_2) zzj.v();
    }

    // Generated-message operations, selected by index.
    @Override
    protected final Object q(int i, Object obj, Object obj2) {
        // The operation number goes through j1_2.a before the switch, so the case labels are
        // mapped values, not i itself. A mapped value outside 1 to 7 throws
        // UnsupportedOperationException.
        switch (j1_2.a[i - 1]) {
            case 1:
                return new d1_2();
            case 2:
                return new d1_2.a_2();
            case 3:
                return z5_2.r(zzj, "", new Object[]{"", "", "", "", "", "", "", d1_2.class});
            case 4:
                return zzj;
            case 5:
                // Double-checked locking: the volatile zzk is read once without the lock and again
                // inside the class lock, so at most one parser is created and stored even when
                // threads race.
                q7_2<d1_2> parser = zzk;
                if (parser == null) {
                    synchronized (d1_2.class) {
                        parser = zzk;
                        if (parser == null) {
                            parser = new z5_2.a_2<>(zzj);
                            zzk = parser;
                        }
                    }
                }
                return parser;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    private final void i0() {
        // -5 is ~4, so only the zzf bit is cleared. For example, zzc 23 (bits 1, 2, 4, 16) becomes
        // 19.
        this.zzc &= -5;
        this.zzf = 0;
    }

    private final void h0() {
        this.zzc &= -3;
        // zze is reset to the default instance's value, so it matches what an unset record
        // reports.
        this.zze = zzj.zze;
    }

    private final void j0() {
        this.zzc &= -17;
        this.zzh = 0.0d;
    }
}
