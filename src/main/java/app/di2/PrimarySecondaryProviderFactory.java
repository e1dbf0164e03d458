/*
 * Exposes AppModule.provideScheduler as the source of PrimarySecondaryProvider values for Dagger.
 */
package app.di2;

import com.alnerel.myaccount.utility.PrimarySecondaryProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Needs only AppModule. Each get() calls provideScheduler again, so no instance is kept here.
 */
public final class PrimarySecondaryProviderFactory implements Factory<PrimarySecondaryProvider> {
  private final AppModule module;

  public PrimarySecondaryProviderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public PrimarySecondaryProvider get() {
    return providePrimarySecondaryProvider(module);
  }

  public static PrimarySecondaryProviderFactory create(AppModule module) {
    return new PrimarySecondaryProviderFactory(module);
  }

  /**
   * Can also be called directly with a module; a null return from provideScheduler becomes a
   * NullPointerException carrying the message below.
   */
  public static PrimarySecondaryProvider providePrimarySecondaryProvider(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.provideScheduler(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
