/*
 * Wraps suppliers. a() returns a supplier that is already an f3_2 or zzed unchanged, puts other
 * Serializable ones in zzed and the rest in f3_2, while b() wraps a plain value in zzef.
 */
package com.google.android.gms.internal.measurement;

import java.io.Serializable;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class d3_2 {
    public static <T> e3_2<T> a(e3_2<T> supplier) {
        if ((supplier instanceof f3_2) || (supplier instanceof zzed)) {
            return supplier;
        }
        if (supplier instanceof Serializable) {
            return new zzed<>(supplier);
        }
        return new f3_2<>(supplier);
    }

    public static <T> e3_2<T> b(@NullableDecl T t) {
        return new zzef<>(t);
    }
}
