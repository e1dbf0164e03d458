package app.di2;

import com.alnerel.myaccount.AppResourceProviders;
import com.alnerel.myaccount.model.DssLoggerClient;
import com.alnerel.myaccount.utility.DssLoggingInterceptorHelper;

import config.RemoteConfig;
import dagger.internal.Factory;
import javax.inject.Provider;

import static dagger.internal.Preconditions.checkNotNull;

/**
 * Builds a DssLoggingInterceptorHelper through AppModule. Each get() resolves all three providers
 * and calls the module again, and nothing is cached here.
 */
public final class DssUtilityFactory implements Factory<DssLoggingInterceptorHelper> {
  private final AppModule module;

  private final Provider<DssLoggerClient> dssLoggerClientProvider;

  private final Provider<AppResourceProviders> sessionProvider;

  private final Provider<RemoteConfig> loggerProvider;

  public DssUtilityFactory(AppModule module, Provider<DssLoggerClient> dssLoggerClientProvider,
      Provider<AppResourceProviders> sessionProvider, Provider<RemoteConfig> loggerProvider) {
    this.module = module;
    this.dssLoggerClientProvider = dssLoggerClientProvider;
    this.sessionProvider = sessionProvider;
    this.loggerProvider = loggerProvider;
  }

  public static DssUtilityFactory create(AppModule module,
      Provider<DssLoggerClient> dssLoggerClientProvider,
      Provider<AppResourceProviders> sessionProvider, Provider<RemoteConfig> loggerProvider) {
    return new DssUtilityFactory(module, dssLoggerClientProvider, sessionProvider, loggerProvider);
  }

  /**
   * Static form for callers that already hold the three values. A null result from the module
   * still throws NullPointerException.
   */
  public static DssLoggingInterceptorHelper provideDssLoggingInterceptorHelper(AppModule instance,
      DssLoggerClient dssLoggerClient, AppResourceProviders session, RemoteConfig config) {
    return checkNotNull(instance.provideDssLoggerApiProvider(dssLoggerClient, session, config), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DssLoggingInterceptorHelper get() {
    // Argument position, not field name, decides what the module receives. loggerProvider supplies
    // the RemoteConfig.
    return provideDssLoggingInterceptorHelper(module, dssLoggerClientProvider.get(), sessionProvider.get(), loggerProvider.get());
  }
}
