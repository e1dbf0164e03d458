/*
 * Supplies an AppNavigator from the no-argument AppModule.provideApplicationHelper. Both get() and
 * the static provide reach that call, and a null result throws instead of being returned.
 */
package app.di2;

import com.alnerel.myaccount.utility.AppNavigator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UtilityFactory implements Factory<AppNavigator> {
  private final AppModule module;

  public UtilityFactory(AppModule module) {
    this.module = module;
  }

  public static UtilityFactory create(AppModule module) {
    return new UtilityFactory(module);
  }

  public static AppNavigator provide(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.provideApplicationHelper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AppNavigator get() {
    return provide(module);
  }
}
