/*
 * Handles calls for f0_2 by dispatching each to the client registered for its key. On a
 * DeadObjectException, e schedules m_2, which calls d(1). a and b use flag b to pause and resume:
 * a notifies the entries of a.n.x, and b schedules n_2.
 */
package com.google.android.gms.common.api.internal;

import android.os.Bundle;
import android.os.DeadObjectException;

import com.google.android.gms.common.api.Status;

import java.util.Iterator;

public final class l_2 implements h4.j_2 {
    final f0_2 a;
    /**
     * Set by a when a.n.u() reports true. While it is set, a returns false without repeating, and
     * b clears it and schedules n_2.
     */
    private boolean b = false;

    public l_2(f0_2 a) {
        this.a = a;
    }

    @Override
    public final boolean a() {
        if (this.b) {
            return false;
        }
        // When u() is true, each entry of a.n.x gets c() and a returns false. Otherwise a calls
        // a.o(null) and returns true.
        if (this.a.n.u()) {
            this.b = true;
            Iterator<q0_2> it = this.a.n.x.iterator();
            while (it.hasNext()) {
                it.next().c();
            }
            return false;
        }
        this.a.o(null);
        return true;
    }

    @Override
    public final void b() {
        if (this.b) {
            this.b = false;
            this.a.i(new n_2(this, this));
        }
    }

    @Override
    public final <A extends com.google.android.gms.common.api.a_2.b_2, T extends b_2<? extends com.google.android.gms.common.api.g_2, A>> T e(T call) {
        try {
            this.a.n.y.b(call);
            a0_2 apiClient = this.a.n;
            com.google.android.gms.common.api.a_2.c_2 key = call.t();
            com.google.android.gms.common.api.a_2.f_2 client = apiClient.p.get(key);
            com.google.android.gms.common.api.a_2.b_2 anyClient = client;
            i4.r_2.k(anyClient, "Appropriate Api was not requested.");
            // If the client reports c() false and the call's key is in a.g, the call fails with
            // status 17 instead of running. Otherwise it runs against the client, or against r0()
            // when the client is an i4.u_2.
            if (!client.c() && this.a.g.containsKey(call.t())) {
                call.x(new Status(17));
            } else {
                call.v(anyClient instanceof i4.u_2 ? ((i4.u_2) anyClient).r0() : anyClient);
            }
        } catch (DeadObjectException e) {
            // The exception is not rethrown. m_2 is scheduled through a.i, and the call is still
            // returned to the caller.
            this.a.i(new m_2(this, this));
        }
        return call;
    }

    @Override
    public final void f(Bundle bundle) {
    }

    @Override
    public final void k(g4.b_2 result, com.google.android.gms.common.api.a_2<?> api, boolean flag) {
    }

    @Override
    public final void l() {
    }

    @Override
    public final void d(int cause) {
        // a.o(null) runs first, then the cause and the current flag b go to a.o.c.
        this.a.o(null);
        this.a.o.c(cause, this.b);
    }
}
