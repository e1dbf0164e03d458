package com.comcast.aiq.xa.api;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AiqApiFactory implements dagger.internal.Factory<AiqApi> {
    private final Provider<Retrofit> retrofitProvider;

    public AiqApiFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public AiqApi get() {
        return retrofitProvider.get().create(AiqApi.class);
    }

    public static AiqApiFactory create(Provider<Retrofit> retrofitProvider) {
        return new AiqApiFactory(retrofitProvider);
    }
}
