/*
 * Completion listener that k1_2.b registers on its check task. Holding lock f, it turns the
 * outcome into per-client results o and the overall failure q. It then either finishes the connect
 * through n and o, or clears n and reports q.
 */
package com.google.android.gms.common.api.internal;

import android.util.Log;

import com.google.android.gms.common.api.AvailabilityException;

import java.util.Collections;
import java.util.Map;

final class m1_2 implements d5.c_2<Map<h4.w_2<?>, String>> {
    private final k1_2 a;

    m1_2(k1_2 manager) {
        this.a = manager;
    }

    @Override
    public final void a(d5.g_2<Map<h4.w_2<?>, String>> task) {
        this.a.f.lock();
        try {
            // An outcome that arrives after a() cleared n is dropped, so a late check cannot undo
            // a disconnect.
            if (!this.a.n) {
                return;
            }
            // When q() is true, every wrapper gets g4.b_2.i and q stays null.
            if (task.q()) {
                k1_2 manager = this.a;
                manager.o = new s.a_2<>(manager.a.size());
                for (j1_2<?> client : this.a.a.values()) {
                    this.a.o.put(client.k(), g4.b_2.i);
                }
            } else if (task.l() instanceof AvailabilityException) {
                AvailabilityException availabilityException = (AvailabilityException) task.l();
                // With l set, per-client results come from the exception, but any result that k
                // accepts is stored as code 16. For example, a result that reports neither p() nor
                // j(), for a flagged API whose client reports p(), becomes new g4.b_2(16).
                if (this.a.l) {
                    k1_2 manager = this.a;
                    manager.o = new s.a_2<>(manager.a.size());
                    for (j1_2<?> client : this.a.a.values()) {
                        h4.w_2<?> key = client.k();
                        g4.b_2 result = availabilityException.a(client);
                        if (this.a.k(client, result)) {
                            this.a.o.put(key, new g4.b_2(16));
                        } else {
                            this.a.o.put(key, result);
                        }
                    }
                } else {
                    this.a.o = availabilityException.b();
                }
                k1_2 manager = this.a;
                manager.q = manager.p();
            } else {
                // Any other failure is logged, o is left empty and q is set to code 8.
                Log.e("ConnectionlessGAC", "Unexpected availability exception", task.l());
                this.a.o = Collections.emptyMap();
                this.a.q = new g4.b_2(8);
            }
            // Merging p last lets its entries override the check's results, so q has to be
            // recomputed.
            if (this.a.p != null) {
                this.a.o.putAll(this.a.p);
                k1_2 manager = this.a;
                manager.q = manager.p();
            }
            // Only when there is no overall failure are the scopes set by n and the queued calls
            // replayed by o. Otherwise n is cleared and q is passed to e.a.
            if (this.a.q == null) {
                this.a.n();
                this.a.o();
            } else {
                this.a.n = false;
                this.a.e.a(this.a.q);
            }
            // Every outcome that gets past the n check wakes the waiters on condition i.
            this.a.i.signalAll();
        } finally {
            this.a.f.unlock();
        }
    }
}
