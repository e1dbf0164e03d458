/*
 * Supplies DevicesMultilinePresenter objects through Dagger's Factory interface. The constructor,
 * or create, stores ten providers; each get() pulls one value from every provider and passes them
 * in a fixed order to newInstance, which calls the presenter's constructor. The factory keeps no
 * presenter, so every get() builds a new one. Whether the ten dependencies are fresh or shared
 * depends on how their providers are bound. Callers that already hold the dependencies can call
 * newInstance directly and skip the providers.
 */
package com.alnerel.myaccount.screen.presenter;

import com.alnerel.myaccount.AppResourceProviders;
import com.alnerel.myaccount.component.model.CardComponentMapper;
import com.alnerel.myaccount.component.model.RuleSpacerFactory;
import com.alnerel.myaccount.screen.model.DevicesLandingModel;
import com.alnerel.myaccount.user.UserSettingsManager;
import com.alnerel.myaccount.utility.CoroutineLauncher;
import com.alnerel.myaccount.utility.PrimarySecondaryProvider;

import config.RemoteConfig;
import dagger.internal.Factory;
import javax.inject.Provider;
import analytics.AnalyticsTracker;

public final class DevicesMultilinePresenter_Factory implements Factory<DevicesMultilinePresenter> {
    /**
     * The ten provider fields are final, are set once in the constructor and are read only inside
     * get().
     */
    private final Provider<DevicesLandingModel> landingModelProvider;

    private final Provider<ScreenPresenterDelegate> delegateProvider;

    private final Provider<AppResourceProviders> resourceProvider;

    private final Provider<PrimarySecondaryProvider> primarySecondaryProvider;

    private final Provider<AnalyticsTracker> analyticsTrackerProvider;

    private final Provider<RuleSpacerFactory> ruleSpacerFactoryProvider;

    private final Provider<UserSettingsManager> userSettingsManagerProvider;

    private final Provider<RemoteConfig> remoteConfigProvider;

    private final Provider<CoroutineLauncher> coroutineLauncherProvider;

    private final Provider<CardComponentMapper> cardComponentMapperProvider;

    /**
     * Stores the providers exactly as passed, with no null checks. A null provider surfaces only
     * as a NullPointerException on the first get(), not here.
     */
    public DevicesMultilinePresenter_Factory(Provider<DevicesLandingModel> landingModelProvider,
                                             Provider<ScreenPresenterDelegate> delegateProvider,
                                             Provider<AppResourceProviders> resourceProvider,
                                             Provider<PrimarySecondaryProvider> primarySecondaryProvider,
                                             Provider<AnalyticsTracker> analyticsTrackerProvider,
                                             Provider<RuleSpacerFactory> ruleSpacerFactoryProvider,
                                             Provider<UserSettingsManager> userSettingsManagerProvider,
                                             Provider<RemoteConfig> remoteConfigProvider,
                                             Provider<CoroutineLauncher> coroutineLauncherProvider,
                                             Provider<CardComponentMapper> cardComponentMapperProvider) {
        this.landingModelProvider = landingModelProvider;
        this.delegateProvider = delegateProvider;
        this.resourceProvider = resourceProvider;
        this.primarySecondaryProvider = primarySecondaryProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.ruleSpacerFactoryProvider = ruleSpacerFactoryProvider;
        this.userSettingsManagerProvider = userSettingsManagerProvider;
        this.remoteConfigProvider = remoteConfigProvider;
        this.coroutineLauncherProvider = coroutineLauncherProvider;
        this.cardComponentMapperProvider = cardComponentMapperProvider;
    }

    @Override
    public DevicesMultilinePresenter get() {
        // Java evaluates arguments left to right, so landingModelProvider is asked first and
        // cardComponentMapperProvider last. If one provider throws, the providers after it are
        // never called and no presenter is built.
        return newInstance(landingModelProvider.get(), delegateProvider.get(), resourceProvider.get(), primarySecondaryProvider.get(), analyticsTrackerProvider.get(), ruleSpacerFactoryProvider.get(), userSettingsManagerProvider.get(), remoteConfigProvider.get(), coroutineLauncherProvider.get(), cardComponentMapperProvider.get());
    }

    /**
     * Static equivalent of the constructor. Each call returns a new factory and nothing is cached,
     * so two calls with the same providers give two independent factories.
     */
    public static DevicesMultilinePresenter_Factory create(
            Provider<DevicesLandingModel> landingModelProvider,
            Provider<ScreenPresenterDelegate> delegateProvider,
            Provider<AppResourceProviders> resourceProvider,
            Provider<PrimarySecondaryProvider> primarySecondaryProvider,
            Provider<AnalyticsTracker> analyticsTrackerProvider,
            Provider<RuleSpacerFactory> ruleSpacerFactoryProvider,
            Provider<UserSettingsManager> userSettingsManagerProvider,
            Provider<RemoteConfig> remoteConfigProvider,
            Provider<CoroutineLauncher> coroutineLauncherProvider,
            Provider<CardComponentMapper> cardComponentMapperProvider) {
        return new DevicesMultilinePresenter_Factory(landingModelProvider, delegateProvider, resourceProvider, primarySecondaryProvider, analyticsTrackerProvider, ruleSpacerFactoryProvider, userSettingsManagerProvider, remoteConfigProvider, coroutineLauncherProvider, cardComponentMapperProvider);
    }

    /**
     * The parameter order must match the presenter's constructor. All ten parameter types differ,
     * so a reorder on either side shows up as a compile error rather than a silent swap of
     * arguments.
     */
    public static DevicesMultilinePresenter newInstance(DevicesLandingModel landingModel,
                                                        ScreenPresenterDelegate delegate,
                                                        AppResourceProviders resourceProvider,
                                                        PrimarySecondaryProvider primarySecondaryProvider,
                                                        AnalyticsTracker analyticsTracker, RuleSpacerFactory ruleSpacerFactory,
                                                        UserSettingsManager userSettingsManager, RemoteConfig remoteConfig,
                                                        CoroutineLauncher coroutineLauncher,
                                                        CardComponentMapper cardComponentMapper) {
        return new DevicesMultilinePresenter(landingModel, delegate, resourceProvider, primarySecondaryProvider, analyticsTracker, ruleSpacerFactory, userSettingsManager, remoteConfig, coroutineLauncher, cardComponentMapper);
    }
}
