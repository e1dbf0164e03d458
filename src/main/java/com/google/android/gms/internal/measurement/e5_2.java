/*
 * Wraps a byte array of the given size with the zzhf from zzhf.f. a() calls N() on that zzhf and
 * then wraps the same array in a zzgw.
 */
package com.google.android.gms.internal.measurement;

final class e5_2 {
    private final byte[] b;
    private final zzhf a;

    public final zzgm a() {
        this.a.N();
        return new zzgw(this.b);
    }

    e5_2(int size) {
        byte[] bytes = new byte[size];
        this.b = bytes;
        this.a = zzhf.f(bytes);
    }

    public final zzhf b() {
        return this.a;
    }
}
