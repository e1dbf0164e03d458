/*
 * Declares three boolean queries with no arguments.
 */
package com.google.android.gms.internal.measurement;

public interface dc {
    boolean zza();

    boolean a();

    boolean b();
}
