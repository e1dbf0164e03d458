/*
 * Each get() resolves AppConfiguration, Moshi and OkHttpClient in that order and passes them to
 * AppModule.provideDssLoggerService, returning its result once a null check passes.
 */
package app.di2;

import api.DssLoggerService;
import app.config.AppConfiguration;
import dagger.internal.Factory;
import javax.inject.Provider;

import static dagger.internal.Preconditions.checkNotNull;

/**
 * Provides a DssLoggerService, not a settings type, built from AppConfiguration, a Moshi and an OkHttpClient.
 * This class holds no instance.
 */
public final class SettingsRepositoryFactory implements Factory<DssLoggerService> {
  /**
   * Mirrors DataRepositoryFactory field for field; only the module method it calls and the type it
   * returns differ.
   */
  private final AppModule module;

  private final Provider<AppConfiguration> configProvider;

  private final Provider<com.squareup.moshi.Moshi> moshiProvider;

  private final Provider<okhttp3.OkHttpClient> clientProvider;

  /**
   * The references are stored without resolving any provider.
   */
  public SettingsRepositoryFactory(AppModule module, Provider<AppConfiguration> configProvider,
      Provider<com.squareup.moshi.Moshi> moshiProvider, Provider<okhttp3.OkHttpClient> clientProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.moshiProvider = moshiProvider;
    this.clientProvider = clientProvider;
  }

  public static SettingsRepositoryFactory create(AppModule module,
      Provider<AppConfiguration> configProvider, Provider<com.squareup.moshi.Moshi> moshiProvider,
      Provider<okhttp3.OkHttpClient> clientProvider) {
    return new SettingsRepositoryFactory(module, configProvider, moshiProvider, clientProvider);
  }

  /**
   * A null from provideDssLoggerService throws NullPointerException with the message shown; the
   * DssLoggerService returned is one of the inputs DssLoggerClientFactory takes.
   */
  public static DssLoggerService provideDssLoggerService(AppModule instance,
      AppConfiguration config, com.squareup.moshi.Moshi moshi, okhttp3.OkHttpClient client) {
    return checkNotNull(instance.provideDssLoggerService(config, moshi, client), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Every call goes back to the module, so two get() calls produce two module calls.
   */
  @Override
  public DssLoggerService get() {
    return provideDssLoggerService(module, configProvider.get(), moshiProvider.get(), clientProvider.get());
  }
}
