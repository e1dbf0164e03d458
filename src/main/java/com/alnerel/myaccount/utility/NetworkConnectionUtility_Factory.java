/*
 * Constructs a NetworkConnectionUtility from the Context that contextProvider supplies. Each get()
 * creates a new utility, and create() always makes a new factory.
 */
package com.alnerel.myaccount.utility;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NetworkConnectionUtility_Factory implements Factory<NetworkConnectionUtility> {
  private final Provider<Context> contextProvider;

  public NetworkConnectionUtility_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkConnectionUtility get() {
    // The provider is consulted on every get(), so each utility gets the Context current at that
    // call.
    return newInstance(contextProvider.get());
  }

  public static NetworkConnectionUtility_Factory create(Provider<Context> contextProvider) {
    return new NetworkConnectionUtility_Factory(contextProvider);
  }

  public static NetworkConnectionUtility newInstance(Context context) {
    return new NetworkConnectionUtility(context);
  }
}
