/*
 * Subclass of g0_2 whose a() calls b(null) on the o of the stored l_2's a. l_2.b creates it when
 * clearing its flag b.
 */
package com.google.android.gms.common.api.internal;

final class n_2 extends g0_2 {
    private final l_2 b;

    n_2(l_2 state, h4.j_2 target) {
        super(target);
        this.b = state;
    }

    @Override
    public final void a() {
        this.b.a.o.b(null);
    }
}
