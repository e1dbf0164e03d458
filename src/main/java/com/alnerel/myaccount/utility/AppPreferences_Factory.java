/*
 * Builds a NavigationTabStore from the SharedPreferences supplied by preferencesProvider. Each
 * get() constructs a fresh store, and create() returns a new factory every time.
 */
package com.alnerel.myaccount.utility;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AppPreferences_Factory implements Factory<NavigationTabStore> {
  private final Provider<SharedPreferences> preferencesProvider;

  public AppPreferences_Factory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public NavigationTabStore get() {
    // Preferences are resolved at get() time, not at construction, so the factory never holds a
    // SharedPreferences itself.
    return newInstance(preferencesProvider.get());
  }

  public static AppPreferences_Factory create(Provider<SharedPreferences> preferencesProvider) {
    return new AppPreferences_Factory(preferencesProvider);
  }

  public static NavigationTabStore newInstance(SharedPreferences preferences) {
    return new NavigationTabStore(preferences);
  }
}
