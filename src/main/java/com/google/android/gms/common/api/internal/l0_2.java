/*
 * Runnable that hands a stored g4.b_2 result to onConnectionFailed on the given connection, on
 * whichever thread runs it.
 */
package com.google.android.gms.common.api.internal;

final class l0_2 implements Runnable {
    private final c_2.a_2 d;
    private final g4.b_2 c;

    l0_2(c_2.a_2 connection, g4.b_2 result) {
        this.d = connection;
        this.c = result;
    }

    @Override
    public final void run() {
        this.d.onConnectionFailed(this.c);
    }
}
