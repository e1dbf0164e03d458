/*
 * Yields SharedPreferences from AppModule.provideLegacyPreferences, not providePreferences, using
 * a Context resolved on each get(). It produces the same type as ContextPreferencesFactory, so the
 * instance a consumer receives depends on which binding it is wired to.
 */
package app.di2;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextSettingsPreferencesFactory implements Factory<SharedPreferences> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public ContextSettingsPreferencesFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSettingsPreferences(module, contextProvider.get());
  }

  public static ContextSettingsPreferencesFactory create(
      AppModule module, Provider<Context> contextProvider) {
    return new ContextSettingsPreferencesFactory(module, contextProvider);
  }

  /**
   * Calls provideLegacyPreferences with the given Context; a null result from it is rejected with
   * a NullPointerException carrying the message below.
   */
  public static SharedPreferences provideSettingsPreferences(AppModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.provideLegacyPreferences(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
