/*
 * Builds an AnnouncementStore from a Moshi instance and SharedPreferences. create wraps the two
 * providers, and get takes one value from each and passes them to newInstance, which calls the
 * constructor.
 */
package com.alnerel.myaccount.utility;

import android.content.SharedPreferences;

/**
 * Supplies AnnouncementStore instances built from the two providers below.
 */
public final class PreferencesMoshiFactory implements dagger.internal.Factory<AnnouncementStore> {
  private final javax.inject.Provider<com.squareup.moshi.Moshi> moshiProvider;
  private final javax.inject.Provider<SharedPreferences> preferencesProvider;

  public PreferencesMoshiFactory(javax.inject.Provider<com.squareup.moshi.Moshi> moshiProvider,
      javax.inject.Provider<SharedPreferences> preferencesProvider) {
    this.moshiProvider = moshiProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static PreferencesMoshiFactory create(javax.inject.Provider<com.squareup.moshi.Moshi> moshiProvider,
      javax.inject.Provider<SharedPreferences> preferencesProvider) {
    return new PreferencesMoshiFactory(moshiProvider, preferencesProvider);
  }

  public static AnnouncementStore newInstance(com.squareup.moshi.Moshi moshi,
      SharedPreferences preferences) {
    return new AnnouncementStore(moshi, preferences);
  }

  @Override
  public AnnouncementStore get() {
    // Every get reads both providers again and returns a new AnnouncementStore. moshi is fetched
    // before preferences, in the constructor's argument order.
    return newInstance(moshiProvider.get(), preferencesProvider.get());
  }
}
