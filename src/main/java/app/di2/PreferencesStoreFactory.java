/*
 * Turns SharedPreferences into a Cancellable by calling AppModule.provideKeyValueStore with the
 * value from its provider. get() fetches the preferences each time and goes through the static
 * provide, which throws a NullPointerException instead of returning a null store. No result is
 * kept between calls.
 */
package app.di2;

import android.content.SharedPreferences;
import com.alnerel.myaccount.utility.Cancellable;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PreferencesStoreFactory implements Factory<Cancellable> {
  private final AppModule module;

  private final Provider<SharedPreferences> sharedPreferences;

  public PreferencesStoreFactory(
      AppModule module, Provider<SharedPreferences> sharedPreferences) {
    this.module = module;
    this.sharedPreferences = sharedPreferences;
  }

  public static PreferencesStoreFactory create(
      AppModule module, Provider<SharedPreferences> sharedPreferences) {
    return new PreferencesStoreFactory(module, sharedPreferences);
  }

  public static Cancellable provide(AppModule instance, SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNull(
        instance.provideKeyValueStore(sharedPreferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Cancellable get() {
    return provide(module, sharedPreferences.get());
  }
}
