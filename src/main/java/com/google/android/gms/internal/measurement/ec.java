package com.google.android.gms.internal.measurement;

/**
 * Declares one query with no arguments that returns a long.
 */
public interface ec {
    long zza();
}
