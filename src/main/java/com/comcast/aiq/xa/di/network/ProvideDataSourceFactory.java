package com.comcast.aiq.xa.di.network;

import com.comcast.aiq.xa.network.EventSourceFactory;

import k.a.a;

import okhttp3.OkHttpClient;

public final class ProvideDataSourceFactory implements h.b.c<EventSourceFactory> {
    private final a<OkHttpClient> clientProvider;
    private final a<String> baseUrlProvider;

    public ProvideDataSourceFactory(a<OkHttpClient> clientProvider, a<String> baseUrlProvider) {
        this.clientProvider = clientProvider;
        this.baseUrlProvider = baseUrlProvider;
    }

    @Override
    public EventSourceFactory get() {
        return h.b.f_2.c(RetrofitModule.provideEventSourceFactory(clientProvider.get(), baseUrlProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static h.b.c<EventSourceFactory> create(a<OkHttpClient> clientProvider, a<String> baseUrlProvider) {
        return new ProvideDataSourceFactory(clientProvider, baseUrlProvider);
    }
}
