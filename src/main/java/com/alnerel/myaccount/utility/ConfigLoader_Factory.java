/*
 * Produces a new DispatcherProvider for each get(); with no inputs, one shared factory is enough.
 */
package com.alnerel.myaccount.utility;

import dagger.internal.Factory;

public final class ConfigLoader_Factory implements Factory<DispatcherProvider> {
  @Override
  public DispatcherProvider get() {
    return newInstance();
  }

  public static ConfigLoader_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DispatcherProvider newInstance() {
    return new DispatcherProvider();
  }

  /**
   * The holder idiom defers creating the factory until the first create(), and the JVM guarantees
   * a single instance.
   */
  private static final class InstanceHolder {
    private static final ConfigLoader_Factory INSTANCE = new ConfigLoader_Factory();
  }
}
