/*
 * Relays the boolean to c_2 as message code 1 carrying that value, queued through the manager's m
 * rather than handled inline.
 */
package com.google.android.gms.common.api.internal;

final class i0_2 implements a_2.a_3 {
    private final c_2 a;

    i0_2(c_2 manager) {
        this.a = manager;
    }

    @Override
    public final void a(boolean state) {
        c_2 manager = this.a;
        manager.m.sendMessage(manager.m.obtainMessage(1, Boolean.valueOf(state)));
    }
}
