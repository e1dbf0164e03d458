/*
 * Supplies a SupportLandingPresenter through dependency injection from seven stored providers. The
 * constructor and of() only keep the providers. Each get() resolves them in field order and passes
 * the values through newInstance() to build a new presenter.
 */
package com.alnerel.myaccount.screen.presenter;

import analytics.AnalyticsTracker;
import config.RemoteConfig;
import com.alnerel.myaccount.AppResourceProviders;
import com.alnerel.myaccount.model.legacy.SupportLandingModel;
import com.alnerel.myaccount.user.UserSettingsManager;
import com.alnerel.myaccount.utility.PrimarySecondaryProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Also usable as a javax.inject.Provider<SupportLandingPresenter>, since Dagger's Factory extends
 * that interface.
 */
public final class SupportLandingPresenterFactory implements Factory<SupportLandingPresenter> {
  private final Provider<SupportLandingModel> supportLandingModelProvider;

  private final Provider<ScreenPresenterDelegate> screenPresenterDelegateProvider;

  private final Provider<PrimarySecondaryProvider> primarySecondaryProvider;

  private final Provider<AppResourceProviders> resourceProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<UserSettingsManager> userSettingsManagerProvider;

  /**
   * The seven providers are stored without null checks and in parameter order, which get() repeats
   * when reading them.
   */
  public SupportLandingPresenterFactory(Provider<SupportLandingModel> supportLandingModelProvider,
      Provider<ScreenPresenterDelegate> screenPresenterDelegateProvider,
      Provider<PrimarySecondaryProvider> primarySecondaryProvider,
      Provider<AppResourceProviders> resourceProvider, Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<RemoteConfig> remoteConfigProvider, Provider<UserSettingsManager> userSettingsManagerProvider) {
    this.supportLandingModelProvider = supportLandingModelProvider;
    this.screenPresenterDelegateProvider = screenPresenterDelegateProvider;
    this.primarySecondaryProvider = primarySecondaryProvider;
    this.resourceProvider = resourceProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.userSettingsManagerProvider = userSettingsManagerProvider;
  }

  /**
   * Produces the same object the constructor would from the same seven providers, with nothing
   * added.
   */
  public static SupportLandingPresenterFactory of(Provider<SupportLandingModel> supportLandingModelProvider,
      Provider<ScreenPresenterDelegate> screenPresenterDelegateProvider,
      Provider<PrimarySecondaryProvider> primarySecondaryProvider,
      Provider<AppResourceProviders> resourceProvider, Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<RemoteConfig> remoteConfigProvider, Provider<UserSettingsManager> userSettingsManagerProvider) {
    return new SupportLandingPresenterFactory(supportLandingModelProvider, screenPresenterDelegateProvider, primarySecondaryProvider, resourceProvider, analyticsTrackerProvider, remoteConfigProvider, userSettingsManagerProvider);
  }

  /**
   * Lets a caller that already holds the seven dependencies build the presenter directly; each
   * call creates a separate instance.
   */
  public static SupportLandingPresenter newInstance(SupportLandingModel supportLandingModel,
      ScreenPresenterDelegate screenPresenterDelegate,
      PrimarySecondaryProvider primarySecondaryProvider, AppResourceProviders appResourceProviders,
      AnalyticsTracker analyticsTracker, RemoteConfig remoteConfig,
      UserSettingsManager userSettingsManager) {
    return new SupportLandingPresenter(supportLandingModel, screenPresenterDelegate, primarySecondaryProvider, appResourceProviders, analyticsTracker, remoteConfig, userSettingsManager);
  }

  @Override
  public SupportLandingPresenter get() {
    // The providers are read left to right on each call, so the first one to throw stops the rest
    // and no presenter is returned.
    return newInstance(supportLandingModelProvider.get(), screenPresenterDelegateProvider.get(), primarySecondaryProvider.get(), resourceProvider.get(), analyticsTrackerProvider.get(), remoteConfigProvider.get(), userSettingsManagerProvider.get());
  }
}
