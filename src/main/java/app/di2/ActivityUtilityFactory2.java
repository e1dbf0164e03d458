package app.di2;

import android.app.Activity;
import com.alnerel.myaccount.utility.IntentNavigator;
import com.alnerel.myaccount.utility.IntentResolver;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Yields an IntentResolver, although the module method is named provideActivityNavigator. Each
 * get() fetches the Activity first, then the IntentNavigator, and passes both in that order. This
 * class holds no reference between calls.
 */
public final class ActivityUtilityFactory2 implements Factory<IntentResolver> {
  private final ActivityModule module;

  private final Provider<Activity> activityProvider;

  private final Provider<IntentNavigator> utilityProvider;

  public ActivityUtilityFactory2(ActivityModule module, Provider<Activity> activityProvider,
      Provider<IntentNavigator> utilityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.utilityProvider = utilityProvider;
  }

  @Override
  public IntentResolver get() {
    return provideIntentResolver(module, activityProvider.get(), utilityProvider.get());
  }

  public static ActivityUtilityFactory2 create(ActivityModule module,
      Provider<Activity> activityProvider, Provider<IntentNavigator> utilityProvider) {
    return new ActivityUtilityFactory2(module, activityProvider, utilityProvider);
  }

  public static IntentResolver provideIntentResolver(ActivityModule instance,
      Activity activity, IntentNavigator utility) {
    return Preconditions.checkNotNull(instance.provideActivityNavigator(activity, utility), "Cannot return null from a non-@Nullable @Provides method");
  }
}
