/*
 * Produces the AnalyticsTracker from AppModule.provideAnalyticsDelegate, which receives both a
 * FirebaseAnalyticsTracker and an AdobeAnalyticsTracker. Both providers are resolved on each
 * get(), Firebase first. Their values pass through the static provide, which throws rather than
 * return null. The factory keeps no tracker of its own, so every get() repeats the module call.
 */
package app.di2;

import analytics.AdobeAnalyticsTracker;
import analytics.AnalyticsTracker;
import analytics.FirebaseAnalyticsTracker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DataSourceFactory implements Factory<AnalyticsTracker> {
  private final AppModule module;

  private final Provider<FirebaseAnalyticsTracker> firebaseAnalyticsTracker;

  private final Provider<AdobeAnalyticsTracker> adobeAnalyticsTracker;

  public DataSourceFactory(
      AppModule module,
      Provider<FirebaseAnalyticsTracker> firebaseAnalyticsTracker,
      Provider<AdobeAnalyticsTracker> adobeAnalyticsTracker) {
    this.module = module;
    this.firebaseAnalyticsTracker = firebaseAnalyticsTracker;
    this.adobeAnalyticsTracker = adobeAnalyticsTracker;
  }

  public static DataSourceFactory create(
      AppModule module,
      Provider<FirebaseAnalyticsTracker> firebaseAnalyticsTracker,
      Provider<AdobeAnalyticsTracker> adobeAnalyticsTracker) {
    return new DataSourceFactory(module, firebaseAnalyticsTracker, adobeAnalyticsTracker);
  }

  public static AnalyticsTracker provide(
      AppModule instance,
      FirebaseAnalyticsTracker firebaseAnalyticsTracker,
      AdobeAnalyticsTracker adobeAnalyticsTracker) {
    // The Firebase tracker is always the first argument and the Adobe tracker the second, matching
    // the module method's parameter order.
    return Preconditions.checkNotNull(
        instance.provideAnalyticsDelegate(firebaseAnalyticsTracker, adobeAnalyticsTracker),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AnalyticsTracker get() {
    // If resolving the Firebase tracker throws, the Adobe provider is never queried.
    return provide(module, firebaseAnalyticsTracker.get(), adobeAnalyticsTracker.get());
  }
}
