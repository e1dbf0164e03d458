/*
 * Creates a CardTemplateRenderer around the Moshi instance from moshiProvider, building a new
 * renderer on each get().
 */
package com.alnerel.myaccount.utility;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class JsonParser_Factory implements Factory<CardTemplateRenderer> {
  private final Provider<Moshi> moshiProvider;

  public JsonParser_Factory(Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  @Override
  public CardTemplateRenderer get() {
    return newInstance(moshiProvider.get());
  }

  public static JsonParser_Factory create(Provider<Moshi> moshiProvider) {
    return new JsonParser_Factory(moshiProvider);
  }

  /**
   * Lets callers holding a Moshi instance build the renderer without going through a provider.
   */
  public static CardTemplateRenderer newInstance(Moshi moshi) {
    return new CardTemplateRenderer(moshi);
  }
}
