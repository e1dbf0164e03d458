/*
 * Wraps a FragmentActivity provider and constructs a ComponentVerticalDragHelper from it on
 * demand. create() always returns a new factory, and newInstance bypasses the provider entirely.
 */
package com.alnerel.myaccount.utility;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Creates a new ComponentVerticalDragHelper per get(), passing the instance that activityProvider
 * returns at that moment.
 */
public final class ComponentVerticalDragHelper_Factory implements Factory<ComponentVerticalDragHelper> {
  private final Provider<androidx.fragment.app.FragmentActivity> activityProvider;

  public ComponentVerticalDragHelper_Factory(Provider<androidx.fragment.app.FragmentActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public ComponentVerticalDragHelper get() {
    return newInstance(activityProvider.get());
  }

  /**
   * No caching happens here: two create() calls yield two independent factories.
   */
  public static ComponentVerticalDragHelper_Factory create(Provider<androidx.fragment.app.FragmentActivity> activityProvider) {
    return new ComponentVerticalDragHelper_Factory(activityProvider);
  }

  public static ComponentVerticalDragHelper newInstance(androidx.fragment.app.FragmentActivity activity) {
    return new ComponentVerticalDragHelper(activity);
  }
}
