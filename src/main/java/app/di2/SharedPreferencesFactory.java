/*
 * Supplies a SharedPreferences by calling AppModule.provideFirebaseSharedPreferences, which takes
 * no arguments, on every get().
 */
package app.di2;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import static dagger.internal.Preconditions.checkNotNull;

public final class SharedPreferencesFactory implements Factory<SharedPreferences> {
  private final AppModule module;

  public SharedPreferencesFactory(AppModule module) {
    this.module = module;
  }

  public static SharedPreferencesFactory create(AppModule module) {
    return new SharedPreferencesFactory(module);
  }

  /**
   * A null from the module throws NullPointerException with the message shown; there is no
   * fallback or cached instance here.
   */
  public static SharedPreferences provideSharedPreferences(AppModule instance) {
    return checkNotNull(instance.provideFirebaseSharedPreferences(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(module);
  }
}
