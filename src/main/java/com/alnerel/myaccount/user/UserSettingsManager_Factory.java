/*
 * Builds a UserSettingsManager around the SharedPreferences that its provider returns. Each get()
 * creates a new manager, while create() returns a new factory on every call.
 */
package com.alnerel.myaccount.user;

import android.content.SharedPreferences;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class UserSettingsManager_Factory implements Factory<UserSettingsManager> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public UserSettingsManager_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public UserSettingsManager get() {
    // The preferences are fetched at call time, so each manager receives whatever the provider
    // yields at that moment.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static UserSettingsManager_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new UserSettingsManager_Factory(sharedPreferencesProvider);
  }

  public static UserSettingsManager newInstance(SharedPreferences sharedPreferences) {
    return new UserSettingsManager(sharedPreferences);
  }
}
