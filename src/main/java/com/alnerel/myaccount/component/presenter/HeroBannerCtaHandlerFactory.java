/*
 * Dagger factory that builds a HeroBannerCtaHandler from an IntentNavigator, an AnalyticsTracker
 * and a RemoteConfig, each behind its own Provider. create stores the providers, and get resolves
 * them and forwards the values to newInstance.
 */
package com.alnerel.myaccount.component.presenter;

public final class HeroBannerCtaHandlerFactory implements dagger.internal.Factory<HeroBannerCtaHandler> {
  private final javax.inject.Provider<com.alnerel.myaccount.utility.IntentNavigator> utilityProvider;

  private final javax.inject.Provider<analytics.AnalyticsTracker> analyticsProvider;

  private final javax.inject.Provider<config.RemoteConfig> actionProvider;

  public HeroBannerCtaHandlerFactory(
      javax.inject.Provider<com.alnerel.myaccount.utility.IntentNavigator> utilityProvider,
      javax.inject.Provider<analytics.AnalyticsTracker> analyticsProvider,
      javax.inject.Provider<config.RemoteConfig> actionProvider) {
    this.utilityProvider = utilityProvider;
    this.analyticsProvider = analyticsProvider;
    this.actionProvider = actionProvider;
  }

  @Override
  public HeroBannerCtaHandler get() {
    // All three providers are read on every call and a fresh handler is built each time. The field
    // named actionProvider supplies the RemoteConfig argument.
    return newInstance(utilityProvider.get(), analyticsProvider.get(), actionProvider.get());
  }

  public static HeroBannerCtaHandlerFactory create(
      javax.inject.Provider<com.alnerel.myaccount.utility.IntentNavigator> utilityProvider,
      javax.inject.Provider<analytics.AnalyticsTracker> analyticsProvider,
      javax.inject.Provider<config.RemoteConfig> actionProvider) {
    return new HeroBannerCtaHandlerFactory(utilityProvider, analyticsProvider, actionProvider);
  }

  /**
   * The order is navigator, tracker, config, which differs from the clickable action factory,
   * where the tracker comes first.
   */
  public static HeroBannerCtaHandler newInstance(
      com.alnerel.myaccount.utility.IntentNavigator utility,
      analytics.AnalyticsTracker analytics, config.RemoteConfig action) {
    return new HeroBannerCtaHandler(utility, analytics, action);
  }
}
