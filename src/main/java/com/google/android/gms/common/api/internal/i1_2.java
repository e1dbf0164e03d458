/*
 * Records results for f1_2 while holding the client's lock m. A result passed to a, or the fixed
 * value from b, is stored in k before x() runs. c alternates on flag l.
 */
package com.google.android.gms.common.api.internal;

import android.os.Bundle;

final class i1_2 implements h4.p_2 {
    private final f1_2 a;

    i1_2(f1_2 client) {
        this.a = client;
    }

    @Override
    public final void a(g4.b_2 result) {
        f1_2 client = this.a;
        client.m.lock();
        try {
            client.k = result;
            client.x();
        } finally {
            client.m.unlock();
        }
    }

    @Override
    public final void b(Bundle bundle) {
        f1_2 client = this.a;
        client.m.lock();
        try {
            // When the callback carries only a Bundle, the stored value is g4.b_2.i, the same
            // value m1_2 gives every client when its task reports q().
            client.k = g4.b_2.i;
            client.x();
        } finally {
            client.m.unlock();
        }
    }

    @Override
    public final void c(int cause, boolean flag) {
        f1_2 client = this.a;
        client.m.lock();
        try {
            // l toggles on each call. A call with l false sets it and forwards the cause to d.d.
            // The next call clears it and calls i with the cause and flag.
            if (client.l) {
                client.l = false;
                client.i(cause, flag);
            } else {
                client.l = true;
                client.d.d(cause);
            }
        } finally {
            client.m.unlock();
        }
    }
}
