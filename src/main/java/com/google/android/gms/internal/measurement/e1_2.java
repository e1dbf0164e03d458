/*
 * Holds a record whose only content is a list of f1_2 records, with a builder a_2 that appends
 * built f1_2 values. Before changing the record in d, the builder runs t() and clears g when g is
 * set. F replaces the list with z5_2.o(list) when list.zza() returns false, then adds. q answers
 * operation numbers mapped through j1_2.a.
 */
package com.google.android.gms.internal.measurement;

import java.util.List;

public final class e1_2 extends z5_2<e1_2, e1_2.a_2> implements k7_2 {
    private static final e1_2 zzd;
    private static volatile q7_2<e1_2> zze;
    /**
     * Starts as the list from z5_2.B(). Only F adds to it.
     */
    private i6_2<f1_2> zzc = z5_2.B();

    public static final class a_2 extends z5_2.b_2<e1_2, e1_2.a_2> implements k7_2 {
        private a_2() {
            super(e1_2.zzd);
        }

        public final e1_2.a_2 x(f1_2.a_2 builder) {
            if (this.g) {
                t();
                this.g = false;
            }
            ((e1_2) this.d).F((f1_2) ((z5_2) builder.g()));
            return this;
        }

        public final f1_2 y(int i) {
            return ((e1_2) this.d).C(0);
        }
    }

    static {
        e1_2 instance = new e1_2();
        zzd = instance;
        z5_2.t(e1_2.class, instance);
    }

    private e1_2() {
    }

    private final void F(f1_2 value) {
        // Rejects null with NullPointerException before the list can be replaced or grown.
        value.getClass();
        i6_2<f1_2> list = this.zzc;
        if (!list.zza()) {
            this.zzc = z5_2.o(list);
        }
        this.zzc.add(value);
    }

    public final f1_2 C(int i) {
        return this.zzc.get(0);
    }

    public final List<f1_2> D() {
        return this.zzc;
    }

    public static e1_2.a_2 G() {
        return (e1_2.a_2) zzd.v();
    }

    // Generated-message operations, selected by index.
    @Override
    protected final Object q(int i, Object obj, Object obj2) {
        switch (j1_2.a[i - 1]) {
            case 1:
                return new e1_2();
            case 2:
                return new e1_2.a_2();
            case 3:
                return z5_2.r(zzd, "", new Object[]{"", f1_2.class});
            case 4:
                return zzd;
            case 5:
                // Double-checked locking on the volatile zze creates at most one parser even when
                // threads race.
                q7_2<e1_2> parser = zze;
                if (parser == null) {
                    synchronized (e1_2.class) {
                        parser = zze;
                        if (parser == null) {
                            parser = new z5_2.a_2<>(zzd);
                            zze = parser;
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
}
