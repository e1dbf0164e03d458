package com.comcast.aiq.xa.di.network;

import com.comcast.aiq.xa.callback.XaCallbacks;
import com.squareup.moshi.Moshi;

import k.a.a;

public final class ProvideConverterFactory implements h.b.c<XaCallbacks> {
    private final a<Moshi> moshiProvider;

    public ProvideConverterFactory(a<Moshi> moshiProvider) {
        this.moshiProvider = moshiProvider;
    }

    @Override
    public XaCallbacks get() {
        return h.b.f_2.c(RetrofitModule.provideCallbacks(moshiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static h.b.c<XaCallbacks> create(a<Moshi> moshiProvider) {
        return new ProvideConverterFactory(moshiProvider);
    }
}
