/*
 * Builds the REST API's OkHttpClient from host data via NetworkModule.provideHttpClient, creating
 * a new client on each get. DoubleCheck in the component keeps the first one, which Retrofit is
 * built with.
 */
package com.comcast.aiq.xa.di.network;

import com.comcast.aiq.xa.model.HostData;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ProvideHttpClientFactory implements dagger.internal.Factory<OkHttpClient> {
    private final Provider<HostData> hostDataProvider;

    public ProvideHttpClientFactory(Provider<HostData> hostDataProvider) {
        this.hostDataProvider = hostDataProvider;
    }

    @Override
    public OkHttpClient get() {
        return dagger.internal.Preconditions.checkNotNull(NetworkModule.provideHttpClient(hostDataProvider.get()), "Cannot return null from Provider non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<OkHttpClient> create(Provider<HostData> hostDataProvider) {
        return new ProvideHttpClientFactory(hostDataProvider);
    }
}
