package com.comcast.aiq.xa.adapters;

import com.comcast.aiq.xa.analytics.AnalyticsTracker;

import javax.inject.Provider;

public final class AdapterItemMembersInjector implements dagger.MembersInjector<AdapterItem> {
    private final Provider<AnalyticsTracker> analyticsTrackerProvider;

    public AdapterItemMembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider) {
        this.analyticsTrackerProvider = analyticsTrackerProvider;
    }

    public static dagger.MembersInjector<AdapterItem> create(Provider<AnalyticsTracker> analyticsTrackerProvider) {
        return new AdapterItemMembersInjector(analyticsTrackerProvider);
    }

    @Override
    public void injectMembers(AdapterItem instance) {
        instance.analyticsTracker = analyticsTrackerProvider.get();
    }
}
