/*
 * Dagger factory that builds an IconPresenter from an IconResolver provider. create wraps the
 * provider, and get reads it once per call and passes the value to newInstance.
 */
package com.alnerel.myaccount.component.presenter;

public final class ScreenPresenterFactory implements dagger.internal.Factory<IconPresenter> {
  private final javax.inject.Provider<com.alnerel.myaccount.utility.IconResolver> utilityProvider;

  public ScreenPresenterFactory(
      javax.inject.Provider<com.alnerel.myaccount.utility.IconResolver> utilityProvider) {
    this.utilityProvider = utilityProvider;
  }

  @Override
  public IconPresenter get() {
    return newInstance(utilityProvider.get());
  }

  public static ScreenPresenterFactory create(
      javax.inject.Provider<com.alnerel.myaccount.utility.IconResolver> utilityProvider) {
    return new ScreenPresenterFactory(utilityProvider);
  }

  /**
   * Direct construction path shared with get, for callers that already hold an IconResolver
   * instance.
   */
  public static IconPresenter newInstance(com.alnerel.myaccount.utility.IconResolver utility) {
    return new IconPresenter(utility);
  }
}
