package app.di2;

import api.MyAccountService;
import app.config.AppConfiguration;
import com.squareup.moshi.Moshi;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;

/**
 * Yields MyAccountService from AppModule.provideMyAccountService, built from an AppConfiguration,
 * a Moshi and an OkHttpClient.
 */
public final class ApiServiceFactory2 implements Factory<MyAccountService> {
  private final AppModule module;

  private final Provider<AppConfiguration> appConfigurationProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApiServiceFactory2(AppModule module, Provider<AppConfiguration> appConfigurationProvider,
      Provider<Moshi> moshiProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.appConfigurationProvider = appConfigurationProvider;
    this.moshiProvider = moshiProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public MyAccountService get() {
    // Dependencies resolve in the order AppConfiguration, Moshi, OkHttpClient on each call. Every get()
    // re-enters the module, and this class caches nothing, so one shared service cannot come from
    // here alone.
    return provideMyAccountService(module, appConfigurationProvider.get(), moshiProvider.get(), okHttpClientProvider.get());
  }

  public static ApiServiceFactory2 create(AppModule module,
      Provider<AppConfiguration> appConfigurationProvider, Provider<Moshi> moshiProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ApiServiceFactory2(module, appConfigurationProvider, moshiProvider, okHttpClientProvider);
  }

  public static MyAccountService provideMyAccountService(AppModule instance,
      AppConfiguration appConfiguration, Moshi moshi, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNull(instance.provideMyAccountService(appConfiguration, moshi, okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
