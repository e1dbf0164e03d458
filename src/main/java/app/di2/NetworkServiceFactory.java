package app.di2;

import api.InbentaService;
import app.config.AppConfiguration;
import dagger.internal.Factory;
import javax.inject.Provider;

import static dagger.internal.Preconditions.checkNotNull;

/**
 * Provides an InbentaService from AppModule using an OkHttpClient, a Moshi and AppConfiguration.
 * Nothing is cached here.
 */
public final class NetworkServiceFactory implements Factory<InbentaService> {
  private final AppModule module;

  private final Provider<okhttp3.OkHttpClient> okhttpProvider;

  private final Provider<com.squareup.moshi.Moshi> moshiProvider;

  private final Provider<AppConfiguration> appConfigurationProvider;

  public NetworkServiceFactory(AppModule module, Provider<okhttp3.OkHttpClient> okhttpProvider,
      Provider<com.squareup.moshi.Moshi> moshiProvider, Provider<AppConfiguration> appConfigurationProvider) {
    this.module = module;
    this.okhttpProvider = okhttpProvider;
    this.moshiProvider = moshiProvider;
    this.appConfigurationProvider = appConfigurationProvider;
  }

  public static NetworkServiceFactory create(AppModule module,
      Provider<okhttp3.OkHttpClient> okhttpProvider, Provider<com.squareup.moshi.Moshi> moshiProvider,
      Provider<AppConfiguration> appConfigurationProvider) {
    return new NetworkServiceFactory(module, okhttpProvider, moshiProvider, appConfigurationProvider);
  }

  /**
   * Argument order differs from the other service factories: the OkHttpClient comes first and the
   * configuration last. A null result throws NullPointerException.
   */
  public static InbentaService provideInbentaService(AppModule instance, okhttp3.OkHttpClient okhttp,
      com.squareup.moshi.Moshi moshi, AppConfiguration appConfiguration) {
    return checkNotNull(instance.provideInbentaService(okhttp, moshi, appConfiguration), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public InbentaService get() {
    return provideInbentaService(module, okhttpProvider.get(), moshiProvider.get(), appConfigurationProvider.get());
  }
}
