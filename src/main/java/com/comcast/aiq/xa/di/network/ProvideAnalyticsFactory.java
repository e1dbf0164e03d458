/*
 * Builds an AnalyticsTracker around the host's analytics callback on each get, via
 * AnalyticsModule. The component wraps this in DoubleCheck, so one tracker serves MessagesAdapter,
 * AdapterItem and ButtonPresenter.
 */
package com.comcast.aiq.xa.di.network;

import com.comcast.aiq.xa.analytics.AnalyticsTracker;
import com.comcast.aiq.xa.model.HostData;

public final class ProvideAnalyticsFactory implements dagger.internal.Factory<AnalyticsTracker> {
    private final javax.inject.Provider<HostData> hostDataProvider;

    public ProvideAnalyticsFactory(javax.inject.Provider<HostData> hostDataProvider) {
        this.hostDataProvider = hostDataProvider;
    }

    @Override
    public AnalyticsTracker get() {
        return dagger.internal.Preconditions.checkNotNull(AnalyticsModule.provideAnalyticsCallback(hostDataProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<AnalyticsTracker> create(javax.inject.Provider<HostData> hostDataProvider) {
        return new ProvideAnalyticsFactory(hostDataProvider);
    }
}
