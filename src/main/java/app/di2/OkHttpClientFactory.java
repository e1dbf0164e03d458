package app.di2;

import app.config.AppConfiguration;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;

/**
 * Yields OkHttpClient from AppModule.provideHttpClient. The field named sessionProvider supplies an
 * AppConfiguration, fetched again on every get().
 */
public final class OkHttpClientFactory implements Factory<OkHttpClient> {
  private final AppModule module;

  private final Provider<AppConfiguration> sessionProvider;

  public OkHttpClientFactory(AppModule module, Provider<AppConfiguration> sessionProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module, sessionProvider.get());
  }

  public static OkHttpClientFactory create(AppModule module,
      Provider<AppConfiguration> sessionProvider) {
    return new OkHttpClientFactory(module, sessionProvider);
  }

  public static OkHttpClient provideOkHttpClient(AppModule instance,
      AppConfiguration session) {
    return Preconditions.checkNotNull(instance.provideHttpClient(session), "Cannot return null from a non-@Nullable @Provides method");
  }
}
