package com.alnerel.myaccount.component.model;

public final class NavigationModelFactory implements x8.c_2<RuleSpacerFactory> {
  private final q9.a_2<com.alnerel.myaccount.AppResourceProviders> sessionProvider;

  public NavigationModelFactory(
      q9.a_2<com.alnerel.myaccount.AppResourceProviders> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  @Override
  public RuleSpacerFactory get() {
    // Asks the provider anew on each call, so every get() returns a separate RuleSpacerFactory.
    return newInstance(sessionProvider.get());
  }

  public static NavigationModelFactory create(
      q9.a_2<com.alnerel.myaccount.AppResourceProviders> sessionProvider) {
    return new NavigationModelFactory(sessionProvider);
  }

  /**
   * Skips the provider when a session object is already at hand.
   */
  public static RuleSpacerFactory newInstance(
      com.alnerel.myaccount.AppResourceProviders session) {
    return new RuleSpacerFactory(session);
  }
}
