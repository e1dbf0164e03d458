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
 * Dagger factory for SupportLandingPresenter. It keeps one Provider per constructor argument and
 * asks none of them for a value until get() is called.
 */
public final class SupportLandingPresenterFactory implements Factory<SupportLandingPresenter> {
  private final Provider<SupportLandingModel> a;

  private final Provider<ScreenPresenterDelegate> b;

  private final Provider<PrimarySecondaryProvider> c;

  private final Provider<AppResourceProviders> d;

  private final Provider<AnalyticsTracker> e;

  private final Provider<RemoteConfig> f;

  private final Provider<UserSettingsManager> g;

  /**
   * Providers are stored exactly as passed, with no null check. A null provider fails only later,
   * when get() calls it.
   */
  public SupportLandingPresenterFactory(Provider<SupportLandingModel> Provider,
      Provider<ScreenPresenterDelegate> Provider2,
      Provider<PrimarySecondaryProvider> Provider3,
      Provider<AppResourceProviders> Provider4, Provider<AnalyticsTracker> Provider5,
      Provider<RemoteConfig> Provider6, Provider<UserSettingsManager> Provider7) {
    a = Provider;
    b = Provider2;
    c = Provider3;
    d = Provider4;
    e = Provider5;
    f = Provider6;
    g = Provider7;
  }

  public static SupportLandingPresenterFactory of(Provider<SupportLandingModel> Provider,
      Provider<ScreenPresenterDelegate> Provider2,
      Provider<PrimarySecondaryProvider> Provider3,
      Provider<AppResourceProviders> Provider4, Provider<AnalyticsTracker> Provider5,
      Provider<RemoteConfig> Provider6, Provider<UserSettingsManager> Provider7) {
    return new SupportLandingPresenterFactory(Provider, Provider2, Provider3, Provider4, Provider5, Provider6, Provider7);
  }

  /**
   * Builds the presenter from values already in hand, without touching the stored providers.
   * Arguments are passed in the same order as the SupportLandingPresenter constructor declares
   * them.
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
    // Every call reads all seven providers again, left to right, and returns a new presenter. If
    // one provider throws, the later ones are never asked.
    return newInstance(a.get(), b.get(), c.get(), d.get(), e.get(), f.get(), g.get());
  }
}
