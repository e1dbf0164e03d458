/*
 * Supplies an AccountService by passing configuration, Moshi and an OkHttpClient to
 * AppModule.provideAuthorizingMyAccountService. It takes the same three inputs as the CmsService
 * factory, but it calls a different module method and yields a different type. Each get() resolves
 * all three providers, and the static provide then checks that the result is not null before
 * returning it.
 */
package app.di2;

import api.AccountService;
import app.config.AppConfiguration;
import com.squareup.moshi.Moshi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

public final class ApiServiceFactory implements Factory<AccountService> {
  private final AppModule module;

  private final Provider<AppConfiguration> appConfiguration;

  private final Provider<Moshi> moshi;

  private final Provider<OkHttpClient> okHttpClient;

  public ApiServiceFactory(
      AppModule module,
      Provider<AppConfiguration> appConfiguration,
      Provider<Moshi> moshi,
      Provider<OkHttpClient> okHttpClient) {
    this.module = module;
    this.appConfiguration = appConfiguration;
    this.moshi = moshi;
    this.okHttpClient = okHttpClient;
  }

  public static ApiServiceFactory create(
      AppModule module,
      Provider<AppConfiguration> appConfiguration,
      Provider<Moshi> moshi,
      Provider<OkHttpClient> okHttpClient) {
    return new ApiServiceFactory(module, appConfiguration, moshi, okHttpClient);
  }

  public static AccountService provide(
      AppModule instance,
      AppConfiguration appConfiguration,
      Moshi moshi,
      OkHttpClient okHttpClient) {
    // A null from the module method ends in a NullPointerException carrying the message below,
    // never in a null service.
    return Preconditions.checkNotNull(
        instance.provideAuthorizingMyAccountService(appConfiguration, moshi, okHttpClient),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AccountService get() {
    return provide(module, appConfiguration.get(), moshi.get(), okHttpClient.get());
  }
}
