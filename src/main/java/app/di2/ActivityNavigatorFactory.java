/*
 * Binds DialogFactory for Dagger. get() obtains an Activity from activityProvider and hands it,
 * with the stored ActivityModule, to the static provideDialogFactory, which can also be called
 * directly with an Activity already in hand.
 */
package app.di2;

import dialog.DialogFactory;
import android.app.Activity;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Yields DialogFactory through ActivityModule.provideDialogFactory, not
 * an activity navigator as the class name suggests. The Activity is fetched anew on
 * each get().
 */
public final class ActivityNavigatorFactory implements Factory<DialogFactory> {
  private final ActivityModule module;

  private final Provider<Activity> activityProvider;

  /**
   * Stores both references without calling either, so the Activity is not resolved until get()
   * runs.
   */
  public ActivityNavigatorFactory(ActivityModule module, Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public DialogFactory get() {
    return provideDialogFactory(module, activityProvider.get());
  }

  public static ActivityNavigatorFactory create(ActivityModule module,
      Provider<Activity> activityProvider) {
    return new ActivityNavigatorFactory(module, activityProvider);
  }

  public static DialogFactory provideDialogFactory(ActivityModule instance,
      Activity activity) {
    // A null DialogFactory from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideDialogFactory(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
