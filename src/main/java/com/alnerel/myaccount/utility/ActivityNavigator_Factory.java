/*
 * Creates a PermissionHelper from the Activity its provider returns. Each get() makes a new
 * helper, and create() wraps the given provider in a new factory.
 */
package com.alnerel.myaccount.utility;

import android.app.Activity;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ActivityNavigator_Factory implements Factory<PermissionHelper> {
  private final Provider<Activity> activityProvider;

  public ActivityNavigator_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public PermissionHelper get() {
    return newInstance(activityProvider.get());
  }

  public static ActivityNavigator_Factory create(Provider<Activity> activityProvider) {
    return new ActivityNavigator_Factory(activityProvider);
  }

  /**
   * Calls the constructor directly, so callers that already hold an Activity can skip the
   * provider.
   */
  public static PermissionHelper newInstance(Activity activity) {
    return new PermissionHelper(activity);
  }
}
