/*
 * Supplies a value of type T from its single no-argument method.
 */
package com.google.android.gms.internal.measurement;

public interface e3_2<T> {
    T zza();
}
