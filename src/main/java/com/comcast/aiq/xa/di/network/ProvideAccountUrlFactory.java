/*
 * Turns host data into the account gateway URL through NetworkModule.provideAccountUrl. An
 * unrecognized ENV makes that method return null, and checkNotNull then throws
 * NullPointerException on the first get, not at build time.
 */
package com.comcast.aiq.xa.di.network;

import com.comcast.aiq.xa.model.HostData;

import javax.inject.Provider;

public final class ProvideAccountUrlFactory implements dagger.internal.Factory<String> {
    private final Provider<HostData> hostDataProvider;

    public ProvideAccountUrlFactory(Provider<HostData> hostDataProvider) {
        this.hostDataProvider = hostDataProvider;
    }

    @Override
    public String get() {
        return dagger.internal.Preconditions.checkNotNull(NetworkModule.provideAccountUrl(hostDataProvider.get()), "Cannot return null from Provider non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<String> create(Provider<HostData> hostDataProvider) {
        return new ProvideAccountUrlFactory(hostDataProvider);
    }
}
