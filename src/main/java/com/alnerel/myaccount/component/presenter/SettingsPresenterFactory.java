/*
 * Dagger factory that builds a TextStylePresenter from an AppResourceProviders supplied by a
 * Provider. create stores the provider, and get resolves it and delegates construction to
 * newInstance.
 */
package com.alnerel.myaccount.component.presenter;

public final class SettingsPresenterFactory implements dagger.internal.Factory<TextStylePresenter> {
  private final javax.inject.Provider<com.alnerel.myaccount.AppResourceProviders> sessionProvider;

  public SettingsPresenterFactory(
      javax.inject.Provider<com.alnerel.myaccount.AppResourceProviders> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  @Override
  public TextStylePresenter get() {
    // There is no caching: each get() reads the provider and builds a new TextStylePresenter.
    return newInstance(sessionProvider.get());
  }

  public static SettingsPresenterFactory create(
      javax.inject.Provider<com.alnerel.myaccount.AppResourceProviders> sessionProvider) {
    return new SettingsPresenterFactory(sessionProvider);
  }

  /**
   * Static path used by get that calls the constructor with a ready instance, so provider and
   * direct callers get the same construction.
   */
  public static TextStylePresenter newInstance(
      com.alnerel.myaccount.AppResourceProviders session) {
    return new TextStylePresenter(session);
  }
}
