/*
 * Dagger factory that wraps an IntentResolver provider and builds a DeviceInfoModelFactory from
 * it. create stores the provider, and get draws from it and delegates to newInstance.
 */
package com.alnerel.myaccount.component.model;

public final class UtilityModelFactory implements dagger.internal.Factory<DeviceInfoModelFactory> {
  private final javax.inject.Provider<com.alnerel.myaccount.utility.IntentResolver> helperProvider;

  public UtilityModelFactory(javax.inject.Provider<com.alnerel.myaccount.utility.IntentResolver> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public DeviceInfoModelFactory get() {
    // Reads the provider on every call, so each get() yields a new DeviceInfoModelFactory.
    return newInstance(helperProvider.get());
  }

  public static UtilityModelFactory create(
      javax.inject.Provider<com.alnerel.myaccount.utility.IntentResolver> helperProvider) {
    return new UtilityModelFactory(helperProvider);
  }

  /**
   * Direct construction path that get also uses, so provider and non-provider callers end up with
   * identical objects.
   */
  public static DeviceInfoModelFactory newInstance(
      com.alnerel.myaccount.utility.IntentResolver helper) {
    return new DeviceInfoModelFactory(helper);
  }
}
