/*
 * Marker interface with no methods, typed by an f6_2 subtype.
 */
package com.google.android.gms.internal.measurement;

public interface d6_2<T extends f6_2> {
}
