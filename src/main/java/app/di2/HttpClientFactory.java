/*
 * Derives an OkHttpClient from another OkHttpClient plus the app configuration, an AuthManager and
 * a response exporter, through AppModule.provideAuthenticatedClient. The input client comes from
 * its own provider, so this factory builds on whatever binding supplies that client. Each get()
 * resolves the four providers in order and passes them through the static provide, which rejects a
 * null result.
 */
package app.di2;

import app.config.AppConfiguration;
import com.alnerel.myaccount.auth.AuthManager;
import com.alnerel.myaccount.utility.ApiResponseExporter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

public final class HttpClientFactory implements Factory<OkHttpClient> {
  private final AppModule module;

  /**
   * Supplies the client passed into provideAuthenticatedClient. This class only forwards that
   * client and does not change it.
   */
  private final Provider<OkHttpClient> okHttpClient;

  private final Provider<AppConfiguration> appConfiguration;

  private final Provider<AuthManager> authManager;

  private final Provider<ApiResponseExporter> apiResponseExporter;

  public HttpClientFactory(
      AppModule module,
      Provider<OkHttpClient> okHttpClient,
      Provider<AppConfiguration> appConfiguration,
      Provider<AuthManager> authManager,
      Provider<ApiResponseExporter> apiResponseExporter) {
    this.module = module;
    this.okHttpClient = okHttpClient;
    this.appConfiguration = appConfiguration;
    this.authManager = authManager;
    this.apiResponseExporter = apiResponseExporter;
  }

  public static HttpClientFactory create(
      AppModule module,
      Provider<OkHttpClient> okHttpClient,
      Provider<AppConfiguration> appConfiguration,
      Provider<AuthManager> authManager,
      Provider<ApiResponseExporter> apiResponseExporter) {
    return new HttpClientFactory(
        module, okHttpClient, appConfiguration, authManager, apiResponseExporter);
  }

  public static OkHttpClient provide(
      AppModule instance,
      OkHttpClient okHttpClient,
      AppConfiguration appConfiguration,
      AuthManager authManager,
      ApiResponseExporter apiResponseExporter) {
    return Preconditions.checkNotNull(
        instance.provideAuthenticatedClient(
            okHttpClient, appConfiguration, authManager, apiResponseExporter),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public OkHttpClient get() {
    // Providers are resolved in parameter order: input client, configuration, auth manager, then
    // exporter.
    return provide(
        module,
        okHttpClient.get(),
        appConfiguration.get(),
        authManager.get(),
        apiResponseExporter.get());
  }
}
