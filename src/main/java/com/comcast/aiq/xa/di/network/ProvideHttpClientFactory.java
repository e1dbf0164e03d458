package com.comcast.aiq.xa.di.network;

import com.comcast.aiq.xa.model.HostData;

import k.a.a;

import okhttp3.OkHttpClient;

public final class ProvideHttpClientFactory implements h.b.c<OkHttpClient> {
    private final a<HostData> hostDataProvider;

    public ProvideHttpClientFactory(a<HostData> hostDataProvider) {
        this.hostDataProvider = hostDataProvider;
    }

    @Override
    public OkHttpClient get() {
        return h.b.f_2.c(NetworkModule.provideHttpClient(hostDataProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static h.b.c<OkHttpClient> create(a<HostData> hostDataProvider) {
        return new ProvideHttpClientFactory(hostDataProvider);
    }
}
