/*
 * Wraps the module's provideAnalyticsJsonAdapterFactory so that each get() resolves an existing
 * JsonAdapter.Factory and the tracker, then returns the factory the module builds from them.
 */
package app.di2;

import analytics.AnalyticsTracker;
import dagger.internal.Factory;
import javax.inject.Provider;

import static dagger.internal.Preconditions.checkNotNull;

/**
 * Provides a JsonAdapter.Factory that AppModule builds from another JsonAdapter.Factory and the
 * AnalyticsTracker. Nothing is cached between get() calls.
 */
public final class MoshiFactory implements Factory<com.squareup.moshi.JsonAdapter.Factory> {
  private final AppModule module;

  /**
   * Its type matches what this class produces, so it must be wired to a different binding; if it
   * pointed back to this factory, get() would call itself until the stack overflows.
   */
  private final Provider<com.squareup.moshi.JsonAdapter.Factory> jsonAdapterFactoryProvider;

  private final Provider<AnalyticsTracker> trackerProvider;

  public MoshiFactory(AppModule module, Provider<com.squareup.moshi.JsonAdapter.Factory> jsonAdapterFactoryProvider,
      Provider<AnalyticsTracker> trackerProvider) {
    this.module = module;
    this.jsonAdapterFactoryProvider = jsonAdapterFactoryProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MoshiFactory create(AppModule module,
      Provider<com.squareup.moshi.JsonAdapter.Factory> jsonAdapterFactoryProvider, Provider<AnalyticsTracker> trackerProvider) {
    return new MoshiFactory(module, jsonAdapterFactoryProvider, trackerProvider);
  }

  /**
   * A null from the module throws NullPointerException with the message shown.
   */
  public static com.squareup.moshi.JsonAdapter.Factory provideAnalyticsJsonAdapterFactory(AppModule instance,
      com.squareup.moshi.JsonAdapter.Factory jsonAdapterFactory, AnalyticsTracker tracker) {
    return checkNotNull(instance.provideAnalyticsJsonAdapterFactory(jsonAdapterFactory, tracker), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The adapter factory is resolved before the tracker.
   */
  @Override
  public com.squareup.moshi.JsonAdapter.Factory get() {
    return provideAnalyticsJsonAdapterFactory(module, jsonAdapterFactoryProvider.get(), trackerProvider.get());
  }
}
