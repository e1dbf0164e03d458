/*
 * Builds an AnnouncementStore from a Moshi instance and a SharedPreferences, each taken from its
 * provider when get() runs. No store is kept, so each get() yields a new one, and create() returns
 * a new factory on every call.
 */
package com.alnerel.myaccount.utility;

import android.content.SharedPreferences;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class JsonPreferenceStore_Factory implements Factory<AnnouncementStore> {
  private final Provider<Moshi> moshiProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public JsonPreferenceStore_Factory(Provider<Moshi> moshiProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.moshiProvider = moshiProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public AnnouncementStore get() {
    // Moshi is resolved before preferences. If the Moshi provider throws, preferencesProvider is
    // never called and no store is built.
    return newInstance(moshiProvider.get(), preferencesProvider.get());
  }

  public static JsonPreferenceStore_Factory create(Provider<Moshi> moshiProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new JsonPreferenceStore_Factory(moshiProvider, preferencesProvider);
  }

  public static AnnouncementStore newInstance(Moshi moshi, SharedPreferences preferences) {
    return new AnnouncementStore(moshi, preferences);
  }
}
