package app.di2;

import api.MyAccountService;
import app.config.AppConfiguration;
import com.squareup.moshi.p_2;
import inject.Provider;
import internal.Factory;
import internal.Preconditions;
import okhttp3.x_2;

/**
 * Yields MyAccountService from AppModule.provideMyAccountService, built from an AppConfiguration,
 * a p_2 and an x_2.
 */
public final class ApiServiceFactory2 implements Factory<MyAccountService> {
  private final AppModule module;

  private final Provider<AppConfiguration> sessionProvider;

  private final Provider<p_2> moshiProvider;

  private final Provider<x_2> okHttpClientProvider;

  public ApiServiceFactory2(AppModule module, Provider<AppConfiguration> sessionProvider,
      Provider<p_2> moshiProvider, Provider<x_2> okHttpClientProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
    this.moshiProvider = moshiProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public MyAccountService get() {
    // Dependencies resolve in the order AppConfiguration, p_2, x_2 on each call. Every get()
    // re-enters the module, and this class caches nothing, so one shared service cannot come from
    // here alone.
    return provideApiService(module, sessionProvider.get(), moshiProvider.get(), okHttpClientProvider.get());
  }

  public static ApiServiceFactory2 create(AppModule module,
      Provider<AppConfiguration> sessionProvider, Provider<p_2> moshiProvider,
      Provider<x_2> okHttpClientProvider) {
    return new ApiServiceFactory2(module, sessionProvider, moshiProvider, okHttpClientProvider);
  }

  public static MyAccountService provideApiService(AppModule instance,
      AppConfiguration session, p_2 moshi, x_2 okHttpClient) {
    return Preconditions.checkNotNull(instance.provideMyAccountService(session, moshi, okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
