/*
 * Returns a new BuildInfo for every get(); it takes no inputs, so create() shares a single
 * factory.
 */
package com.alnerel.myaccount.utility;

import dagger.internal.Factory;

public final class ScreenStateCache_Factory implements Factory<BuildInfo> {
  @Override
  public BuildInfo get() {
    return newInstance();
  }

  public static ScreenStateCache_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BuildInfo newInstance() {
    return new BuildInfo();
  }

  /**
   * Created once, on the first create(), with JVM class initialisation providing thread safety.
   */
  private static final class InstanceHolder {
    private static final ScreenStateCache_Factory INSTANCE = new ScreenStateCache_Factory();
  }
}
