/*
 * Supplies the EventSourceFactory by passing an OkHttp client and a URL to
 * RetrofitModule.provideEventSourceFactory. In DaggerXaComponent these are the account client,
 * whose reads never time out, and the account URL. Both are resolved on each get, client first,
 * and the component memoizes the result.
 */
package com.comcast.aiq.xa.di.network;

import com.comcast.aiq.xa.network.EventSourceFactory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ProvideDataSourceFactory implements dagger.internal.Factory<EventSourceFactory> {
    private final Provider<OkHttpClient> clientProvider;
    private final Provider<String> baseUrlProvider;

    public ProvideDataSourceFactory(Provider<OkHttpClient> clientProvider, Provider<String> baseUrlProvider) {
        this.clientProvider = clientProvider;
        this.baseUrlProvider = baseUrlProvider;
    }

    @Override
    public EventSourceFactory get() {
        return dagger.internal.Preconditions.checkNotNull(RetrofitModule.provideEventSourceFactory(clientProvider.get(), baseUrlProvider.get()), "Cannot return null from Provider non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<EventSourceFactory> create(Provider<OkHttpClient> clientProvider, Provider<String> baseUrlProvider) {
        return new ProvideDataSourceFactory(clientProvider, baseUrlProvider);
    }
}
