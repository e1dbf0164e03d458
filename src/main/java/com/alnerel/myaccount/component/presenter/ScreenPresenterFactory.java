package com.alnerel.myaccount.component.presenter;

public final class ScreenPresenterFactory implements x8.c_2<IconPresenter> {
  private final q9.a_2<com.alnerel.myaccount.utility.IconResolver> utilityProvider;

  public ScreenPresenterFactory(
      q9.a_2<com.alnerel.myaccount.utility.IconResolver> utilityProvider) {
    this.utilityProvider = utilityProvider;
  }

  @Override
  public IconPresenter get() {
    // Reads the IconResolver provider each time, so get() never returns a shared IconPresenter.
    return newInstance(utilityProvider.get());
  }

  public static ScreenPresenterFactory create(
      q9.a_2<com.alnerel.myaccount.utility.IconResolver> utilityProvider) {
    return new ScreenPresenterFactory(utilityProvider);
  }

  /**
   * Builds without a provider when the resolver is already available.
   */
  public static IconPresenter newInstance(com.alnerel.myaccount.utility.IconResolver utility) {
    return new IconPresenter(utility);
  }
}
