/*
 * Supplies an ObserverRegistrar to Dagger by asking ActivityModule.provideLifecycleEventBus for
 * one, passing the Activity taken from its provider. Each get() resolves the Activity and calls
 * the module again, and the factory keeps no instance itself. A null result from the module throws
 * before it can reach a caller.
 */
package app.di2;

import android.app.Activity;

import com.alnerel.myaccount.utility.ObserverRegistrar;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityUtilityFactory implements Factory<ObserverRegistrar> {
  private final ActivityModule module;

  private final Provider<Activity> activityProvider;

  public ActivityUtilityFactory(
      ActivityModule module, Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public ObserverRegistrar get() {
    return provideObserverRegistrar(module, activityProvider.get());
  }

  public static ActivityUtilityFactory create(
      ActivityModule module, Provider<Activity> activityProvider) {
    return new ActivityUtilityFactory(module, activityProvider);
  }

  /**
   * get() and any caller that already holds the module and Activity both go through here;
   * Preconditions.checkNotNull throws a NullPointerException carrying the message below if the
   * module returns null.
   */
  public static ObserverRegistrar provideObserverRegistrar(ActivityModule instance, Activity activity) {
    return Preconditions.checkNotNull(
        instance.provideLifecycleEventBus(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
