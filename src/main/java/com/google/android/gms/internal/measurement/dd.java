/*
 * Declares two boolean queries with no arguments.
 */
package com.google.android.gms.internal.measurement;

public interface dd {
    boolean zza();

    boolean a();
}
