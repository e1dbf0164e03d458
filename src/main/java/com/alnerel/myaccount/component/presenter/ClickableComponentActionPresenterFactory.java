/*
 * Dagger factory for ClickableComponentActionPresenter that holds three providers: an analytics
 * tracker, an IntentNavigator and a DeepLinkEventDispatcher. create stores them, and get reads
 * each one and passes the values to newInstance, which calls the presenter constructor.
 */
package com.alnerel.myaccount.component.presenter;

public final class ClickableComponentActionPresenterFactory implements
        dagger.internal.Factory<ClickableComponentActionPresenter> {
  private final javax.inject.Provider<analytics.AnalyticsTracker> analyticsProvider;

  private final javax.inject.Provider<com.alnerel.myaccount.utility.IntentNavigator> utilityProvider;

  private final javax.inject.Provider<com.alnerel.myaccount.utility.DeepLinkEventDispatcher> helperProvider;

  public ClickableComponentActionPresenterFactory(
      javax.inject.Provider<analytics.AnalyticsTracker> analyticsProvider,
      javax.inject.Provider<com.alnerel.myaccount.utility.IntentNavigator> utilityProvider,
      javax.inject.Provider<com.alnerel.myaccount.utility.DeepLinkEventDispatcher> helperProvider) {
    this.analyticsProvider = analyticsProvider;
    this.utilityProvider = utilityProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public ClickableComponentActionPresenter get() {
    // Providers are queried in the order analytics, utility, helper on every call, so each get
    // returns a new presenter. Any sharing of dependencies depends on how those providers are
    // scoped.
    return newInstance(analyticsProvider.get(), utilityProvider.get(), helperProvider.get());
  }

  public static ClickableComponentActionPresenterFactory create(
      javax.inject.Provider<analytics.AnalyticsTracker> analyticsProvider,
      javax.inject.Provider<com.alnerel.myaccount.utility.IntentNavigator> utilityProvider,
      javax.inject.Provider<com.alnerel.myaccount.utility.DeepLinkEventDispatcher> helperProvider) {
    return new ClickableComponentActionPresenterFactory(analyticsProvider, utilityProvider,
            helperProvider);
  }

  /**
   * Argument order here is analytics first, then navigator, then dispatcher, and it must stay
   * aligned with the presenter constructor.
   */
  public static ClickableComponentActionPresenter newInstance(analytics.AnalyticsTracker analytics,
      com.alnerel.myaccount.utility.IntentNavigator utility,
      com.alnerel.myaccount.utility.DeepLinkEventDispatcher helper) {
    return new ClickableComponentActionPresenter(analytics, utility, helper);
  }
}
