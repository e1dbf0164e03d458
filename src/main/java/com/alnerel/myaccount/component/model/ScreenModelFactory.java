package com.alnerel.myaccount.component.model;

/**
 * Builds a CardComponentMapper from three providers; its RuleSpacerFactory dependency also arrives
 * through a provider.
 */
public final class ScreenModelFactory implements x8.c_2<CardComponentMapper> {
  private final q9.a_2<com.alnerel.myaccount.AppResourceProviders> sessionProvider;

  private final q9.a_2<RuleSpacerFactory> navigationProvider;

  private final q9.a_2<com.alnerel.myaccount.utility.CardTemplateRenderer> configProvider;

  public ScreenModelFactory(q9.a_2<com.alnerel.myaccount.AppResourceProviders> sessionProvider,
      q9.a_2<RuleSpacerFactory> navigationProvider,
      q9.a_2<com.alnerel.myaccount.utility.CardTemplateRenderer> configProvider) {
    this.sessionProvider = sessionProvider;
    this.navigationProvider = navigationProvider;
    this.configProvider = configProvider;
  }

  @Override
  public CardComponentMapper get() {
    // Java evaluates these left to right, so the providers are read in parameter order, and each
    // call produces a new mapper.
    return newInstance(sessionProvider.get(), navigationProvider.get(), configProvider.get());
  }

  public static ScreenModelFactory create(
      q9.a_2<com.alnerel.myaccount.AppResourceProviders> sessionProvider,
      q9.a_2<RuleSpacerFactory> navigationProvider,
      q9.a_2<com.alnerel.myaccount.utility.CardTemplateRenderer> configProvider) {
    return new ScreenModelFactory(sessionProvider, navigationProvider, configProvider);
  }

  /**
   * The argument order must match the CardComponentMapper constructor.
   */
  public static CardComponentMapper newInstance(
      com.alnerel.myaccount.AppResourceProviders session, RuleSpacerFactory navigation,
      com.alnerel.myaccount.utility.CardTemplateRenderer config) {
    return new CardComponentMapper(session, navigation, config);
  }
}
