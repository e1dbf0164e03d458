package com.alnerel.myaccount.utility;

import android.content.SharedPreferences;

/**
 * Supplies AnnouncementCache instances built from the two providers below.
 */
public final class PreferencesMoshiFactory implements h.b.c<AnnouncementCache> {
  private final k.a.a<com.squareup.moshi.p> moshiProvider;
  private final k.a.a<SharedPreferences> preferencesProvider;

  public PreferencesMoshiFactory(k.a.a<com.squareup.moshi.p> moshiProvider,
      k.a.a<SharedPreferences> preferencesProvider) {
    this.moshiProvider = moshiProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static PreferencesMoshiFactory create(k.a.a<com.squareup.moshi.p> moshiProvider,
      k.a.a<SharedPreferences> preferencesProvider) {
    return new PreferencesMoshiFactory(moshiProvider, preferencesProvider);
  }

  public static AnnouncementCache newInstance(com.squareup.moshi.p moshi,
      SharedPreferences preferences) {
    // Builds the cache from values the caller supplies, without going through providers.
    return new AnnouncementCache(moshi, preferences);
  }

  @Override
  public AnnouncementCache get() {
    // Reads both providers on every call, then builds the cache through newInstance.
    return newInstance(moshiProvider.get(), preferencesProvider.get());
  }
}
