/*
 * Resolves AppConfiguration, Moshi and OkHttpClient on each get() and hands them to
 * AppModule.provideDssLoggerCmsService, returning the module's result after a null check.
 */
package app.di2;

import api.DssLoggerCmsService;
import app.config.AppConfiguration;
import dagger.internal.Factory;
import javax.inject.Provider;

import static dagger.internal.Preconditions.checkNotNull;

/**
 * Whatever its name says, this provides a DssLoggerCmsService built from AppConfiguration, a Moshi
 * and an OkHttpClient. Nothing is cached.
 */
public final class DataRepositoryFactory implements Factory<DssLoggerCmsService> {
  private final AppModule module;

  private final Provider<AppConfiguration> configProvider;

  private final Provider<com.squareup.moshi.Moshi> moshiProvider;

  private final Provider<okhttp3.OkHttpClient> clientProvider;

  /**
   * Keeps the providers unresolved; nothing is requested until get() runs.
   */
  public DataRepositoryFactory(AppModule module, Provider<AppConfiguration> configProvider,
      Provider<com.squareup.moshi.Moshi> moshiProvider, Provider<okhttp3.OkHttpClient> clientProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.moshiProvider = moshiProvider;
    this.clientProvider = clientProvider;
  }

  public static DataRepositoryFactory create(AppModule module,
      Provider<AppConfiguration> configProvider, Provider<com.squareup.moshi.Moshi> moshiProvider,
      Provider<okhttp3.OkHttpClient> clientProvider) {
    return new DataRepositoryFactory(module, configProvider, moshiProvider, clientProvider);
  }

  /**
   * Argument order is configuration, Moshi, client, the same order SettingsRepositoryFactory uses
   * for DssLoggerService; a null result throws NullPointerException with the message shown.
   */
  public static DssLoggerCmsService provideDssLoggerCmsService(AppModule instance, AppConfiguration config,
      com.squareup.moshi.Moshi moshi, okhttp3.OkHttpClient client) {
    return checkNotNull(instance.provideDssLoggerCmsService(config, moshi, client), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The configuration is resolved first and the client last, so a failure in the client provider
   * happens after the other two have already been built.
   */
  @Override
  public DssLoggerCmsService get() {
    return provideDssLoggerCmsService(module, configProvider.get(), moshiProvider.get(), clientProvider.get());
  }
}
