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

/**
 * Builds a ComponentRegistry from ActivityModule and twenty providers. Each get() makes twenty
 * provider calls and one module call. This class keeps no instance between calls, so any sharing
 * has to come from the providers or from whatever wraps this factory.
 */
public final class ComponentRegistryFactory implements Factory<ComponentRegistry> {
  private final ActivityModule module;

  /**
   * Field names do not follow their types. For example, dataProvider yields an AnalyticsTracker,
   * sessionProvider an AppConfiguration and accountProvider a RemoteConfig. Wire them by type and
   * position, not by name.
   */
  private final Provider<AnalyticsTracker> dataProvider;

  private final Provider<ComponentEventManager> eventManagerProvider;

  private final Provider<AuthCoordinator> authProvider;

  private final Provider<AppConfiguration> sessionProvider;

  private final Provider<RemoteConfig> accountProvider;

  private final Provider<AppResourceProviders> internationalCallingBuilderProvider;

  private final Provider<IntentNavigator> utilityProvider;

  private final Provider<HeroBannerCtaHandler> heroBannerCtaHandlerProvider;

  private final Provider<UserSettingsManager> userSettingsManagerProvider;

  private final Provider<DeepLinkEventDispatcher> billingUtilityProvider;

  private final Provider<BuildInfo> inputUtilityProvider;

  private final Provider<MonthDayDateFormatter> rateUtilityProvider;

  private final Provider<ObserverRegistrar> singleApiErrorUtilityProvider;

  private final Provider<UsStateResources> resultUtilityProvider;

  private final Provider<AnnouncementStore> componentUtilityProvider;

  private final Provider<TokenHolder> queryUtilityProvider;

  private final Provider<IconPresenter> presenterProvider;

  private final Provider<ClickableComponentActionPresenter> clickablePresenterProvider;

  private final Provider<TextStylePresenter> e5PresenterProvider;

  private final Provider<IconResolver> modelUtilityProvider;

  /**
   * Only stores the providers and calls none of them, so nothing is built until get(). Nulls are
   * not rejected here; a null provider fails only when get() dereferences it. Every parameter has
   * a distinct type, so reordering them is a compile error rather than a silent mix-up.
   */
  public ComponentRegistryFactory(ActivityModule module,
      Provider<AnalyticsTracker> dataProvider, Provider<ComponentEventManager> eventManagerProvider,
      Provider<AuthCoordinator> authProvider, Provider<AppConfiguration> sessionProvider,
      Provider<RemoteConfig> accountProvider,
      Provider<AppResourceProviders> internationalCallingBuilderProvider,
      Provider<IntentNavigator> utilityProvider,
      Provider<HeroBannerCtaHandler> heroBannerCtaHandlerProvider,
      Provider<UserSettingsManager> userSettingsManagerProvider,
      Provider<DeepLinkEventDispatcher> billingUtilityProvider,
      Provider<BuildInfo> inputUtilityProvider,
      Provider<MonthDayDateFormatter> rateUtilityProvider,
      Provider<ObserverRegistrar> singleApiErrorUtilityProvider,
      Provider<UsStateResources> resultUtilityProvider,
      Provider<AnnouncementStore> componentUtilityProvider,
      Provider<TokenHolder> queryUtilityProvider, Provider<IconPresenter> presenterProvider,
      Provider<ClickableComponentActionPresenter> clickablePresenterProvider,
      Provider<TextStylePresenter> e5PresenterProvider,
      Provider<IconResolver> modelUtilityProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.authProvider = authProvider;
    this.sessionProvider = sessionProvider;
    this.accountProvider = accountProvider;
    this.internationalCallingBuilderProvider = internationalCallingBuilderProvider;
    this.utilityProvider = utilityProvider;
    this.heroBannerCtaHandlerProvider = heroBannerCtaHandlerProvider;
    this.userSettingsManagerProvider = userSettingsManagerProvider;
    this.billingUtilityProvider = billingUtilityProvider;
    this.inputUtilityProvider = inputUtilityProvider;
    this.rateUtilityProvider = rateUtilityProvider;
    this.singleApiErrorUtilityProvider = singleApiErrorUtilityProvider;
    this.resultUtilityProvider = resultUtilityProvider;
    this.componentUtilityProvider = componentUtilityProvider;
    this.queryUtilityProvider = queryUtilityProvider;
    this.presenterProvider = presenterProvider;
    this.clickablePresenterProvider = clickablePresenterProvider;
    this.e5PresenterProvider = e5PresenterProvider;
    this.modelUtilityProvider = modelUtilityProvider;
  }

  @Override
  public ComponentRegistry get() {
    // Java evaluates these arguments left to right, so the providers run in field order,
    // dataProvider first and modelUtilityProvider last. If one throws, the remaining providers and
    // the module are never called.
    return provideComponentRegistry(module,
        dataProvider.get(),
        eventManagerProvider.get(),
        authProvider.get(),
        sessionProvider.get(),
        accountProvider.get(),
        internationalCallingBuilderProvider.get(),
        utilityProvider.get(),
        heroBannerCtaHandlerProvider.get(),
        userSettingsManagerProvider.get(),
        billingUtilityProvider.get(),
        inputUtilityProvider.get(),
        rateUtilityProvider.get(),
        singleApiErrorUtilityProvider.get(),
        resultUtilityProvider.get(),
        componentUtilityProvider.get(),
        queryUtilityProvider.get(),
        presenterProvider.get(),
        clickablePresenterProvider.get(),
        e5PresenterProvider.get(),
        modelUtilityProvider.get());
  }

  /**
   * Static twin of the constructor with the same twenty-one parameters in the same order.
   */
  public static ComponentRegistryFactory create(ActivityModule module,
      Provider<AnalyticsTracker> dataProvider, Provider<ComponentEventManager> eventManagerProvider,
      Provider<AuthCoordinator> authProvider, Provider<AppConfiguration> sessionProvider,
      Provider<RemoteConfig> accountProvider,
      Provider<AppResourceProviders> internationalCallingBuilderProvider,
      Provider<IntentNavigator> utilityProvider,
      Provider<HeroBannerCtaHandler> heroBannerCtaHandlerProvider,
      Provider<UserSettingsManager> userSettingsManagerProvider,
      Provider<DeepLinkEventDispatcher> billingUtilityProvider,
      Provider<BuildInfo> inputUtilityProvider,
      Provider<MonthDayDateFormatter> rateUtilityProvider,
      Provider<ObserverRegistrar> singleApiErrorUtilityProvider,
      Provider<UsStateResources> resultUtilityProvider,
      Provider<AnnouncementStore> componentUtilityProvider,
      Provider<TokenHolder> queryUtilityProvider, Provider<IconPresenter> presenterProvider,
      Provider<ClickableComponentActionPresenter> clickablePresenterProvider,
      Provider<TextStylePresenter> e5PresenterProvider,
      Provider<IconResolver> modelUtilityProvider) {
    return new ComponentRegistryFactory(module, dataProvider, eventManagerProvider, authProvider, sessionProvider, accountProvider, internationalCallingBuilderProvider, utilityProvider, heroBannerCtaHandlerProvider, userSettingsManagerProvider, billingUtilityProvider, inputUtilityProvider, rateUtilityProvider, singleApiErrorUtilityProvider, resultUtilityProvider, componentUtilityProvider, queryUtilityProvider, presenterProvider, clickablePresenterProvider, e5PresenterProvider, modelUtilityProvider);
  }

  /**
   * Takes ready instances, so it can be called directly without any providers. It forwards all
   * twenty values to ActivityModule.provideComponentRegistry unchanged and in the same order.
   */
  public static ComponentRegistry provideComponentRegistry(ActivityModule instance,
      AnalyticsTracker data, ComponentEventManager eventManager, AuthCoordinator auth,
      AppConfiguration session, RemoteConfig account,
      AppResourceProviders internationalCallingBuilder, IntentNavigator utility,
      HeroBannerCtaHandler heroBannerCtaHandler, UserSettingsManager userSettingsManager,
      DeepLinkEventDispatcher billingUtility, BuildInfo inputUtility,
      MonthDayDateFormatter rateUtility, ObserverRegistrar singleApiErrorUtility,
      UsStateResources resultUtility, AnnouncementStore componentUtility,
      TokenHolder queryUtility, IconPresenter presenter,
      ClickableComponentActionPresenter clickablePresenter, TextStylePresenter e5Presenter,
      IconResolver modelUtility) {
    // The module result goes through checkNotNull; the message states that a non-@Nullable
    // @Provides method must not return null.
    return Preconditions.checkNotNull(instance.provideComponentRegistry(data, eventManager, auth, session, account, internationalCallingBuilder, utility, heroBannerCtaHandler, userSettingsManager, billingUtility, inputUtility, rateUtility, singleApiErrorUtility, resultUtility, componentUtility, queryUtility, presenter, clickablePresenter, e5Presenter, modelUtility), "Cannot return null from a non-@Nullable @Provides method");
  }
}
