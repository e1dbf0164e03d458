/*
 * Assembles a ComponentRegistry from twenty collaborators by handing them to
 * ActivityModule.provideComponentRegistry. The constructor and create store one Provider per
 * collaborator. Each get() draws a value from every provider in declaration order and passes them,
 * with the stored module, to the static provideComponentRegistry, which rejects a null result. The
 * only state is the final fields, so each get() asks the module again and reuses nothing from
 * earlier calls.
 */
package app.di2;

import analytics.AnalyticsTracker;
import app.config.AppConfiguration;
import config.RemoteConfig;
import com.dalnenex.blueprint.ComponentRegistry;
import com.dalnenex.blueprint.event.ComponentEventManager;
import com.alnerel.myaccount.AppResourceProviders;
import com.alnerel.myaccount.auth.AuthCoordinator;
import com.alnerel.myaccount.component.presenter.ClickableComponentActionPresenter;
import com.alnerel.myaccount.component.presenter.HeroBannerCtaHandler;
import com.alnerel.myaccount.component.presenter.IconPresenter;
import com.alnerel.myaccount.component.presenter.TextStylePresenter;
import com.alnerel.myaccount.user.UserSettingsManager;
import com.alnerel.myaccount.utility.AnnouncementStore;
import com.alnerel.myaccount.utility.BuildInfo;
import com.alnerel.myaccount.utility.DeepLinkEventDispatcher;
import com.alnerel.myaccount.utility.IconResolver;
import com.alnerel.myaccount.utility.IntentNavigator;
import com.alnerel.myaccount.utility.MonthDayDateFormatter;
import com.alnerel.myaccount.utility.ObserverRegistrar;
import com.alnerel.myaccount.utility.TokenHolder;
import com.alnerel.myaccount.utility.UsStateResources;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ComponentRegistryFactory implements Factory<ComponentRegistry> {
  /**
   * The module whose provideComponentRegistry builds the registry. It is held for the factory's
   * lifetime and used on every get().
   */
  private final ActivityModule module;

  /**
   * First of the twenty providers. get() calls each one once per invocation, so what repeated
   * calls yield depends on how the injected Provider behaves.
   */
  private final Provider<AnalyticsTracker> analyticsDelegateProvider;

  /**
   * Provider of the ComponentEventManager, resolved second. Like the other providers, it is read
   * only inside get() and never during construction.
   */
  private final Provider<ComponentEventManager> eventManagerProvider;

  private final Provider<AuthCoordinator> authProvider;

  /**
   * Provider<AppConfiguration> is also what OkHttpClientFactory takes. Here it is resolved fourth,
   * after auth and before remote config.
   */
  private final Provider<AppConfiguration> appConfigurationProvider;

  /**
   * Carries RemoteConfig, the type AccountSessionFactory yields. Which provider ends up here is
   * settled by whoever calls create or the constructor.
   */
  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<AppResourceProviders> resourceProviderProvider;

  /**
   * Provider<IntentNavigator> is also a constructor argument of ActivityUtilityFactory2 and
   * UtilityFactory2. Here it is resolved seventh and becomes the module's seventh argument.
   */
  private final Provider<IntentNavigator> intentLauncherProvider;

  private final Provider<HeroBannerCtaHandler> heroBannerCtaHandlerProvider;

  private final Provider<UserSettingsManager> userSettingsManagerProvider;

  /**
   * Takes a DeepLinkEventDispatcher provider. UtilityFactory2 implements Factory of this type, and
   * Dagger's Factory extends Provider, so an instance of UtilityFactory2 fits this slot.
   */
  private final Provider<DeepLinkEventDispatcher> deepLinkEventBusProvider;

  private final Provider<BuildInfo> buildConfigHelperProvider;

  private final Provider<MonthDayDateFormatter> dateTimeUtilsProvider;

  private final Provider<ObserverRegistrar> lifecycleEventBusProvider;

  private final Provider<UsStateResources> stringArrayProviderProvider;

  private final Provider<AnnouncementStore> announcementDataStoreManagerProvider;

  private final Provider<TokenHolder> hopTokenProviderProvider;

  /**
   * One of three presenter providers (icon, clickable, text style) resolved one after another near
   * the end of get(). They become the seventeenth to nineteenth arguments after the module.
   */
  private final Provider<IconPresenter> cardComponentIconPresenterProvider;

  private final Provider<ClickableComponentActionPresenter> clickablePresenterProvider;

  private final Provider<TextStylePresenter> textStyleSpecPresenterProvider;

  /**
   * Last provider, whose get() runs after all nineteen others and immediately before the module
   * call.
   */
  private final Provider<IconResolver> resourcesFinderProvider;

  /**
   * Only assigns the twenty-one arguments and invokes no provider, so construction does not depend
   * on any collaborator being ready. Null providers are not checked here; a null provider fails
   * with a NullPointerException when get() runs.
   */
  public ComponentRegistryFactory(ActivityModule module,
      Provider<AnalyticsTracker> analyticsDelegateProvider, Provider<ComponentEventManager> eventManagerProvider,
      Provider<AuthCoordinator> authProvider, Provider<AppConfiguration> appConfigurationProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<AppResourceProviders> resourceProviderProvider,
      Provider<IntentNavigator> intentLauncherProvider,
      Provider<HeroBannerCtaHandler> heroBannerCtaHandlerProvider,
      Provider<UserSettingsManager> userSettingsManagerProvider,
      Provider<DeepLinkEventDispatcher> deepLinkEventBusProvider,
      Provider<BuildInfo> buildConfigHelperProvider,
      Provider<MonthDayDateFormatter> dateTimeUtilsProvider,
      Provider<ObserverRegistrar> lifecycleEventBusProvider,
      Provider<UsStateResources> stringArrayProviderProvider,
      Provider<AnnouncementStore> announcementDataStoreManagerProvider,
      Provider<TokenHolder> hopTokenProviderProvider, Provider<IconPresenter> cardComponentIconPresenterProvider,
      Provider<ClickableComponentActionPresenter> clickablePresenterProvider,
      Provider<TextStylePresenter> textStyleSpecPresenterProvider,
      Provider<IconResolver> resourcesFinderProvider) {
    this.module = module;
    this.analyticsDelegateProvider = analyticsDelegateProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.authProvider = authProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.intentLauncherProvider = intentLauncherProvider;
    this.heroBannerCtaHandlerProvider = heroBannerCtaHandlerProvider;
    this.userSettingsManagerProvider = userSettingsManagerProvider;
    this.deepLinkEventBusProvider = deepLinkEventBusProvider;
    this.buildConfigHelperProvider = buildConfigHelperProvider;
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
    this.lifecycleEventBusProvider = lifecycleEventBusProvider;
    this.stringArrayProviderProvider = stringArrayProviderProvider;
    this.announcementDataStoreManagerProvider = announcementDataStoreManagerProvider;
    this.hopTokenProviderProvider = hopTokenProviderProvider;
    this.cardComponentIconPresenterProvider = cardComponentIconPresenterProvider;
    this.clickablePresenterProvider = clickablePresenterProvider;
    this.textStyleSpecPresenterProvider = textStyleSpecPresenterProvider;
    this.resourcesFinderProvider = resourcesFinderProvider;
  }

  /**
   * One get() makes twenty provider calls followed by one module call. Two get() calls make forty
   * provider calls, because nothing is memoised.
   */
  @Override
  public ComponentRegistry get() {
    // Java evaluates these arguments left to right, so the providers run in field order,
    // analyticsDelegateProvider first and resourcesFinderProvider last. If one throws, the remaining
    // providers and the module are never called.
    return provideComponentRegistry(module,
        analyticsDelegateProvider.get(),
        eventManagerProvider.get(),
        authProvider.get(),
        appConfigurationProvider.get(),
        remoteConfigProvider.get(),
        resourceProviderProvider.get(),
        intentLauncherProvider.get(),
        heroBannerCtaHandlerProvider.get(),
        userSettingsManagerProvider.get(),
        deepLinkEventBusProvider.get(),
        buildConfigHelperProvider.get(),
        dateTimeUtilsProvider.get(),
        lifecycleEventBusProvider.get(),
        stringArrayProviderProvider.get(),
        announcementDataStoreManagerProvider.get(),
        hopTokenProviderProvider.get(),
        cardComponentIconPresenterProvider.get(),
        clickablePresenterProvider.get(),
        textStyleSpecPresenterProvider.get(),
        resourcesFinderProvider.get());
  }

  /**
   * Static equivalent of the constructor. Every provider parameter has a distinct type argument,
   * so swapping two providers at a call site fails to compile rather than miswiring silently.
   */
  public static ComponentRegistryFactory create(ActivityModule module,
      Provider<AnalyticsTracker> analyticsDelegateProvider, Provider<ComponentEventManager> eventManagerProvider,
      Provider<AuthCoordinator> authProvider, Provider<AppConfiguration> appConfigurationProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<AppResourceProviders> resourceProviderProvider,
      Provider<IntentNavigator> intentLauncherProvider,
      Provider<HeroBannerCtaHandler> heroBannerCtaHandlerProvider,
      Provider<UserSettingsManager> userSettingsManagerProvider,
      Provider<DeepLinkEventDispatcher> deepLinkEventBusProvider,
      Provider<BuildInfo> buildConfigHelperProvider,
      Provider<MonthDayDateFormatter> dateTimeUtilsProvider,
      Provider<ObserverRegistrar> lifecycleEventBusProvider,
      Provider<UsStateResources> stringArrayProviderProvider,
      Provider<AnnouncementStore> announcementDataStoreManagerProvider,
      Provider<TokenHolder> hopTokenProviderProvider, Provider<IconPresenter> cardComponentIconPresenterProvider,
      Provider<ClickableComponentActionPresenter> clickablePresenterProvider,
      Provider<TextStylePresenter> textStyleSpecPresenterProvider,
      Provider<IconResolver> resourcesFinderProvider) {
    return new ComponentRegistryFactory(module, analyticsDelegateProvider, eventManagerProvider, authProvider, appConfigurationProvider, remoteConfigProvider, resourceProviderProvider, intentLauncherProvider, heroBannerCtaHandlerProvider, userSettingsManagerProvider, deepLinkEventBusProvider, buildConfigHelperProvider, dateTimeUtilsProvider, lifecycleEventBusProvider, stringArrayProviderProvider, announcementDataStoreManagerProvider, hopTokenProviderProvider, cardComponentIconPresenterProvider, clickablePresenterProvider, textStyleSpecPresenterProvider, resourcesFinderProvider);
  }

  /**
   * Static entry that takes already resolved values instead of providers, so a caller can build a
   * ComponentRegistry without constructing this factory. The values go to the module in the order
   * they arrive.
   */
  public static ComponentRegistry provideComponentRegistry(ActivityModule instance,
      AnalyticsTracker analyticsDelegate, ComponentEventManager eventManager, AuthCoordinator auth,
      AppConfiguration appConfiguration, RemoteConfig remoteConfig,
      AppResourceProviders resourceProvider, IntentNavigator intentLauncher,
      HeroBannerCtaHandler heroBannerCtaHandler, UserSettingsManager userSettingsManager,
      DeepLinkEventDispatcher deepLinkEventBus, BuildInfo buildConfigHelper,
      MonthDayDateFormatter dateTimeUtils, ObserverRegistrar lifecycleEventBus,
      UsStateResources stringArrayProvider, AnnouncementStore announcementDataStoreManager,
      TokenHolder hopTokenProvider, IconPresenter cardComponentIconPresenter,
      ClickableComponentActionPresenter clickablePresenter, TextStylePresenter textStyleSpecPresenter,
      IconResolver resourcesFinder) {
    // If the module returns null, Preconditions.checkNotNull throws NullPointerException with this
    // message, so callers of get() never receive a null registry.
    return Preconditions.checkNotNull(instance.provideComponentRegistry(analyticsDelegate, eventManager, auth, appConfiguration, remoteConfig, resourceProvider, intentLauncher, heroBannerCtaHandler, userSettingsManager, deepLinkEventBus, buildConfigHelper, dateTimeUtils, lifecycleEventBus, stringArrayProvider, announcementDataStoreManager, hopTokenProvider, cardComponentIconPresenter, clickablePresenter, textStyleSpecPresenter, resourcesFinder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
