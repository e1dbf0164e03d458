package com.comcast.aiq.xa.di.network;

import com.squareup.moshi.Moshi;

public final class ProvideMoshiFactory implements h.b.c<Moshi> {
    private static final ProvideMoshiFactory INSTANCE = new ProvideMoshiFactory();

    @Override
    public Moshi get() {
        return h.b.f_2.c(RetrofitModule.provideMoshi(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static h.b.c<Moshi> create() {
        return INSTANCE;
    }
}
