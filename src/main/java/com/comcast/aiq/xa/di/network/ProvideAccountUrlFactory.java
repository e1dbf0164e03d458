package com.comcast.aiq.xa.di.network;

import com.comcast.aiq.xa.model.HostData;

import k.a.a;

public final class ProvideAccountUrlFactory implements h.b.c<String> {
    private final a<HostData> hostDataProvider;

    public ProvideAccountUrlFactory(a<HostData> hostDataProvider) {
        this.hostDataProvider = hostDataProvider;
    }

    @Override
    public String get() {
        return h.b.f_2.c(NetworkModule.provideAccountUrl(hostDataProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static h.b.c<String> create(a<HostData> hostDataProvider) {
        return new ProvideAccountUrlFactory(hostDataProvider);
    }
}
