/*
 * Adapts an already built client to the com.google.android.gms.common.api.c_2 base type. g ignores
 * the looper, registers the connection with the stored callbacks k and returns the prebuilt client
 * instead of building one. j builds an h4.s_2 from the stored settings and factory. The
 * constructor passes the finished instance to i.d.
 */
package com.google.android.gms.common.api.internal;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class j1_2<O extends com.google.android.gms.common.api.a_2.d_2> extends com.google.android.gms.common.api.c_2<O> {
    private final com.google.android.gms.common.api.a_2.f_2 j;
    private final com.google.android.gms.common.api.a_2.a_3<? extends a5.e_2, a5.a_2> m;
    private final h4.y_2 k;
    private final i4.d_2 l;

    public j1_2(Context context, com.google.android.gms.common.api.a_2<O> api, Looper looper,
            com.google.android.gms.common.api.a_2.f_2 client, h4.y_2 callbacks, i4.d_2 settings,
            com.google.android.gms.common.api.a_2.a_3<? extends a5.e_2, a5.a_2> factory) {
        super(context, api, looper);
        this.j = client;
        this.k = callbacks;
        this.l = settings;
        this.m = factory;
        // This comes last so the instance passed out here already has every field set.
        i.d(this);
    }

    @Override
    public final com.google.android.gms.common.api.a_2.f_2 g(Looper looper, c_2.a_2<O> connection) {
        // Each call registers the connection before returning the same client object, so every
        // connection shares one client.
        this.k.a(connection);
        return this.j;
    }

    @Override
    public final h4.s_2 j(Context context, Handler handler) {
        return new h4.s_2(context, handler, this.l, this.m);
    }

    public final com.google.android.gms.common.api.a_2.f_2 l() {
        return this.j;
    }
}
