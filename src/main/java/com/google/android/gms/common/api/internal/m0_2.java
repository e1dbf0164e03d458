/*
 * Listener whose a() posts n0_2 to the m of the connection's outer instance, so b.a() on the
 * connection runs later from there.
 */
package com.google.android.gms.common.api.internal;

final class m0_2 implements i4.c_2.e_2 {
    final c_2.a_2 a;

    m0_2(c_2.a_2 connection) {
        this.a = connection;
    }

    @Override
    public final void a() {
        this.a.this$0.m.post(new n0_2(this));
    }
}
