/*
 * Builds an OkHttpClient by passing five inputs to AppModule.provideNetworkClient: a session
 * client, the app configuration, remote config, a response exporter and a logging interceptor
 * helper. The five providers are stored at construction. They are resolved only inside get(), once
 * per call, in the order listed. The static provide forwards the resolved values and turns a null
 * result into an exception.
 */
package app.di2;

import app.config.AppConfiguration;
import config.RemoteConfig;
import com.alnerel.myaccount.utility.ApiResponseExporter;
import com.alnerel.myaccount.utility.DssLoggingInterceptorHelper;
import com.alnerel.myaccount.utility.SessionClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

public final class AuthenticatedHttpClientFactory implements Factory<OkHttpClient> {
  private final AppModule module;

  private final Provider<SessionClient> sessionClient;

  private final Provider<AppConfiguration> appConfiguration;

  private final Provider<RemoteConfig> remoteConfig;

  private final Provider<ApiResponseExporter> apiResponseExporter;

  private final Provider<DssLoggingInterceptorHelper> dssLoggingInterceptorHelper;

  public AuthenticatedHttpClientFactory(
      AppModule module,
      Provider<SessionClient> sessionClient,
      Provider<AppConfiguration> appConfiguration,
      Provider<RemoteConfig> remoteConfig,
      Provider<ApiResponseExporter> apiResponseExporter,
      Provider<DssLoggingInterceptorHelper> dssLoggingInterceptorHelper) {
    this.module = module;
    this.sessionClient = sessionClient;
    this.appConfiguration = appConfiguration;
    this.remoteConfig = remoteConfig;
    this.apiResponseExporter = apiResponseExporter;
    this.dssLoggingInterceptorHelper = dssLoggingInterceptorHelper;
  }

  public static AuthenticatedHttpClientFactory create(
      AppModule module,
      Provider<SessionClient> sessionClient,
      Provider<AppConfiguration> appConfiguration,
      Provider<RemoteConfig> remoteConfig,
      Provider<ApiResponseExporter> apiResponseExporter,
      Provider<DssLoggingInterceptorHelper> dssLoggingInterceptorHelper) {
    return new AuthenticatedHttpClientFactory(
        module,
        sessionClient,
        appConfiguration,
        remoteConfig,
        apiResponseExporter,
        dssLoggingInterceptorHelper);
  }

  public static OkHttpClient provide(
      AppModule instance,
      SessionClient sessionClient,
      AppConfiguration appConfiguration,
      RemoteConfig remoteConfig,
      ApiResponseExporter apiResponseExporter,
      DssLoggingInterceptorHelper dssLoggingInterceptorHelper) {
    // The values reach provideNetworkClient in the same order as its parameters. A null return
    // becomes a NullPointerException with the message below instead of an unusable client.
    return Preconditions.checkNotNull(
        instance.provideNetworkClient(
            sessionClient,
            appConfiguration,
            remoteConfig,
            apiResponseExporter,
            dssLoggingInterceptorHelper),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public OkHttpClient get() {
    // Each call resolves all five dependencies again from their providers. This class caches
    // nothing, so whether they are fresh objects depends on the providers.
    return provide(
        module,
        sessionClient.get(),
        appConfiguration.get(),
        remoteConfig.get(),
        apiResponseExporter.get(),
        dssLoggingInterceptorHelper.get());
  }
}
