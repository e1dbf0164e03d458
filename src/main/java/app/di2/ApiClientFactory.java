/*
 * Builds the ApiClient by passing eight dependencies to AppModule.provideApiClient: four service
 * objects, a URL resolver, a session client, the app configuration and a resource URL provider.
 * Building the factory only stores the module and the eight providers, and none of them is
 * resolved until get(). Each get() asks every provider for a value and routes the results through
 * the static provide. Callers that already hold the values can use provide directly. A null from
 * the module method becomes an exception rather than a return value.
 */
package app.di2;

import api.AccountService;
import api.CmsService;
import api.InbentaService;
import api.MyAccountService;
import api.UrlResolver;
import app.config.AppConfiguration;
import com.alnerel.myaccount.model.ApiClient;
import com.alnerel.myaccount.utility.ResourceUrlProvider;
import com.alnerel.myaccount.utility.SessionClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ApiClientFactory implements Factory<ApiClient> {
  private final AppModule module;

  private final Provider<AccountService> accountService;

  private final Provider<MyAccountService> myAccountService;

  private final Provider<CmsService> cmsService;

  private final Provider<InbentaService> inbentaService;

  private final Provider<UrlResolver> urlResolver;

  private final Provider<SessionClient> sessionClient;

  private final Provider<AppConfiguration> appConfiguration;

  private final Provider<ResourceUrlProvider> resourceUrlProvider;

  /**
   * Keeps the providers without calling them, so constructing the factory creates none of the
   * dependencies.
   */
  public ApiClientFactory(
      AppModule module,
      Provider<AccountService> accountService,
      Provider<MyAccountService> myAccountService,
      Provider<CmsService> cmsService,
      Provider<InbentaService> inbentaService,
      Provider<UrlResolver> urlResolver,
      Provider<SessionClient> sessionClient,
      Provider<AppConfiguration> appConfiguration,
      Provider<ResourceUrlProvider> resourceUrlProvider) {
    this.module = module;
    this.accountService = accountService;
    this.myAccountService = myAccountService;
    this.cmsService = cmsService;
    this.inbentaService = inbentaService;
    this.urlResolver = urlResolver;
    this.sessionClient = sessionClient;
    this.appConfiguration = appConfiguration;
    this.resourceUrlProvider = resourceUrlProvider;
  }

  public static ApiClientFactory create(
      AppModule module,
      Provider<AccountService> accountService,
      Provider<MyAccountService> myAccountService,
      Provider<CmsService> cmsService,
      Provider<InbentaService> inbentaService,
      Provider<UrlResolver> urlResolver,
      Provider<SessionClient> sessionClient,
      Provider<AppConfiguration> appConfiguration,
      Provider<ResourceUrlProvider> resourceUrlProvider) {
    return new ApiClientFactory(
        module,
        accountService,
        myAccountService,
        cmsService,
        inbentaService,
        urlResolver,
        sessionClient,
        appConfiguration,
        resourceUrlProvider);
  }

  /**
   * Can be called without a factory instance when the arguments are already at hand. It forwards
   * them to provideApiClient in exactly this order.
   */
  public static ApiClient provide(
      AppModule instance,
      AccountService accountService,
      MyAccountService myAccountService,
      CmsService cmsService,
      InbentaService inbentaService,
      UrlResolver urlResolver,
      SessionClient sessionClient,
      AppConfiguration appConfiguration,
      ResourceUrlProvider resourceUrlProvider) {
    return Preconditions.checkNotNull(
        instance.provideApiClient(
            accountService,
            myAccountService,
            cmsService,
            inbentaService,
            urlResolver,
            sessionClient,
            appConfiguration,
            resourceUrlProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ApiClient get() {
    // Java evaluates arguments left to right, so the providers are queried in this order. If one
    // throws, the later providers are not queried and provideApiClient is not called.
    return provide(
        module,
        accountService.get(),
        myAccountService.get(),
        cmsService.get(),
        inbentaService.get(),
        urlResolver.get(),
        sessionClient.get(),
        appConfiguration.get(),
        resourceUrlProvider.get());
  }
}
