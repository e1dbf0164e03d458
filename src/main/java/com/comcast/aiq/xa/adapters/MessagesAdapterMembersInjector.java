package com.comcast.aiq.xa.adapters;

import com.comcast.aiq.xa.analytics.AnalyticsTracker;

import javax.inject.Provider;

public final class MessagesAdapterMembersInjector implements dagger.MembersInjector<MessagesAdapter> {
    private final Provider<AnalyticsTracker> analyticsTrackerProvider;

    public MessagesAdapterMembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider) {
        this.analyticsTrackerProvider = analyticsTrackerProvider;
    }

    public static dagger.MembersInjector<MessagesAdapter> create(Provider<AnalyticsTracker> analyticsTrackerProvider) {
        return new MessagesAdapterMembersInjector(analyticsTrackerProvider);
    }

    @Override
    public void injectMembers(MessagesAdapter instance) {
        instance.analyticsTracker = analyticsTrackerProvider.get();
    }
}
