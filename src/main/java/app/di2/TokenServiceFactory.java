/*
 * Stores the module and two providers at construction and resolves neither until get(). Each get()
 * reads the client first and then the configuration, and passes both to the static provide. Here
 * the client comes before the configuration, while the CmsService and AccountService factories
 * pass the configuration first. A null return is replaced by an exception.
 */
package app.di2;

import api.AuthTokenService;
import app.config.AppConfiguration;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

/**
 * Supplies AuthTokenService from AppModule.provideAuthTokenService, using whichever
 * OkHttpClient and AppConfiguration the providers give.
 */
public final class TokenServiceFactory implements Factory<AuthTokenService> {
  private final AppModule module;

  private final Provider<OkHttpClient> okHttpClient;

  private final Provider<AppConfiguration> appConfiguration;

  public TokenServiceFactory(AppModule module, Provider<OkHttpClient> okHttpClient,
      Provider<AppConfiguration> appConfiguration) {
    this.module = module;
    this.okHttpClient = okHttpClient;
    this.appConfiguration = appConfiguration;
  }

  public static TokenServiceFactory create(
      AppModule module, Provider<OkHttpClient> okHttpClient,
      Provider<AppConfiguration> appConfiguration) {
    return new TokenServiceFactory(module, okHttpClient, appConfiguration);
  }

  public static AuthTokenService provide(AppModule instance, OkHttpClient okHttpClient,
      AppConfiguration appConfiguration) {
    // A null from provideAuthTokenService becomes a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.provideAuthTokenService(okHttpClient, appConfiguration),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AuthTokenService get() {
    return provide(module, okHttpClient.get(), appConfiguration.get());
  }
}
