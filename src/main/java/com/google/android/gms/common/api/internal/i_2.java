/*
 * Completion listener attached by h_2.b. Whatever status it receives, it removes its pending
 * result from the registry's map a.
 */
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.Status;

final class i_2 implements com.google.android.gms.common.api.e_2.a_2 {
    private final h_2 b;
    private final BasePendingResult a;

    i_2(h_2 registry, BasePendingResult result) {
        this.b = registry;
        this.a = result;
    }

    @Override
    public final void a(Status status) {
        this.b.a.remove(this.a);
    }
}
