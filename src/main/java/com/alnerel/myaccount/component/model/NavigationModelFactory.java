/*
 * Dagger factory that builds a RuleSpacerFactory from an AppResourceProviders. create wraps the
 * provider, and get pulls one value from it and passes that value to newInstance.
 */
package com.alnerel.myaccount.component.model;

public final class NavigationModelFactory implements dagger.internal.Factory<RuleSpacerFactory> {
  private final javax.inject.Provider<com.alnerel.myaccount.AppResourceProviders> sessionProvider;

  public NavigationModelFactory(
      javax.inject.Provider<com.alnerel.myaccount.AppResourceProviders> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  @Override
  public RuleSpacerFactory get() {
    return newInstance(sessionProvider.get());
  }

  public static NavigationModelFactory create(
      javax.inject.Provider<com.alnerel.myaccount.AppResourceProviders> sessionProvider) {
    return new NavigationModelFactory(sessionProvider);
  }

  /**
   * Static constructor path that takes no providers; get goes through it, so both routes build the
   * object the same way.
   */
  public static RuleSpacerFactory newInstance(
      com.alnerel.myaccount.AppResourceProviders session) {
    return new RuleSpacerFactory(session);
  }
}
