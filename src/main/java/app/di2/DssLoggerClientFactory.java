package app.di2;

import android.app.Application;

import com.alnerel.myaccount.AppResourceProviders;
import com.alnerel.myaccount.model.DssLoggerClient;
import com.alnerel.myaccount.user.UserSettingsManager;

import api.DssLoggerCmsService;
import api.DssLoggerService;
import app.config.AppConfiguration;
import dagger.internal.Factory;
import javax.inject.Provider;

import static dagger.internal.Preconditions.checkNotNull;

/**
 * Supplies a DssLoggerClient from six dependencies. Each get() fetches every provider and calls
 * the module again, and this class keeps no instance.
 */
public final class DssLoggerClientFactory implements Factory<DssLoggerClient> {
  private final AppModule module;

  private final Provider<DssLoggerService> configProvider;

  private final Provider<UserSettingsManager> userSettingsProvider;

  private final Provider<DssLoggerCmsService> dataProvider;

  private final Provider<AppResourceProviders> sessionProvider;

  private final Provider<AppConfiguration> authProvider;

  private final Provider<Application> applicationProvider;

  public DssLoggerClientFactory(AppModule module, Provider<DssLoggerService> configProvider,
      Provider<UserSettingsManager> userSettingsProvider,
      Provider<DssLoggerCmsService> dataProvider, Provider<AppResourceProviders> sessionProvider,
      Provider<AppConfiguration> authProvider, Provider<Application> applicationProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.userSettingsProvider = userSettingsProvider;
    this.dataProvider = dataProvider;
    this.sessionProvider = sessionProvider;
    this.authProvider = authProvider;
    this.applicationProvider = applicationProvider;
  }

  public static DssLoggerClientFactory create(AppModule module,
      Provider<DssLoggerService> configProvider,
      Provider<UserSettingsManager> userSettingsProvider,
      Provider<DssLoggerCmsService> dataProvider, Provider<AppResourceProviders> sessionProvider,
      Provider<AppConfiguration> authProvider, Provider<Application> applicationProvider) {
    return new DssLoggerClientFactory(module, configProvider, userSettingsProvider, dataProvider, sessionProvider, authProvider, applicationProvider);
  }

  /**
   * Parameter order must match AppModule.provideDssLoggerClient exactly. A null return throws
   * NullPointerException.
   */
  public static DssLoggerClient provideDssLoggerClient(AppModule instance, DssLoggerService config,
      UserSettingsManager userSettings, DssLoggerCmsService data, AppResourceProviders session,
      AppConfiguration auth, Application application) {
    return checkNotNull(instance.provideDssLoggerClient(config, userSettings, data, session, auth, application), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DssLoggerClient get() {
    // Providers are read left to right before the module runs. configProvider yields the
    // DssLoggerService and authProvider the AppConfiguration, whatever their names.
    return provideDssLoggerClient(module, configProvider.get(), userSettingsProvider.get(), dataProvider.get(), sessionProvider.get(), authProvider.get(), applicationProvider.get());
  }
}
