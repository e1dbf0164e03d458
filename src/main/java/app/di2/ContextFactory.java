/*
 * Supplies an android Context by calling AppModule.provideContext on every get(), with no
 * dependencies of its own; a null from the module throws NullPointerException.
 */
package app.di2;

import android.content.Context;

import dagger.internal.Factory;

import static dagger.internal.Preconditions.checkNotNull;

public final class ContextFactory implements Factory<Context> {
  private final AppModule module;

  public ContextFactory(AppModule module) {
    this.module = module;
  }

  public static ContextFactory create(AppModule module) {
    return new ContextFactory(module);
  }

  /**
   * Can be called statically with nothing but the module.
   */
  public static Context provideContext(AppModule instance) {
    return checkNotNull(instance.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Context get() {
    return provideContext(module);
  }
}
