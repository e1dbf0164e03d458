/*
 * Exposes two static boolean flags from a dd. The public constructor wraps a new gd with d3_2.b
 * and then d3_2.a, and a() and b() call zza() on the single instance d to get the dd.
 */
package com.google.android.gms.internal.measurement;

public final class ed implements e3_2 {
    private static ed d = new ed();
    private final e3_2<dd> c;

    private ed(e3_2<dd> supplier) {
        this.c = d3_2.a(supplier);
    }

    public static boolean a() {
        return ((dd) d.zza()).zza();
    }

    public static boolean b() {
        return ((dd) d.zza()).a();
    }

    @Override // com.google.android.gms.internal.measurement.e3_2
    public final Object zza() {
        return this.c.zza();
    }

    public ed() {
        this(d3_2.b(new gd()));
    }
}
