/*
 * Produces an IntentResolver for Dagger from an Activity and an IntentNavigator. get() resolves
 * both through their providers and forwards them, with the stored ActivityModule, to the static
 * provideIntentResolver, which rejects a null result. create is a static shortcut for the
 * constructor.
 */
package app.di2;

import android.app.Activity;
import com.alnerel.myaccount.utility.IntentNavigator;
import com.alnerel.myaccount.utility.IntentResolver;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Yields an IntentResolver through ActivityModule.provideIntentResolver. Each
 * get() fetches the Activity first, then the IntentNavigator, and passes both in that order. This
 * class holds no reference between calls.
 */
public final class ActivityUtilityFactory2 implements Factory<IntentResolver> {
  private final ActivityModule module;

  private final Provider<Activity> activityProvider;

  /**
   * Supplies the IntentNavigator that becomes the module's second argument.
   * ComponentRegistryFactory and UtilityFactory2 also take a provider of this same type.
   */
  private final Provider<IntentNavigator> intentLauncherProvider;

  public ActivityUtilityFactory2(ActivityModule module, Provider<Activity> activityProvider,
      Provider<IntentNavigator> intentLauncherProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.intentLauncherProvider = intentLauncherProvider;
  }

  @Override
  public IntentResolver get() {
    return provideIntentResolver(module, activityProvider.get(), intentLauncherProvider.get());
  }

  public static ActivityUtilityFactory2 create(ActivityModule module,
      Provider<Activity> activityProvider, Provider<IntentNavigator> intentLauncherProvider) {
    return new ActivityUtilityFactory2(module, activityProvider, intentLauncherProvider);
  }

  public static IntentResolver provideIntentResolver(ActivityModule instance,
      Activity activity, IntentNavigator intentLauncher) {
    // Throws NullPointerException with this message if the module returns null, so get() never
    // yields null.
    return Preconditions.checkNotNull(instance.provideIntentResolver(activity, intentLauncher), "Cannot return null from a non-@Nullable @Provides method");
  }
}
