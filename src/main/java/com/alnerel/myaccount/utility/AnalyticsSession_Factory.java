/*
 * Supplies a new MonthDayDateFormatter on every get(). The formatter needs no dependencies, so
 * create() hands out a single shared factory.
 */
package com.alnerel.myaccount.utility;

import dagger.internal.Factory;

public final class AnalyticsSession_Factory implements Factory<MonthDayDateFormatter> {
  @Override
  public MonthDayDateFormatter get() {
    return newInstance();
  }

  public static AnalyticsSession_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MonthDayDateFormatter newInstance() {
    return new MonthDayDateFormatter();
  }

  /**
   * The holder class is initialised on the first create() call, and JVM class initialisation makes
   * that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final AnalyticsSession_Factory INSTANCE = new AnalyticsSession_Factory();
  }
}
