/*
 * Yields SharedPreferences from AppModule.providePreferences, using a Context drawn from its
 * provider on each get(). ContextSettingsPreferencesFactory yields the same type through a
 * different module method, provideLegacyPreferences, so the two factories are not interchangeable.
 */
package app.di2;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextPreferencesFactory implements Factory<SharedPreferences> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public ContextPreferencesFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(module, contextProvider.get());
  }

  public static ContextPreferencesFactory create(
      AppModule module, Provider<Context> contextProvider) {
    return new ContextPreferencesFactory(module, contextProvider);
  }

  /**
   * A null from providePreferences throws a NullPointerException here rather than reaching
   * injected code.
   */
  public static SharedPreferences provideSharedPreferences(AppModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.providePreferences(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
