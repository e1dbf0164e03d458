/*
 * Runnable posted by m0_2. When run, it calls b.a() on the connection held by that listener.
 */
package com.google.android.gms.common.api.internal;

final class n0_2 implements Runnable {
    private final m0_2 c;

    n0_2(m0_2 listener) {
        this.c = listener;
    }

    @Override
    public final void run() {
        this.c.a.b.a();
    }
}
