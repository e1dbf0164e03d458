/*
 * Exposes four static boolean flags read from a g9_2. The public constructor wraps a new f9_2 with
 * d3_2.b and then d3_2.a. Each static method calls zza() on the single instance d to get the g9_2
 * before querying it.
 */
package com.google.android.gms.internal.measurement;

public final class d9_2 implements e3_2 {
    private static d9_2 d = new d9_2();
    private final e3_2<g9_2> c;

    private d9_2(e3_2<g9_2> supplier) {
        this.c = d3_2.a(supplier);
    }

    public static boolean a() {
        return ((g9_2) d.zza()).zza();
    }

    public static boolean b() {
        return ((g9_2) d.zza()).a();
    }

    public static boolean c() {
        return ((g9_2) d.zza()).b();
    }

    public static boolean d() {
        return ((g9_2) d.zza()).c();
    }

    @Override // com.google.android.gms.internal.measurement.e3_2
    public final Object zza() {
        return this.c.zza();
    }

    public d9_2() {
        this(d3_2.b(new f9_2()));
    }
}
