/*
 * Task that, when a() runs, reports an activity start to the outer object's i, passing the
 * activity wrapped by p4.b_2.A0 and the inherited value d.
 */
package com.google.android.gms.internal.measurement;

import android.app.Activity;
import android.os.RemoteException;

final class e0_2 extends h_2.a_2 {
    private final Activity i;
    private final h_2.b_2 j;

    @Override
    final void a() throws RemoteException {
        this.j.outer.i.onActivityStarted(p4.b_2.A0(this.i), this.d);
    }

    e0_2(h_2.b_2 callbacks, Activity activity) {
        // Qualified superclass constructor call: h_2.a_2 is an inner class, so its enclosing
        // instance comes from callbacks.outer.
        callbacks.outer.super();
        this.j = callbacks;
        this.i = activity;
    }
}
