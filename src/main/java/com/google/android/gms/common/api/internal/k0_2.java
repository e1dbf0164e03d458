/*
 * Wraps a call to u() on the given connection in a Runnable so it can be posted and run later.
 */
package com.google.android.gms.common.api.internal;

final class k0_2 implements Runnable {
    private final c_2.a_2 c;

    k0_2(c_2.a_2 connection) {
        this.c = connection;
    }

    @Override
    public final void run() {
        this.c.u();
    }
}
