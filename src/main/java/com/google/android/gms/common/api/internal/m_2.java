/*
 * Subclass of g0_2 whose a() calls d(1) on the stored l_2. l_2.e creates it after a
 * DeadObjectException.
 */
package com.google.android.gms.common.api.internal;

final class m_2 extends g0_2 {
    private final l_2 b;

    m_2(l_2 state, h4.j_2 target) {
        super(target);
        this.b = state;
    }

    @Override
    public final void a() {
        this.b.d(1);
    }
}
