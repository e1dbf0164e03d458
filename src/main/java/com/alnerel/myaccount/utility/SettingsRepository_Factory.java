/*
 * Wraps a DispatcherProvider provider and constructs a CoroutineLauncher2 from it on each get().
 * create() returns a fresh factory every time, and no launcher is cached.
 */
package com.alnerel.myaccount.utility;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new CoroutineLauncher2 per get() around whatever DispatcherProvider the provider
 * supplies at call time.
 */
public final class SettingsRepository_Factory implements Factory<CoroutineLauncher2> {
  private final Provider<DispatcherProvider> dispatchersProvider;

  public SettingsRepository_Factory(Provider<DispatcherProvider> dispatchersProvider) {
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public CoroutineLauncher2 get() {
    return newInstance(dispatchersProvider.get());
  }

  public static SettingsRepository_Factory create(Provider<DispatcherProvider> dispatchersProvider) {
    return new SettingsRepository_Factory(dispatchersProvider);
  }

  /**
   * Direct constructor call, so callers holding a DispatcherProvider can skip the provider.
   */
  public static CoroutineLauncher2 newInstance(DispatcherProvider dispatchers) {
    return new CoroutineLauncher2(dispatchers);
  }
}
