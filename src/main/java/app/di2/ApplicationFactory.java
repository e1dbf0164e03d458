/*
 * Exposes the Application returned by AppModule.provideApplication through the Factory interface.
 * get() delegates to the static provide, which throws if the module yields null.
 */
package app.di2;

import android.app.Application;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationFactory implements Factory<Application> {
  private final AppModule module;

  public ApplicationFactory(AppModule module) {
    this.module = module;
  }

  public static ApplicationFactory create(AppModule module) {
    return new ApplicationFactory(module);
  }

  public static Application provide(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.provideApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Application get() {
    return provide(module);
  }
}
