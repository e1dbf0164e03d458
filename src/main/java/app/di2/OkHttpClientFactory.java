package app.di2;

import app.config.AppConfiguration;
import inject.Provider;
import internal.Factory;
import internal.Preconditions;
import okhttp3.x_2;

/**
 * Yields x_2 from AppModule.provideHttpClient. The field named sessionProvider supplies an
 * AppConfiguration, fetched again on every get().
 */
public final class OkHttpClientFactory implements Factory<x_2> {
  private final AppModule module;

  private final Provider<AppConfiguration> sessionProvider;

  public OkHttpClientFactory(AppModule module, Provider<AppConfiguration> sessionProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public x_2 get() {
    return provideOkHttpClient(module, sessionProvider.get());
  }

  public static OkHttpClientFactory create(AppModule module,
      Provider<AppConfiguration> sessionProvider) {
    return new OkHttpClientFactory(module, sessionProvider);
  }

  public static x_2 provideOkHttpClient(AppModule instance,
      AppConfiguration session) {
    return Preconditions.checkNotNull(instance.provideHttpClient(session), "Cannot return null from a non-@Nullable @Provides method");
  }
}
