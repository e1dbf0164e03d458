/*
 * Dagger factory that assembles a CardComponentMapper from three providers: app resources, a
 * RuleSpacerFactory and a CardTemplateRenderer. create only stores the providers. Each get reads
 * all three and hands them to newInstance, which calls the constructor.
 */
package com.alnerel.myaccount.component.model;

public final class ScreenModelFactory implements dagger.internal.Factory<CardComponentMapper> {
  private final javax.inject.Provider<com.alnerel.myaccount.AppResourceProviders> sessionProvider;

  private final javax.inject.Provider<RuleSpacerFactory> navigationProvider;

  private final javax.inject.Provider<com.alnerel.myaccount.utility.CardTemplateRenderer> configProvider;

  public ScreenModelFactory(javax.inject.Provider<com.alnerel.myaccount.AppResourceProviders> sessionProvider,
      javax.inject.Provider<RuleSpacerFactory> navigationProvider,
      javax.inject.Provider<com.alnerel.myaccount.utility.CardTemplateRenderer> configProvider) {
    this.sessionProvider = sessionProvider;
    this.navigationProvider = navigationProvider;
    this.configProvider = configProvider;
  }

  @Override
  public CardComponentMapper get() {
    // Each provider is read once per call, in the order session, navigation, config. Any scoping
    // or reuse of those values is decided by the providers, not here, and a new mapper is built
    // every time.
    return newInstance(sessionProvider.get(), navigationProvider.get(), configProvider.get());
  }

  public static ScreenModelFactory create(
      javax.inject.Provider<com.alnerel.myaccount.AppResourceProviders> sessionProvider,
      javax.inject.Provider<RuleSpacerFactory> navigationProvider,
      javax.inject.Provider<com.alnerel.myaccount.utility.CardTemplateRenderer> configProvider) {
    return new ScreenModelFactory(sessionProvider, navigationProvider, configProvider);
  }

  /**
   * Lets callers build a mapper from ready instances without providers, and the argument order
   * must match the constructor.
   */
  public static CardComponentMapper newInstance(
      com.alnerel.myaccount.AppResourceProviders session, RuleSpacerFactory navigation,
      com.alnerel.myaccount.utility.CardTemplateRenderer config) {
    return new CardComponentMapper(session, navigation, config);
  }
}
