package com.comcast.aiq.xa.di.network;

import com.squareup.moshi.Moshi;

import k.a.a;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ProvideRetrofitFactory implements h.b.c<Retrofit> {
    private final a<Moshi> moshiProvider;
    private final a<OkHttpClient> clientProvider;
    private final a<String> baseUrlProvider;

    public ProvideRetrofitFactory(a<Moshi> moshiProvider, a<OkHttpClient> clientProvider,
            a<String> baseUrlProvider) {
        this.moshiProvider = moshiProvider;
        this.clientProvider = clientProvider;
        this.baseUrlProvider = baseUrlProvider;
    }

    @Override
    public Retrofit get() {
        return h.b.f_2.c(RetrofitModule.provideRetrofit(moshiProvider.get(), clientProvider.get(), baseUrlProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static h.b.c<Retrofit> create(a<Moshi> moshiProvider,
            a<OkHttpClient> clientProvider, a<String> baseUrlProvider) {
        return new ProvideRetrofitFactory(moshiProvider, clientProvider, baseUrlProvider);
    }

}
