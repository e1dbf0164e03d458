package com.comcast.aiq.xa.di.network;

import com.comcast.aiq.xa.analytics.AnalyticsTracker;
import com.comcast.aiq.xa.model.HostData;

public final class ProvideAnalyticsFactory implements h.b.c<AnalyticsTracker> {
    private final k.a.a<HostData> hostDataProvider;

    public ProvideAnalyticsFactory(k.a.a<HostData> hostDataProvider) {
        this.hostDataProvider = hostDataProvider;
    }

    @Override
    public AnalyticsTracker get() {
        return h.b.f_2.c(AnalyticsModule.provideAnalyticsCallback(hostDataProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static h.b.c<AnalyticsTracker> create(k.a.a<HostData> hostDataProvider) {
        return new ProvideAnalyticsFactory(hostDataProvider);
    }
}
