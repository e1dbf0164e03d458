/*
 * Supplies a CmsService by passing the app configuration, a Moshi instance and an OkHttpClient to
 * AppModule.provideCmsService. The constructor and create only store the module and the three
 * providers. Each get() pulls one value from every provider and hands them to the static provide,
 * which rejects a null result. Nothing is cached here, so every get() calls the module method
 * again.
 */
package app.di2;

import api.CmsService;
import app.config.AppConfiguration;
import com.squareup.moshi.Moshi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

public final class AccountServiceFactory implements Factory<CmsService> {
  private final AppModule module;

  private final Provider<AppConfiguration> appConfiguration;

  private final Provider<Moshi> moshi;

  private final Provider<OkHttpClient> okHttpClient;

  public AccountServiceFactory(
      AppModule module,
      Provider<AppConfiguration> appConfiguration,
      Provider<Moshi> moshi,
      Provider<OkHttpClient> okHttpClient) {
    this.module = module;
    this.appConfiguration = appConfiguration;
    this.moshi = moshi;
    this.okHttpClient = okHttpClient;
  }

  public static AccountServiceFactory create(
      AppModule module,
      Provider<AppConfiguration> appConfiguration,
      Provider<Moshi> moshi,
      Provider<OkHttpClient> okHttpClient) {
    return new AccountServiceFactory(module, appConfiguration, moshi, okHttpClient);
  }

  public static CmsService provide(
      AppModule instance,
      AppConfiguration appConfiguration,
      Moshi moshi,
      OkHttpClient okHttpClient) {
    // Preconditions.checkNotNull throws a NullPointerException with this message when the module
    // method returns null, so callers never receive a null service.
    return Preconditions.checkNotNull(
        instance.provideCmsService(appConfiguration, moshi, okHttpClient),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CmsService get() {
    return provide(module, appConfiguration.get(), moshi.get(), okHttpClient.get());
  }
}
