/*
 * Builds a UsStateResources from a Context fetched at get() time. A new object is returned on
 * every call, and create() never reuses factories.
 */
package com.alnerel.myaccount.utility;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ResourceAccessor_Factory implements Factory<UsStateResources> {
  private final Provider<Context> contextProvider;

  public ResourceAccessor_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UsStateResources get() {
    return newInstance(contextProvider.get());
  }

  public static ResourceAccessor_Factory create(Provider<Context> contextProvider) {
    return new ResourceAccessor_Factory(contextProvider);
  }

  /**
   * Calls the constructor directly for callers that already hold a Context.
   */
  public static UsStateResources newInstance(Context context) {
    return new UsStateResources(context);
  }
}
