/*
 * Resolves the REST gateway URL from host data through NetworkModule.provideBaseUrl. That method
 * logs and returns null for an ENV other than STG, AME1, DEV or PRD; checkNotNull turns that null
 * into a NullPointerException on the first get.
 */
package com.comcast.aiq.xa.di.network;

import com.comcast.aiq.xa.model.HostData;

import javax.inject.Provider;

public final class ProvideBaseUrlFactory implements dagger.internal.Factory<String> {
    private final Provider<HostData> hostDataProvider;

    public ProvideBaseUrlFactory(Provider<HostData> hostDataProvider) {
        this.hostDataProvider = hostDataProvider;
    }

    @Override
    public String get() {
        return dagger.internal.Preconditions.checkNotNull(NetworkModule.provideBaseUrl(hostDataProvider.get()), "Cannot return null from Provider non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<String> create(Provider<HostData> hostDataProvider) {
        return new ProvideBaseUrlFactory(hostDataProvider);
    }
}
