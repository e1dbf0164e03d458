package com.alnerel.myaccount.utility;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new CoroutineScopeHelper per get() around whatever DispatcherProvider the provider
 * supplies at call time.
 */
public final class SettingsRepository_Factory implements Factory<CoroutineScopeHelper> {
  private final Provider<DispatcherProvider> configProvider;

  public SettingsRepository_Factory(Provider<DispatcherProvider> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public CoroutineScopeHelper get() {
    return newInstance(configProvider.get());
  }

  public static SettingsRepository_Factory create(Provider<DispatcherProvider> configProvider) {
    return new SettingsRepository_Factory(configProvider);
  }

  /**
   * Direct construction that bypasses providers. The helper receives the given DispatcherProvider
   * unchanged.
   */
  public static CoroutineScopeHelper newInstance(DispatcherProvider config) {
    return new CoroutineScopeHelper(config);
  }
}
