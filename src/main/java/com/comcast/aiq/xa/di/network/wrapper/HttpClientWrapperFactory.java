package com.comcast.aiq.xa.di.network.wrapper;

import java.util.Set;

import javax.inject.Provider;

public final class HttpClientWrapperFactory implements dagger.internal.Factory<HttpClientWrapper> {
    private final Provider<Set<ClientWrapperInitializer>> initializersProvider;

    public HttpClientWrapperFactory(Provider<Set<ClientWrapperInitializer>> initializersProvider) {
        this.initializersProvider = initializersProvider;
    }

    @Override
    public HttpClientWrapper get() {
        return new HttpClientWrapper(initializersProvider.get());
    }

    public static HttpClientWrapperFactory create(Provider<Set<ClientWrapperInitializer>> initializersProvider) {
        return new HttpClientWrapperFactory(initializersProvider);
    }
}
