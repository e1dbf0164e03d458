package app.di2;

import api.AuthTokenService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

/**
 * Supplies AuthTokenService from AppModule.provideStaticContentService, using whichever
 * OkHttpClient the provider gives.
 */
public final class TokenServiceFactory implements Factory<AuthTokenService> {
  private final AppModule module;

  private final Provider<OkHttpClient> okHttpClient;

  public TokenServiceFactory(AppModule module, Provider<OkHttpClient> okHttpClient) {
    this.module = module;
    this.okHttpClient = okHttpClient;
  }

  public static TokenServiceFactory create(
      AppModule module, Provider<OkHttpClient> okHttpClient) {
    return new TokenServiceFactory(module, okHttpClient);
  }

  /**
   * Null from the module throws NullPointerException.
   */
  public static AuthTokenService provide(AppModule instance, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNull(
        instance.provideStaticContentService(okHttpClient),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AuthTokenService get() {
    // The client is resolved on every call; nothing is cached here.
    return provide(module, okHttpClient.get());
  }
}
