/*
 * Supplies LabelComponent objects built from an ApiClient, an IconResolver and a
 * UserSettingsManager. The constructor and create keep the three providers. Each get call reads
 * them in that order and passes the values to newInstance, which calls the LabelComponent
 * constructor with the same three arguments.
 */
package com.alnerel.myaccount.screen.model;

import com.alnerel.myaccount.model.ApiClient;
import com.alnerel.myaccount.user.UserSettingsManager;
import com.alnerel.myaccount.utility.IconResolver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsLandingModelFactory implements Factory<LabelComponent> {
  private final Provider<ApiClient> clientProvider;

  /**
   * Supplies the IconResolver passed as the second constructor argument, named utility in
   * newInstance.
   */
  private final Provider<IconResolver> utilityProvider;

  private final Provider<UserSettingsManager> settingsManagerProvider;

  public SettingsLandingModelFactory(
      Provider<ApiClient> clientProvider,
      Provider<IconResolver> utilityProvider,
      Provider<UserSettingsManager> settingsManagerProvider) {
    this.clientProvider = clientProvider;
    this.utilityProvider = utilityProvider;
    this.settingsManagerProvider = settingsManagerProvider;
  }

  @Override
  public LabelComponent get() {
    return newInstance(clientProvider.get(), utilityProvider.get(), settingsManagerProvider.get());
  }

  public static SettingsLandingModelFactory create(
      Provider<ApiClient> clientProvider,
      Provider<IconResolver> utilityProvider,
      Provider<UserSettingsManager> settingsManagerProvider) {
    return new SettingsLandingModelFactory(clientProvider, utilityProvider, settingsManagerProvider);
  }

  /**
   * Builds a component straight from values already in hand, bypassing the providers.
   */
  public static LabelComponent newInstance(ApiClient client, IconResolver utility,
      UserSettingsManager settingsManager) {
    return new LabelComponent(client, utility, settingsManager);
  }
}
