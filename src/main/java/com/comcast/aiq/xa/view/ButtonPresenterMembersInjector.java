/*
 * Sets ButtonPresenter's analyticsTracker from its provider each time injectMembers runs.
 */
package com.comcast.aiq.xa.view;

import com.comcast.aiq.xa.analytics.AnalyticsTracker;

import javax.inject.Provider;

public final class ButtonPresenterMembersInjector implements dagger.MembersInjector<ButtonPresenter> {
    private final Provider<AnalyticsTracker> analyticsTrackerProvider;

    public ButtonPresenterMembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider) {
        this.analyticsTrackerProvider = analyticsTrackerProvider;
    }

    public static dagger.MembersInjector<ButtonPresenter> create(Provider<AnalyticsTracker> analyticsTrackerProvider) {
        return new ButtonPresenterMembersInjector(analyticsTrackerProvider);
    }

    @Override
    public void injectMembers(ButtonPresenter instance) {
        // Until a value is set here the lateinit analyticsTracker is unset, and a button tap in
        // ButtonPresenter would throw when it reports the tap.
        instance.analyticsTracker = analyticsTrackerProvider.get();
    }
}
