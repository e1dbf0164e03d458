/*
 * Builds SupportLandingModel objects for dependency injection from two providers, one for an
 * ApiClient and one for an IntentResolver. create and the constructor only store the providers.
 * get pulls one value from each provider and passes them to newInstance, and callers that already
 * hold both values can call newInstance alone to build a new model.
 */
package com.alnerel.myaccount.model.legacy;

import com.alnerel.myaccount.model.ApiClient;
import com.alnerel.myaccount.utility.IntentResolver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SupportLandingModelFactory implements Factory<SupportLandingModel> {
  private final Provider<ApiClient> clientProvider;

  /**
   * Supplies the IntentResolver that becomes the model's second constructor argument.
   */
  private final Provider<IntentResolver> deviceInformationProvider;

  public SupportLandingModelFactory(
      Provider<ApiClient> clientProvider,
      Provider<IntentResolver> deviceInformationProvider) {
    this.clientProvider = clientProvider;
    this.deviceInformationProvider = deviceInformationProvider;
  }

  @Override
  public SupportLandingModel get() {
    return newInstance(clientProvider.get(), deviceInformationProvider.get());
  }

  public static SupportLandingModelFactory create(
      Provider<ApiClient> clientProvider,
      Provider<IntentResolver> deviceInformationProvider) {
    return new SupportLandingModelFactory(clientProvider, deviceInformationProvider);
  }

  public static SupportLandingModel newInstance(ApiClient client,
      IntentResolver deviceInformation) {
    return new SupportLandingModel(client, deviceInformation);
  }
}
