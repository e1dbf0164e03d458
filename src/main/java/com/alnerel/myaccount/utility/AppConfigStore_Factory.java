/*
 * Returns a new TokenHolder on each get(); with no dependencies, a single factory instance serves
 * all callers.
 */
package com.alnerel.myaccount.utility;

import dagger.internal.Factory;

public final class AppConfigStore_Factory implements Factory<TokenHolder> {
  @Override
  public TokenHolder get() {
    return newInstance();
  }

  public static AppConfigStore_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TokenHolder newInstance() {
    return new TokenHolder();
  }

  /**
   * Lazily created on the first create() call; JVM class initialisation makes this thread-safe.
   */
  private static final class InstanceHolder {
    private static final AppConfigStore_Factory INSTANCE = new AppConfigStore_Factory();
  }
}
