/*
 * Provides a UrlResolver by calling AppModule.provideUrlQueryAppender each time get() runs,
 * needing nothing but the module.
 */
package app.di2;

import api.UrlResolver;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceProviderFactory implements Factory<UrlResolver> {
  private final AppModule module;

  public ServiceProviderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public UrlResolver get() {
    return provideUrlResolver(module);
  }

  public static ServiceProviderFactory create(AppModule module) {
    return new ServiceProviderFactory(module);
  }

  /**
   * A null from provideUrlQueryAppender triggers a NullPointerException with the message below.
   */
  public static UrlResolver provideUrlResolver(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.provideUrlQueryAppender(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
