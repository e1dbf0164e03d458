/*
 * Assembles a DssLoggerClient from six dependencies through AppModule.provideDssLoggerClient. Two
 * of them, DssLoggerService and DssLoggerCmsService, are the types that SettingsRepositoryFactory
 * and DataRepositoryFactory in this package build. The result is the type DssUtilityFactory
 * consumes, which places this class in the middle of that chain. The module is called once per
 * get(), after every provider has been resolved, and the factory itself keeps no result.
 */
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

public final class DssLoggerClientFactory implements Factory<DssLoggerClient> {
  private final AppModule module;

  private final Provider<DssLoggerService> dssLoggerServiceProvider;

  private final Provider<UserSettingsManager> userSettingsProvider;

  private final Provider<DssLoggerCmsService> dssLoggerCmsServiceProvider;

  private final Provider<AppResourceProviders> resourceProviderProvider;

  private final Provider<AppConfiguration> appConfigurationProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Stores the seven references without resolving any provider; the constructor, create and the
   * static method all take them in the same order.
   */
  public DssLoggerClientFactory(AppModule module, Provider<DssLoggerService> dssLoggerServiceProvider,
      Provider<UserSettingsManager> userSettingsProvider,
      Provider<DssLoggerCmsService> dssLoggerCmsServiceProvider, Provider<AppResourceProviders> resourceProviderProvider,
      Provider<AppConfiguration> appConfigurationProvider, Provider<Application> applicationProvider) {
    this.module = module;
    this.dssLoggerServiceProvider = dssLoggerServiceProvider;
    this.userSettingsProvider = userSettingsProvider;
    this.dssLoggerCmsServiceProvider = dssLoggerCmsServiceProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.applicationProvider = applicationProvider;
  }

  public static DssLoggerClientFactory create(AppModule module,
      Provider<DssLoggerService> dssLoggerServiceProvider,
      Provider<UserSettingsManager> userSettingsProvider,
      Provider<DssLoggerCmsService> dssLoggerCmsServiceProvider, Provider<AppResourceProviders> resourceProviderProvider,
      Provider<AppConfiguration> appConfigurationProvider, Provider<Application> applicationProvider) {
    return new DssLoggerClientFactory(module, dssLoggerServiceProvider, userSettingsProvider, dssLoggerCmsServiceProvider, resourceProviderProvider, appConfigurationProvider, applicationProvider);
  }

  /**
   * A null from the module throws NullPointerException with the message shown; otherwise the
   * client is returned unchanged, so any reuse across calls depends on the module or the
   * providers, not on this class.
   */
  public static DssLoggerClient provideDssLoggerClient(AppModule instance, DssLoggerService dssLoggerService,
      UserSettingsManager userSettings, DssLoggerCmsService dssLoggerCmsService, AppResourceProviders resourceProvider,
      AppConfiguration appConfiguration, Application application) {
    return checkNotNull(instance.provideDssLoggerClient(dssLoggerService, userSettings, dssLoggerCmsService, resourceProvider, appConfiguration, application), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Each get() makes six provider calls, so building one client also builds any dependency that
   * its provider does not reuse.
   */
  @Override
  public DssLoggerClient get() {
    // Providers are read left to right before the module runs.
    return provideDssLoggerClient(module, dssLoggerServiceProvider.get(), userSettingsProvider.get(), dssLoggerCmsServiceProvider.get(), resourceProviderProvider.get(), appConfigurationProvider.get(), applicationProvider.get());
  }
}
