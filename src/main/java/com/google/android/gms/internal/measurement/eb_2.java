package com.google.android.gms.internal.measurement;

/**
 * Declares two boolean queries with no arguments.
 */
public interface eb_2 {
    boolean zza();

    boolean a();
}
