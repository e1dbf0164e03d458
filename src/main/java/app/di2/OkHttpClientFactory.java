/*
 * Builds an OkHttpClient for Dagger from the AppConfiguration through AppModule.provideHttpClient.
 * The static provideOkHttpClient serves get() and callers that already hold a configuration.
 */
package app.di2;

import app.config.AppConfiguration;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;

/**
 * Yields OkHttpClient from AppModule.provideHttpClient. The AppConfiguration is fetched again on
 * every get().
 */
public final class OkHttpClientFactory implements Factory<OkHttpClient> {
  private final AppModule module;

  private final Provider<AppConfiguration> appConfigurationProvider;

  public OkHttpClientFactory(AppModule module, Provider<AppConfiguration> appConfigurationProvider) {
    this.module = module;
    this.appConfigurationProvider = appConfigurationProvider;
  }

  @Override
  public OkHttpClient get() {
    // Every call reaches the module again, so nothing in this class makes repeated get() calls
    // share one client.
    return provideOkHttpClient(module, appConfigurationProvider.get());
  }

  public static OkHttpClientFactory create(AppModule module,
      Provider<AppConfiguration> appConfigurationProvider) {
    return new OkHttpClientFactory(module, appConfigurationProvider);
  }

  public static OkHttpClient provideOkHttpClient(AppModule instance,
      AppConfiguration appConfiguration) {
    // Calls the module's provideHttpClient, a different name from this method. A null client
    // raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideHttpClient(appConfiguration), "Cannot return null from a non-@Nullable @Provides method");
  }
}
