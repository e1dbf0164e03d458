/*
 * Holds a c7_2 in a volatile field, initially a new a8_2, which a() returns.
 */
package com.google.android.gms.internal.measurement;

public final class e6_2 {
    private static final c7_2 a = new a8_2();
    private static volatile c7_2 b = a;

    public static c7_2 a() {
        return b;
    }
}
