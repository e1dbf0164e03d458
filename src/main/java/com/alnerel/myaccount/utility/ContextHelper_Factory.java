/*
 * Builds a DarkModeDetector from the Context its provider yields. Every get() constructs a new
 * detector, and the factory itself keeps no Context.
 */
package com.alnerel.myaccount.utility;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContextHelper_Factory implements Factory<DarkModeDetector> {
  private final Provider<Context> contextProvider;

  public ContextHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DarkModeDetector get() {
    // The Context is looked up at get() time, once per detector.
    return newInstance(contextProvider.get());
  }

  public static ContextHelper_Factory create(Provider<Context> contextProvider) {
    return new ContextHelper_Factory(contextProvider);
  }

  public static DarkModeDetector newInstance(Context context) {
    return new DarkModeDetector(context);
  }
}
