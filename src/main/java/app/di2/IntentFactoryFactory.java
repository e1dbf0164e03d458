/*
 * Supplies an IntentFactory built by AppModule.provideTrackingHelper from an AnalyticsTracker that
 * is resolved on each get(); nothing is kept between calls.
 */
package app.di2;

import com.alnerel.myaccount.utility.IntentFactory;

import analytics.AnalyticsTracker;
import dagger.internal.Factory;
import javax.inject.Provider;

import static dagger.internal.Preconditions.checkNotNull;

public final class IntentFactoryFactory implements Factory<IntentFactory> {
  private final AppModule module;

  private final Provider<AnalyticsTracker> trackerProvider;

  public IntentFactoryFactory(AppModule module, Provider<AnalyticsTracker> trackerProvider) {
    this.module = module;
    this.trackerProvider = trackerProvider;
  }

  public static IntentFactoryFactory create(AppModule module, Provider<AnalyticsTracker> trackerProvider) {
    return new IntentFactoryFactory(module, trackerProvider);
  }

  /**
   * The tracker is the module's only input; a null result throws NullPointerException with the
   * message shown, so callers never see null.
   */
  public static IntentFactory provideIntentFactory(AppModule instance, AnalyticsTracker tracker) {
    return checkNotNull(instance.provideTrackingHelper(tracker), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public IntentFactory get() {
    return provideIntentFactory(module, trackerProvider.get());
  }
}
