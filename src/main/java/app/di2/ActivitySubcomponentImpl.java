/*
 * Builds the screen-level objects of one activity. Its thirteen scoped providers are each a
 * SwitchingProvider wrapped in DoubleCheck, and its methods assemble models, presenters and their
 * factories from those providers and from the app component's bindings. A scoped object is built
 * on its first get() and the same instance is returned afterwards, so every presenter assembled
 * for one activity sees the same IntentNavigator, CoroutineLauncher, ScreenPresenterDelegate and
 * so on. Unscoped methods call one another, so asking for a presenter factory builds its model
 * factory afresh. Nothing is built in the constructor; a provider's first get() pulls in whatever
 * that provider depends on.
 */
package app.di2;

import android.app.Activity;
import com.alnerel.myaccount.FtueModel;
import com.alnerel.myaccount.FtueModelFactory;
import com.alnerel.myaccount.FtuePresenter;
import com.alnerel.myaccount.MainMenuPresenter;
import com.alnerel.myaccount.MainMenuPresenterFactory;
import com.alnerel.myaccount.MainPresenter;
import com.alnerel.myaccount.MainPresenterFactory;
import com.alnerel.myaccount.ToolbarScreenArchitect;
import com.alnerel.myaccount.auth.AuthCoordinator;
import com.alnerel.myaccount.auth.BrowserSelector;
import com.alnerel.myaccount.component.model.DeviceInfoModelFactory;
import com.alnerel.myaccount.component.model.DevicePaymentsModelFactory;
import com.alnerel.myaccount.component.model.UtilityModelFactory;
import com.alnerel.myaccount.component.presenter.ActivityLandingPresenter;
import com.alnerel.myaccount.component.presenter.ClickableComponentActionPresenter;
import com.alnerel.myaccount.component.presenter.ClickableComponentActionPresenterFactory;
import com.alnerel.myaccount.component.presenter.DeviceAboutPresenterFactory;
import com.alnerel.myaccount.component.presenter.HeroBannerCtaHandler;
import com.alnerel.myaccount.component.presenter.HeroBannerCtaHandlerFactory;
import com.alnerel.myaccount.component.presenter.PairedDeviceAboutPresenterFactory;
import com.alnerel.myaccount.model.SessionRepository;
import com.alnerel.myaccount.model.SessionRepository_Factory;
import com.alnerel.myaccount.model.legacy.SupportLandingModel;
import com.alnerel.myaccount.model.legacy.SupportLandingModelFactory;
import com.alnerel.myaccount.screen.model.ADPPaymentSelectorModelFactory;
import com.alnerel.myaccount.screen.model.AccountSettingsModel;
import com.alnerel.myaccount.screen.model.ActivityLandingModel;
import com.alnerel.myaccount.screen.model.AddOnDetailModelFactory;
import com.alnerel.myaccount.screen.model.ApiScopedModel_Factory;
import com.alnerel.myaccount.screen.model.BillingLandingModel;
import com.alnerel.myaccount.screen.model.BillingLandingModelFactory;
import com.alnerel.myaccount.screen.model.BillingStatementModelFactory;
import com.alnerel.myaccount.screen.model.ChangeRequestModelFactory;
import com.alnerel.myaccount.screen.model.DataDetailsModelFactory;
import com.alnerel.myaccount.screen.model.DeviceAboutModelFactory;
import com.alnerel.myaccount.screen.model.DeviceDetailsModelFactory;
import com.alnerel.myaccount.screen.model.DeviceDetailsModelFactory_Factory;
import com.alnerel.myaccount.screen.model.DevicesLandingModel;
import com.alnerel.myaccount.screen.model.DevicesLandingModel_Factory;
import com.alnerel.myaccount.screen.model.GTPInfoModelFactory;
import com.alnerel.myaccount.screen.model.InternationalCallingModelFactory;
import com.alnerel.myaccount.screen.model.InternationalRateResultModelFactory;
import com.alnerel.myaccount.screen.model.InternationalTravelModelFactory;
import com.alnerel.myaccount.screen.model.LineTransferDetailsModelFactory;
import com.alnerel.myaccount.screen.model.MakeAdditionalPaymentModelFactory;
import com.alnerel.myaccount.screen.model.MyDataMultiLineModel;
import com.alnerel.myaccount.screen.model.OrderDetailsModelFactory;
import com.alnerel.myaccount.screen.model.PaymentSummaryModelFactory;
import com.alnerel.myaccount.screen.model.PlanSwitchWarningModelFactory;
import com.alnerel.myaccount.screen.model.ReturnDetailsModelFactory;
import com.alnerel.myaccount.screen.model.ReviewPaymentMethodModelFactory;
import com.alnerel.myaccount.screen.model.SharedDataPlanCarouselModelFactory;
import com.alnerel.myaccount.screen.model.SupportArticleModelFactory;
import com.alnerel.myaccount.screen.model.TradeInWhatsNextModelFactory;
import com.alnerel.myaccount.screen.model.UnlimitedTiersSwitchModelFactory;
import com.alnerel.myaccount.screen.model.UpdateCardScreenModel;
import com.alnerel.myaccount.screen.presenter.ADPPaymentSelectorPresenterFactory;
import com.alnerel.myaccount.screen.presenter.ADPWarningPresenterFactory;
import com.alnerel.myaccount.screen.presenter.AccountPresenterFactory;
import com.alnerel.myaccount.screen.presenter.AccountSettingsPresenter;
import com.alnerel.myaccount.screen.presenter.AddOnDetailPresenterFactory;
import com.alnerel.myaccount.screen.presenter.AnnouncementsPresenterFactory;
import com.alnerel.myaccount.screen.presenter.ApiPresenterFactory;
import com.alnerel.myaccount.screen.presenter.AuthenticatedPresenterFactory;
import com.alnerel.myaccount.screen.presenter.BillingLandingPresenter;
import com.alnerel.myaccount.screen.presenter.BillingLandingPresenterFactory;
import com.alnerel.myaccount.screen.presenter.CallbackRequestPresenter;
import com.alnerel.myaccount.screen.presenter.CardListPresenterFactory;
import com.alnerel.myaccount.screen.presenter.ChangeRequestPresenterFactory;
import com.alnerel.myaccount.screen.presenter.ContactInfoPresenter;
import com.alnerel.myaccount.screen.presenter.DamagedLostStolenPresenter;
import com.alnerel.myaccount.screen.presenter.DataDetailsPresenterFactory;
import com.alnerel.myaccount.screen.presenter.DetailedUsagePresenterFactory;
import com.alnerel.myaccount.screen.presenter.DeviceDetailsPresenterFactory;
import com.alnerel.myaccount.screen.presenter.DevicePaymentsPresenterFactory;
import com.alnerel.myaccount.screen.presenter.DevicesLandingPresenter;
import com.alnerel.myaccount.screen.presenter.DevicesLandingPresenterFactory;
import com.alnerel.myaccount.screen.presenter.DevicesMultilinePresenter;
import com.alnerel.myaccount.screen.presenter.DevicesMultilinePresenter_Factory;
import com.alnerel.myaccount.screen.presenter.EsimDownloadHelpScreenPresenterFactory;
import com.alnerel.myaccount.screen.presenter.EsimDownloadSuccessPresenterFactory;
import com.alnerel.myaccount.screen.presenter.EventAwarePresenterFactory;
import com.alnerel.myaccount.screen.presenter.ForceUpgradePresenter;
import com.alnerel.myaccount.screen.presenter.GTPInfoPresenterFactory;
import com.alnerel.myaccount.screen.presenter.HistoricalStatementsListPresenterFactory;
import com.alnerel.myaccount.screen.presenter.InternationalCallingPresenterFactory;
import com.alnerel.myaccount.screen.presenter.InternationalRateResultPresenterFactory;
import com.alnerel.myaccount.screen.presenter.InternationalRateSearchPresenterFactory;
import com.alnerel.myaccount.screen.presenter.InternationalTravelPresenterFactory;
import com.alnerel.myaccount.screen.presenter.LegalPresenter;
import com.alnerel.myaccount.screen.presenter.LevelMoveDetailsScreenPresenter;
import com.alnerel.myaccount.screen.presenter.LevelMoveEligibilityErrorInfoPresenterFactory;
import com.alnerel.myaccount.screen.presenter.LineTransferDetailsPresenterFactory;
import com.alnerel.myaccount.screen.presenter.MaintenancePresenterFactory;
import com.alnerel.myaccount.screen.presenter.MakeAdditionalPaymentPresenterFactory;
import com.alnerel.myaccount.screen.presenter.MyDataMultiLinePresenter;
import com.alnerel.myaccount.screen.presenter.NdelUpgradeDetailsPresenterFactory;
import com.alnerel.myaccount.screen.presenter.OpenSourceSoftwarePresenter;
import com.alnerel.myaccount.screen.presenter.OrderCancellationPresenterFactory;
import com.alnerel.myaccount.screen.presenter.OrderDetailsPresenterFactory;
import com.alnerel.myaccount.screen.presenter.OrderSummaryPresenterFactory;
import com.alnerel.myaccount.screen.presenter.PastUsagePresenterFactory;
import com.alnerel.myaccount.screen.presenter.PayAsYouGoPresenterFactory;
import com.alnerel.myaccount.screen.presenter.PaymentEntryPresenterFactory;
import com.alnerel.myaccount.screen.presenter.PaymentMethodPresenter;
import com.alnerel.myaccount.screen.presenter.PaymentSummaryPresenterFactory;
import com.alnerel.myaccount.screen.presenter.PlanDetailPresenterFactory;
import com.alnerel.myaccount.screen.presenter.PlanSwitchWarningPresenterFactory;
import com.alnerel.myaccount.screen.presenter.ProtectionPlanDetailsPresenterFactory;
import com.alnerel.myaccount.screen.presenter.PushNotificationsPresenter;
import com.alnerel.myaccount.screen.presenter.ReturnDetailsPresenterFactory;
import com.alnerel.myaccount.screen.presenter.ReviewPaymentMethodPresenterFactory;
import com.alnerel.myaccount.screen.presenter.ScreenPresenterDelegate;
import com.alnerel.myaccount.screen.presenter.SharedDataPlanCarouselPresenterFactory;
import com.alnerel.myaccount.screen.presenter.SingleApiErrorPresenter;
import com.alnerel.myaccount.screen.presenter.StatementPresenterFactory;
import com.alnerel.myaccount.screen.presenter.StaticCardListPresenterFactory;
import com.alnerel.myaccount.screen.presenter.SupportArticlePresenterFactory;
import com.alnerel.myaccount.screen.presenter.SupportLandingPresenter;
import com.alnerel.myaccount.screen.presenter.SupportLandingPresenterFactory;
import com.alnerel.myaccount.screen.presenter.SupportSearchResultPresenterFactory;
import com.alnerel.myaccount.screen.presenter.SupportSearchSuggestionsPresenter;
import com.alnerel.myaccount.screen.presenter.SupportSubCategoryArticlesPresenterFactory;
import com.alnerel.myaccount.screen.presenter.SupportSubCategoryPresenterFactory;
import com.alnerel.myaccount.screen.presenter.SuspendCancelDetailsPresenterFactory;
import com.alnerel.myaccount.screen.presenter.TradeInCancelPresenterFactory;
import com.alnerel.myaccount.screen.presenter.TradeInDetailsPresenterFactory;
import com.alnerel.myaccount.screen.presenter.TradeInRejectReasonPresenterFactory;
import com.alnerel.myaccount.screen.presenter.TradeInWhatsNextPresenterFactory;
import com.alnerel.myaccount.screen.presenter.UnlimitedPlanPriceListPresenter;
import com.alnerel.myaccount.screen.presenter.UnlimitedTiersSwitchPresenterFactory;
import com.alnerel.myaccount.screen.presenter.UpdateCardScreenPresenter;
import com.alnerel.myaccount.utility.ActivityNavigator_Factory;
import com.alnerel.myaccount.utility.CoroutineLauncher;
import com.alnerel.myaccount.utility.DeepLinkEventDispatcher;
import com.alnerel.myaccount.utility.DeepLinkRouter;
import com.alnerel.myaccount.utility.IntentNavigator;
import com.alnerel.myaccount.utility.IntentResolver;
import com.alnerel.myaccount.utility.ObserverRegistrar;
import com.alnerel.myaccount.utility.PermissionHelper;
import com.dalnenex.blueprint.ComponentRegistry;
import com.dalnenex.blueprint.architecture.DefaultScreenViewArchitect;
import com.dalnenex.blueprint.architecture.ToolbarScreenViewArchitect;
import com.dalnenex.blueprint.event.ComponentEventManager;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dialog.DialogFactory;
import java.util.Collections;
import javax.inject.Provider;

/**
 * The activity level of DaggerAppComponent, one per injected activity: what ActivityModule
 * provides, and the ComponentEventManager, are built once per activity and shared by its fragments;
 * the other methods build anew on each call, from this activity's objects and the application's.
 * The subcomponent of each activity (AndroidInjectors) extends it.
 */
class ActivitySubcomponentImpl {
  /**
   * The application-level graph. App objects are read through its Provider fields and methods, and
   * its activityModule and appModule instances are passed into the provider cases below.
   */
  final DaggerAppComponent appComponent;

  /**
   * The activity this instance serves. It is passed to the module methods that take it
   * (IntentNavigator, BrowserSelector, AuthCoordinator, ObserverRegistrar, CoroutineLauncher,
   * DialogFactory, IntentResolver) and to permissionHelper().
   */
  final Activity activity;

  /**
   * Memoized for this activity and handed to many presenters and to the ComponentRegistry, so all
   * of them share one instance within the activity.
   */
  Provider<ComponentEventManager> provideComponentEventManagerProvider;

  /**
   * AuthCoordinator, DeepLinkEventDispatcher, ComponentRegistry, ScreenPresenterDelegate and
   * IntentResolver all take this one instance when they are first built.
   */
  Provider<IntentNavigator> provideIntentLauncherProvider;

  /**
   * Built from the activity and the analytics delegate. Its only reader in this class is the
   * AuthCoordinator case.
   */
  Provider<BrowserSelector> provideAuthorizationServiceProviderProvider;

  /**
   * Depends on the IntentNavigator and BrowserSelector above plus the app's auth service. The
   * presenters that take it and the ComponentRegistry share this one instance per activity.
   */
  Provider<AuthCoordinator> createAuthFlowControllerProvider;

  /**
   * One per activity, handed to presenters and to the ComponentRegistry, so every deep link they
   * dispatch goes through the same instance.
   */
  Provider<DeepLinkEventDispatcher> provideDeepLinkEventBusProvider;

  /**
   * Built from the activity; only the ComponentRegistry case reads it here.
   */
  Provider<ObserverRegistrar> provideLifecycleEventBusProvider;

  /**
   * The widest provider. Building it forces the IntentNavigator, AuthCoordinator (and through it
   * the BrowserSelector), DeepLinkEventDispatcher, ObserverRegistrar and ComponentEventManager
   * into existence. Both screen view architects and toolbarScreenArchitect() take this same
   * registry.
   */
  Provider<ComponentRegistry> provideComponentRegistryProvider;

  /**
   * Shares the ComponentRegistry with the default architect below.
   */
  Provider<ToolbarScreenViewArchitect> provideToolbarScreenViewArchitectProvider;

  /**
   * Built from the activity. Many models and presenters here take it, so their work is launched
   * through one launcher per activity.
   */
  Provider<CoroutineLauncher> provideCoroutineLauncherProvider;

  /**
   * Built from resources, the IntentNavigator, analytics and user settings. The screen presenters
   * of this activity share it.
   */
  Provider<ScreenPresenterDelegate> provideScreenPresenterDelegateProvider;

  /**
   * Wraps the same ComponentRegistry as the toolbar architect.
   */
  Provider<DefaultScreenViewArchitect> provideDefaultScreenViewArchitectProvider;

  /**
   * Built from the activity; only ftuePresenter() reads it in this class.
   */
  Provider<DialogFactory> provideDialogFactoryProvider;

  /**
   * Needs the IntentNavigator. It is read by deviceInfoModelFactory(), activityLandingModel() and
   * supportLandingModel().
   */
  Provider<IntentResolver> provideIntentResolverProvider;

  /**
   * Only wires providers; nothing is built until a get(). The assignments can come in any order,
   * because each SwitchingProvider reads the other fields only when its get() runs, after the
   * constructor has filled them all.
   */
  ActivitySubcomponentImpl(DaggerAppComponent appComponent, Activity activity) {
    this.appComponent = appComponent;
    this.activity = activity;
    // DoubleCheck caches the first result of the inner provider under a lock and returns it from
    // every later get(). The number picks the case in SwitchingProvider.get().
    this.provideComponentEventManagerProvider = DoubleCheck.provider(
        new SwitchingProvider<ComponentEventManager>(0));
    this.provideIntentLauncherProvider = DoubleCheck.provider(
        new SwitchingProvider<IntentNavigator>(1));
    this.provideAuthorizationServiceProviderProvider = DoubleCheck.provider(
        new SwitchingProvider<BrowserSelector>(2));
    this.createAuthFlowControllerProvider = DoubleCheck.provider(
        new SwitchingProvider<AuthCoordinator>(3));
    this.provideDeepLinkEventBusProvider = DoubleCheck.provider(
        new SwitchingProvider<DeepLinkEventDispatcher>(4));
    this.provideLifecycleEventBusProvider = DoubleCheck.provider(
        new SwitchingProvider<ObserverRegistrar>(5));
    this.provideComponentRegistryProvider = DoubleCheck.provider(
        new SwitchingProvider<ComponentRegistry>(6));
    this.provideToolbarScreenViewArchitectProvider = DoubleCheck.provider(
        new SwitchingProvider<ToolbarScreenViewArchitect>(7));
    this.provideCoroutineLauncherProvider = DoubleCheck.provider(
        new SwitchingProvider<CoroutineLauncher>(8));
    this.provideScreenPresenterDelegateProvider = DoubleCheck.provider(
        new SwitchingProvider<ScreenPresenterDelegate>(9));
    this.provideDefaultScreenViewArchitectProvider = DoubleCheck.provider(
        new SwitchingProvider<DefaultScreenViewArchitect>(10));
    this.provideDialogFactoryProvider = DoubleCheck.provider(
        new SwitchingProvider<DialogFactory>(11));
    // Id 12 is the last case; an id without a case makes get() throw AssertionError.
    this.provideIntentResolverProvider = DoubleCheck.provider(
        new SwitchingProvider<IntentResolver>(12));
  }

  /**
   * Makes a new handler on each call, built on the activity's IntentNavigator. The
   * ComponentRegistry case calls it once, when the registry is first built, so the registry keeps
   * that one handler.
   */
  HeroBannerCtaHandler heroBannerCtaHandler() {
    return HeroBannerCtaHandlerFactory.newInstance(provideIntentLauncherProvider.get(),
        appComponent.provideAnalyticsDelegateProvider.get(), appComponent.provideRemoteConfig());
  }

  /**
   * Also made once for the registry. It shares the IntentNavigator and DeepLinkEventDispatcher
   * with the screen presenters of the same activity.
   */
  ClickableComponentActionPresenter clickableComponentActionPresenter() {
    return ClickableComponentActionPresenterFactory.newInstance(
        appComponent.provideAnalyticsDelegateProvider.get(), provideIntentLauncherProvider.get(),
        provideDeepLinkEventBusProvider.get());
  }

  /**
   * Fresh on every call. The API client and icon resolver come from the app, and the launcher
   * comes from this activity.
   */
  ADPPaymentSelectorModelFactory adpPaymentSelectorModelFactory() {
    return new ADPPaymentSelectorModelFactory(appComponent.provideApiClientProvider.get(),
        provideCoroutineLauncherProvider.get(), appComponent.provideIconResolver());
  }

  /**
   * Builds its own model factory through the method above and takes the activity's delegate,
   * launcher, navigator and event manager. Two presenter factories made in one activity therefore
   * share those objects but not the model factory.
   */
  ADPPaymentSelectorPresenterFactory adpPaymentSelectorPresenterFactory() {
    return new ADPPaymentSelectorPresenterFactory(adpPaymentSelectorModelFactory(),
        provideScreenPresenterDelegateProvider.get(), appComponent.provideResourceProvider(),
        appComponent.provideAnalyticsDelegateProvider.get(), provideCoroutineLauncherProvider.get(),
        provideIntentLauncherProvider.get(), appComponent.cardComponentMapper(),
        appComponent.ruleSpacerFactory(), provideComponentEventManagerProvider.get());
  }

  /**
   * The model factory comes from the app component rather than from a method here, so no activity
   * object goes into it.
   */
  ADPWarningPresenterFactory adpWarningPresenterFactory() {
    return new ADPWarningPresenterFactory(appComponent.adpWarningModelFactory(),
        provideScreenPresenterDelegateProvider.get(), appComponent.provideResourceProvider(),
        appComponent.provideAnalyticsDelegateProvider.get(), provideIntentLauncherProvider.get(),
        provideCoroutineLauncherProvider.get(), appComponent.cardComponentMapper());
  }

  /**
   * Takes the app's API client and user settings manager and this activity's coroutine launcher; a
   * new model on each call.
   */
  AccountSettingsModel accountSettingsModel() {
    return new AccountSettingsModel(appComponent.provideApiClientProvider.get(),
        appComponent.userSettingsManagerProvider.get(), provideCoroutineLauncherProvider.get());
  }

  /**
   * Builds a new AccountSettingsModel first. The presenter also takes the AuthCoordinator, the
   * event manager and the user settings manager directly.
   */
  AccountSettingsPresenter accountSettingsPresenter() {
    return new AccountSettingsPresenter(accountSettingsModel(),
        provideScreenPresenterDelegateProvider.get(), createAuthFlowControllerProvider.get(),
        appComponent.provideResourceProvider(), appComponent.provideAnalyticsDelegateProvider.get(),
        provideComponentEventManagerProvider.get(), appComponent.provideRemoteConfig(),
        provideCoroutineLauncherProvider.get(), appComponent.userSettingsManagerProvider.get());
  }

  /**
   * Built from the app's icon resolver and API client and this activity's launcher; a new one on
   * each call.
   */
  AddOnDetailModelFactory addOnDetailModelFactory() {
    return new AddOnDetailModelFactory(appComponent.provideIconResolver(),
        provideCoroutineLauncherProvider.get(), appComponent.provideApiClientProvider.get());
  }

  /**
   * Pairs a fresh model factory with the activity's delegate and launcher. Resources, analytics
   * and the card component mapper come from the app component.
   */
  AddOnDetailPresenterFactory addOnDetailPresenterFactory() {
    return new AddOnDetailPresenterFactory(addOnDetailModelFactory(),
        provideScreenPresenterDelegateProvider.get(), provideCoroutineLauncherProvider.get(),
        appComponent.provideResourceProvider(), appComponent.provideAnalyticsDelegateProvider.get(),
        appComponent.cardComponentMapper());
  }

  /**
   * Takes no model factory: announcements come from the app's announcement store. The activity
   * supplies the event manager, navigator and deep link dispatcher.
   */
  AnnouncementsPresenterFactory announcementsPresenterFactory() {
    return new AnnouncementsPresenterFactory(provideComponentEventManagerProvider.get(),
        provideIntentLauncherProvider.get(), appComponent.announcementStore(),
        appComponent.provideResourceProvider(), provideDeepLinkEventBusProvider.get(),
        appComponent.userSettingsManagerProvider.get());
  }

  /**
   * Uses the app's scheduler instead of the coroutine launcher, and its model comes from the app
   * component.
   */
  CallbackRequestPresenter callbackRequestPresenter() {
    return new CallbackRequestPresenter(appComponent.callbackRequestModel(),
        provideScreenPresenterDelegateProvider.get(), appComponent.provideResourceProvider(),
        appComponent.provideScheduler(), provideComponentEventManagerProvider.get());
  }

  /**
   * Besides the API client, launcher and icon resolver, this model factory also takes the
   * analytics delegate.
   */
  ChangeRequestModelFactory changeRequestModelFactory() {
    return new ChangeRequestModelFactory(appComponent.provideApiClientProvider.get(),
        provideCoroutineLauncherProvider.get(), appComponent.provideIconResolver(),
        appComponent.provideAnalyticsDelegateProvider.get());
  }

  /**
   * Makes a new router per call from remote config and the activity's IntentNavigator. Only
   * changeRequestPresenterFactory() reads it here.
   */
  DeepLinkRouter deepLinkRouter() {
    return new DeepLinkRouter(appComponent.provideRemoteConfig(),
        provideIntentLauncherProvider.get());
  }

  /**
   * Combines a fresh model factory and a fresh DeepLinkRouter with the activity's shared
   * navigator, launcher and deep link dispatcher. The token holder comes from the app component.
   */
  ChangeRequestPresenterFactory changeRequestPresenterFactory() {
    return new ChangeRequestPresenterFactory(changeRequestModelFactory(),
        provideScreenPresenterDelegateProvider.get(), provideIntentLauncherProvider.get(),
        appComponent.provideAnalyticsDelegateProvider.get(), appComponent.provideResourceProvider(),
        appComponent.cardComponentMapper(), provideCoroutineLauncherProvider.get(), deepLinkRouter(),
        provideDeepLinkEventBusProvider.get(), appComponent.tokenHolder());
  }

  /**
   * Uses the scheduler and the network cache manager rather than the coroutine launcher. The
   * contacts model comes from the app component.
   */
  ContactInfoPresenter contactInfoPresenter() {
    return new ContactInfoPresenter(appComponent.notificationContactsModel(),
        provideScreenPresenterDelegateProvider.get(), appComponent.provideResourceProvider(),
        appComponent.provideScheduler(), appComponent.provideNetworkCacheManagerProvider.get(),
        appComponent.provideAnalyticsDelegateProvider.get(),
        provideComponentEventManagerProvider.get(), provideIntentLauncherProvider.get());
  }

  /**
   * The model comes from the app component; the activity adds its delegate and launcher.
   */
  DamagedLostStolenPresenter damagedLostStolenPresenter() {
    return new DamagedLostStolenPresenter(appComponent.damagedLostStolenModel(),
        provideScreenPresenterDelegateProvider.get(), provideCoroutineLauncherProvider.get(),
        appComponent.provideResourceProvider(), appComponent.provideAnalyticsDelegateProvider.get(),
        appComponent.cardComponentMapper());
  }

  /**
   * The only model factory here that takes the app configuration, read from the app component's
   * provider.
   */
  DataDetailsModelFactory dataDetailsModelFactory() {
    return new DataDetailsModelFactory(appComponent.provideApiClientProvider.get(),
        appComponent.createAppConfigurationProvider.get(), provideCoroutineLauncherProvider.get(),
        appComponent.provideIconResolver());
  }

  /**
   * Builds a fresh DataDetailsModelFactory. It adds the AuthCoordinator, remote config,
   * IntentNavigator, event manager, launcher and user settings.
   */
  DataDetailsPresenterFactory dataDetailsPresenterFactory() {
    return new DataDetailsPresenterFactory(dataDetailsModelFactory(),
        provideScreenPresenterDelegateProvider.get(), createAuthFlowControllerProvider.get(),
        appComponent.provideResourceProvider(), appComponent.ruleSpacerFactory(),
        appComponent.cardComponentMapper(), appComponent.provideAnalyticsDelegateProvider.get(),
        appComponent.provideRemoteConfig(), provideIntentLauncherProvider.get(),
        provideComponentEventManagerProvider.get(), provideCoroutineLauncherProvider.get(),
        appComponent.userSettingsManagerProvider.get());
  }

  /**
   * Its model factory is an app-level binding. The other inputs mix app objects with the
   * activity's delegate, event manager and launcher.
   */
  DetailedUsagePresenterFactory detailedUsagePresenterFactory() {
    return new DetailedUsagePresenterFactory(appComponent.detailedUsageModelFactory(),
        provideScreenPresenterDelegateProvider.get(), appComponent.provideResourceProvider(),
        appComponent.provideAnalyticsDelegateProvider.get(), appComponent.ruleSpacerFactory(),
        provideComponentEventManagerProvider.get(), provideCoroutineLauncherProvider.get());
  }

  /**
   * Only the API client and launcher go in; a new one on each call.
   */
  DeviceAboutModelFactory deviceAboutModelFactory() {
    return new DeviceAboutModelFactory(appComponent.provideApiClientProvider.get(),
        provideCoroutineLauncherProvider.get());
  }

  /**
   * A fresh DeviceAboutModelFactory plus the AuthCoordinator, delegate, launcher and event
   * manager.
   */
  DeviceAboutPresenterFactory deviceAboutPresenterFactory() {
    return new DeviceAboutPresenterFactory(deviceAboutModelFactory(),
        provideScreenPresenterDelegateProvider.get(), createAuthFlowControllerProvider.get(),
        appComponent.provideResourceProvider(), appComponent.provideAnalyticsDelegateProvider.get(),
        provideCoroutineLauncherProvider.get(), provideComponentEventManagerProvider.get());
  }

  /**
   * DeviceDetailsModelFactory_Factory.newInstance builds the model factory from the API client,
   * launcher and icon resolver.
   */
  DeviceDetailsModelFactory deviceDetailsModelFactory() {
    return DeviceDetailsModelFactory_Factory.newInstance(
        appComponent.provideApiClientProvider.get(), provideCoroutineLauncherProvider.get(),
        appComponent.provideIconResolver());
  }

  /**
   * AccountPresenterFactory.newInstance returns the DeviceDetailsPresenterFactory.
   * devicesLandingPresenter() also calls this method and gets its own new instance each time.
   */
  DeviceDetailsPresenterFactory deviceDetailsPresenterFactory() {
    return AccountPresenterFactory.newInstance(deviceDetailsModelFactory(),
        provideScreenPresenterDelegateProvider.get(), createAuthFlowControllerProvider.get(),
        appComponent.provideResourceProvider(), appComponent.ruleSpacerFactory(),
        appComponent.provideAnalyticsDelegateProvider.get(), provideCoroutineLauncherProvider.get(),
        appComponent.cardComponentMapper(), appComponent.provideRemoteConfig(),
        provideDeepLinkEventBusProvider.get(), provideIntentLauncherProvider.get(),
        appComponent.userSettingsManagerProvider.get());
  }

  /**
   * API client and launcher only.
   */
  DevicePaymentsModelFactory devicePaymentsModelFactory() {
    return new DevicePaymentsModelFactory(appComponent.provideApiClientProvider.get(),
        provideCoroutineLauncherProvider.get());
  }

  /**
   * A fresh model factory plus the delegate and launcher; it takes no navigator and no event
   * manager.
   */
  DevicePaymentsPresenterFactory devicePaymentsPresenterFactory() {
    return new DevicePaymentsPresenterFactory(devicePaymentsModelFactory(),
        provideScreenPresenterDelegateProvider.get(), appComponent.provideResourceProvider(),
        appComponent.ruleSpacerFactory(), appComponent.provideAnalyticsDelegateProvider.get(),
        provideCoroutineLauncherProvider.get());
  }

  /**
   * The help screen's model factory is app-level. The API client is passed to this presenter
   * factory directly as well.
   */
  EsimDownloadHelpScreenPresenterFactory esimDownloadHelpScreenPresenterFactory() {
    return new EsimDownloadHelpScreenPresenterFactory(appComponent.esimDownloadHelpModelFactory(),
        provideScreenPresenterDelegateProvider.get(), provideCoroutineLauncherProvider.get(),
        appComponent.provideResourceProvider(), appComponent.provideAnalyticsDelegateProvider.get(),
        appComponent.cardComponentMapper(), provideDeepLinkEventBusProvider.get(),
        appComponent.provideApiClientProvider.get(), appComponent.ruleSpacerFactory());
  }

  /**
   * Takes no model factory argument. The success model is an app-level binding passed alongside
   * the activity's delegate and launcher.
   */
  EsimDownloadSuccessPresenterFactory esimDownloadSuccessPresenterFactory() {
    return new EsimDownloadSuccessPresenterFactory(provideScreenPresenterDelegateProvider.get(),
        appComponent.provideResourceProvider(), provideCoroutineLauncherProvider.get(),
        appComponent.provideAnalyticsDelegateProvider.get(), appComponent.cardComponentMapper(),
        appComponent.esimDownloadSuccessModel(), appComponent.ruleSpacerFactory());
  }

  /**
   * Built without the coroutine launcher or screen delegate. It uses remote config, the app's
   * scheduler and the IntentNavigator.
   */
  ForceUpgradePresenter forceUpgradePresenter() {
    return new ForceUpgradePresenter(appComponent.provideRemoteConfig(),
        appComponent.provideAnalyticsDelegateProvider.get(), appComponent.forceUpgradeModel(),
        provideIntentLauncherProvider.get(), appComponent.provideResourceProvider(),
        appComponent.provideScheduler());
  }

  /**
   * FtueModelFactory.newInstance builds the model; it is the only model here given the Moshi
   * instance.
   */
  FtueModel ftueModel() {
    return FtueModelFactory.newInstance(appComponent.provideApiClientProvider.get(),
        appComponent.provideIconResolver(), provideCoroutineLauncherProvider.get(),
        appComponent.provideMoshiProvider.get());
  }

  /**
   * Takes seventeen inputs, the most of any presenter here. Among them are the DialogFactory (read
   * nowhere else in this class), the task scheduler, the key-value store and the AuthCoordinator.
   * A new FtueModel is built on each call.
   */
  FtuePresenter ftuePresenter() {
    return new FtuePresenter(ftueModel(), createAuthFlowControllerProvider.get(),
        appComponent.provideAnalyticsDelegateProvider.get(),
        appComponent.networkConnectionUtility(), provideIntentLauncherProvider.get(),
        appComponent.provideResourceProvider(), appComponent.provideRemoteConfig(),
        appComponent.provideTaskServiceScheduler(), appComponent.announcementsHelper(),
        appComponent.provideKeyValueStore(), provideDialogFactoryProvider.get(),
        appComponent.cardComponentMapper(), provideScreenPresenterDelegateProvider.get(),
        provideCoroutineLauncherProvider.get(), appComponent.provideApplicationHelper(),
        appComponent.userSettingsManagerProvider.get(), provideDeepLinkEventBusProvider.get());
  }

  /**
   * Icon resolver, API client and launcher; fresh on each call.
   */
  GTPInfoModelFactory gtpInfoModelFactory() {
    return new GTPInfoModelFactory(appComponent.provideIconResolver(),
        appComponent.provideApiClientProvider.get(), provideCoroutineLauncherProvider.get());
  }

  /**
   * A fresh model factory with the delegate, launcher and card component mapper.
   */
  GTPInfoPresenterFactory gtpInfoPresenterFactory() {
    return new GTPInfoPresenterFactory(gtpInfoModelFactory(),
        provideScreenPresenterDelegateProvider.get(), appComponent.provideResourceProvider(),
        appComponent.cardComponentMapper(), appComponent.provideAnalyticsDelegateProvider.get(),
        provideCoroutineLauncherProvider.get());
  }

  /**
   * The statements list model is app-level. The activity gives the delegate, launcher, navigator
   * and event manager.
   */
  HistoricalStatementsListPresenterFactory historicalStatementsListPresenterFactory() {
    return new HistoricalStatementsListPresenterFactory(
        appComponent.historicalStatementsListModel(), provideScreenPresenterDelegateProvider.get(),
        appComponent.provideAnalyticsDelegateProvider.get(), provideCoroutineLauncherProvider.get(),
        appComponent.provideResourceProvider(), provideIntentLauncherProvider.get(),
        provideComponentEventManagerProvider.get());
  }

  /**
   * Same inputs as the other API-backed model factories: icon resolver, launcher and API client.
   */
  InternationalCallingModelFactory internationalCallingModelFactory() {
    return new InternationalCallingModelFactory(appComponent.provideIconResolver(),
        provideCoroutineLauncherProvider.get(), appComponent.provideApiClientProvider.get());
  }

  /**
   * A new model factory per call, plus the activity's delegate and launcher.
   */
  InternationalCallingPresenterFactory internationalCallingPresenterFactory() {
    return new InternationalCallingPresenterFactory(internationalCallingModelFactory(),
        provideScreenPresenterDelegateProvider.get(), provideCoroutineLauncherProvider.get(),
        appComponent.provideResourceProvider(), appComponent.provideAnalyticsDelegateProvider.get(),
        appComponent.cardComponentMapper());
  }

  /**
   * API client, launcher and icon resolver.
   */
  InternationalRateResultModelFactory internationalRateResultModelFactory() {
    return new InternationalRateResultModelFactory(appComponent.provideApiClientProvider.get(),
        provideCoroutineLauncherProvider.get(), appComponent.provideIconResolver());
  }

  /**
   * Pairs the model factory above with the delegate and launcher.
   */
  InternationalRateResultPresenterFactory internationalRateResultPresenterFactory() {
    return new InternationalRateResultPresenterFactory(internationalRateResultModelFactory(),
        provideScreenPresenterDelegateProvider.get(), provideCoroutineLauncherProvider.get(),
        appComponent.provideResourceProvider(), appComponent.provideAnalyticsDelegateProvider.get(),
        appComponent.cardComponentMapper());
  }

  /**
   * The search model comes from the app component. The factory also takes remote config and the
   * IntentNavigator.
   */
  InternationalRateSearchPresenterFactory internationalRateSearchPresenterFactory() {
    return new InternationalRateSearchPresenterFactory(appComponent.internationalRateSearchModel(),
        provideScreenPresenterDelegateProvider.get(), appComponent.provideResourceProvider(),
        provideIntentLauncherProvider.get(), provideCoroutineLauncherProvider.get(),
        appComponent.provideAnalyticsDelegateProvider.get(), appComponent.provideRemoteConfig());
  }

  /**
   * Also takes the user settings manager, unlike the other international model factories here.
   */
  InternationalTravelModelFactory internationalTravelModelFactory() {
    return new InternationalTravelModelFactory(appComponent.provideIconResolver(),
        provideCoroutineLauncherProvider.get(), appComponent.userSettingsManagerProvider.get(),
        appComponent.provideApiClientProvider.get());
  }

  /**
   * Adds the rule spacer factory to the inputs the other international presenter factories take.
   */
  InternationalTravelPresenterFactory internationalTravelPresenterFactory() {
    return new InternationalTravelPresenterFactory(internationalTravelModelFactory(),
        provideScreenPresenterDelegateProvider.get(), provideCoroutineLauncherProvider.get(),
        appComponent.provideResourceProvider(), appComponent.provideAnalyticsDelegateProvider.get(),
        appComponent.cardComponentMapper(), appComponent.ruleSpacerFactory());
  }

  /**
   * Gets its model from appComponent.legalInfoModelProvider(). It uses the scheduler together with
   * the AuthCoordinator and event manager.
   */
  LegalPresenter legalPresenter() {
    return new LegalPresenter(appComponent.legalInfoModelProvider(),
        provideScreenPresenterDelegateProvider.get(), appComponent.ruleSpacerFactory(),
        createAuthFlowControllerProvider.get(), appComponent.provideResourceProvider(),
        appComponent.provideScheduler(), appComponent.provideAnalyticsDelegateProvider.get(),
        provideComponentEventManagerProvider.get());
  }

  /**
   * The level move model is app-level. It is joined with the navigator, deep link dispatcher and
   * launcher.
   */
  LevelMoveDetailsScreenPresenter levelMoveDetailsScreenPresenter() {
    return new LevelMoveDetailsScreenPresenter(appComponent.levelMoveDetailsScreenModel(),
        appComponent.provideAnalyticsDelegateProvider.get(), provideCoroutineLauncherProvider.get(),
        provideScreenPresenterDelegateProvider.get(), appComponent.provideResourceProvider(),
        appComponent.cardComponentMapper(), provideIntentLauncherProvider.get(),
        provideDeepLinkEventBusProvider.get());
  }

  /**
   * The model factory comes from the app component. The activity adds the delegate, launcher and
   * navigator.
   */
  LevelMoveEligibilityErrorInfoPresenterFactory levelMoveEligibilityErrorInfoPresenterFactory() {
    return new LevelMoveEligibilityErrorInfoPresenterFactory(
        appComponent.levelMoveEligibilityErrorInfoModelFactory(),
        provideScreenPresenterDelegateProvider.get(),
        appComponent.provideAnalyticsDelegateProvider.get(), provideCoroutineLauncherProvider.get(),
        appComponent.provideResourceProvider(), provideIntentLauncherProvider.get(),
        appComponent.cardComponentMapper());
  }

  /**
   * Icon resolver, launcher and API client; fresh on each call.
   */
  LineTransferDetailsModelFactory lineTransferDetailsModelFactory() {
    return new LineTransferDetailsModelFactory(appComponent.provideIconResolver(),
        provideCoroutineLauncherProvider.get(), appComponent.provideApiClientProvider.get());
  }

  /**
   * Also reads remote config.
   */
  LineTransferDetailsPresenterFactory lineTransferDetailsPresenterFactory() {
    return new LineTransferDetailsPresenterFactory(lineTransferDetailsModelFactory(),
        provideScreenPresenterDelegateProvider.get(), provideCoroutineLauncherProvider.get(),
        appComponent.provideResourceProvider(), appComponent.provideAnalyticsDelegateProvider.get(),
        appComponent.cardComponentMapper(), appComponent.provideRemoteConfig());
  }

  /**
   * ActivityNavigator_Factory.newInstance(activity) gives the PermissionHelper. A new one is made
   * per call, so mainPresenter() and mainMenuPresenter() each hold their own for the same
   * activity.
   */
  PermissionHelper permissionHelper() {
    return ActivityNavigator_Factory.newInstance(activity);
  }

  /**
   * MainPresenterFactory.newInstance builds the presenter. Its inputs include the AuthCoordinator,
   * navigator, deep link dispatcher, tab store and a fresh PermissionHelper.
   */
  MainPresenter mainPresenter() {
    return MainPresenterFactory.newInstance(createAuthFlowControllerProvider.get(),
        appComponent.provideAnalyticsDelegateProvider.get(), provideIntentLauncherProvider.get(),
        provideDeepLinkEventBusProvider.get(), appComponent.provideRemoteConfig(),
        appComponent.navigationTabStore(), appComponent.userSettingsManagerProvider.get(),
        appComponent.provideResourceProvider(), permissionHelper());
  }

  /**
   * Also takes build info and the flag holder from the app component, plus its own
   * PermissionHelper.
   */
  MainMenuPresenter mainMenuPresenter() {
    return MainMenuPresenterFactory.newInstance(appComponent.provideResourceProvider(),
        appComponent.buildInfo(), appComponent.provideAnalyticsDelegateProvider.get(),
        provideIntentLauncherProvider.get(), appComponent.provideFlagHolderProvider.get(),
        permissionHelper(), appComponent.provideRemoteConfig(),
        appComponent.userSettingsManagerProvider.get());
  }

  /**
   * UtilityModelFactory.newInstance wraps the activity's IntentResolver, so the first call here
   * also builds the IntentNavigator.
   */
  DeviceInfoModelFactory deviceInfoModelFactory() {
    return UtilityModelFactory.newInstance(provideIntentResolverProvider.get());
  }

  /**
   * ApiPresenterFactory.newInstance gives the maintenance presenter factory. It is built from a
   * fresh DeviceInfoModelFactory, the API client, the auth service, and both the scheduler and the
   * launcher.
   */
  MaintenancePresenterFactory maintenancePresenterFactory() {
    return ApiPresenterFactory.newInstance(deviceInfoModelFactory(),
        appComponent.provideApiClientProvider.get(), appComponent.createAuthServiceProvider.get(),
        appComponent.provideScheduler(), appComponent.provideAnalyticsDelegateProvider.get(),
        appComponent.provideResourceProvider(), provideIntentLauncherProvider.get(),
        appComponent.userSettingsManagerProvider.get(), provideCoroutineLauncherProvider.get());
  }

  /**
   * API client and launcher only.
   */
  MakeAdditionalPaymentModelFactory makeAdditionalPaymentModelFactory() {
    return new MakeAdditionalPaymentModelFactory(appComponent.provideApiClientProvider.get(),
        provideCoroutineLauncherProvider.get());
  }

  /**
   * A fresh model factory plus the delegate, navigator and launcher.
   */
  MakeAdditionalPaymentPresenterFactory makeAdditionalPaymentPresenterFactory() {
    return new MakeAdditionalPaymentPresenterFactory(makeAdditionalPaymentModelFactory(),
        provideScreenPresenterDelegateProvider.get(), provideIntentLauncherProvider.get(),
        appComponent.provideResourceProvider(), appComponent.provideAnalyticsDelegateProvider.get(),
        provideCoroutineLauncherProvider.get());
  }

  /**
   * The model also takes the resource provider.
   */
  MyDataMultiLineModel myDataMultiLineModel() {
    return new MyDataMultiLineModel(appComponent.provideApiClientProvider.get(),
        provideCoroutineLauncherProvider.get(), appComponent.provideResourceProvider());
  }

  /**
   * A new model per call. The presenter reads remote config and user settings and shares the
   * activity's event manager.
   */
  MyDataMultiLinePresenter myDataMultiLinePresenter() {
    return new MyDataMultiLinePresenter(myDataMultiLineModel(),
        provideScreenPresenterDelegateProvider.get(), createAuthFlowControllerProvider.get(),
        appComponent.provideResourceProvider(), appComponent.provideAnalyticsDelegateProvider.get(),
        appComponent.ruleSpacerFactory(), provideCoroutineLauncherProvider.get(),
        appComponent.provideRemoteConfig(), appComponent.userSettingsManagerProvider.get(),
        provideComponentEventManagerProvider.get());
  }

  /**
   * Uses the app's scheduler rather than the coroutine launcher; its model factory is app-level.
   */
  NdelUpgradeDetailsPresenterFactory ndelUpgradeDetailsPresenterFactory() {
    return new NdelUpgradeDetailsPresenterFactory(appComponent.ndelEligibilityModelFactory(),
        appComponent.cardComponentMapper(), provideScreenPresenterDelegateProvider.get(),
        appComponent.provideScheduler(), appComponent.provideResourceProvider(),
        appComponent.provideAnalyticsDelegateProvider.get());
  }

  /**
   * The loader, spacer factory, scheduler, analytics and resources all come from the app
   * component; only the screen delegate is activity-scoped.
   */
  OpenSourceSoftwarePresenter openSourceSoftwarePresenter() {
    return new OpenSourceSoftwarePresenter(appComponent.openSourceSoftwareLoader(),
        provideScreenPresenterDelegateProvider.get(), appComponent.ruleSpacerFactory(),
        appComponent.provideAnalyticsDelegateProvider.get(), appComponent.provideScheduler(),
        appComponent.provideResourceProvider());
  }

  /**
   * Uses the scheduler, navigator and event manager; its model factory is app-level.
   */
  OrderCancellationPresenterFactory orderCancellationPresenterFactory() {
    return new OrderCancellationPresenterFactory(appComponent.cancelOrderModelFactory(),
        appComponent.provideResourceProvider(), appComponent.provideScheduler(),
        provideIntentLauncherProvider.get(), provideComponentEventManagerProvider.get(),
        provideScreenPresenterDelegateProvider.get());
  }

  /**
   * API client and launcher only.
   */
  OrderDetailsModelFactory orderDetailsModelFactory() {
    return new OrderDetailsModelFactory(appComponent.provideApiClientProvider.get(),
        provideCoroutineLauncherProvider.get());
  }

  /**
   * Takes the AuthCoordinator, event manager and user settings alongside a fresh model factory.
   */
  OrderDetailsPresenterFactory orderDetailsPresenterFactory() {
    return new OrderDetailsPresenterFactory(orderDetailsModelFactory(),
        provideScreenPresenterDelegateProvider.get(), createAuthFlowControllerProvider.get(),
        appComponent.provideResourceProvider(), appComponent.ruleSpacerFactory(),
        appComponent.provideAnalyticsDelegateProvider.get(), provideCoroutineLauncherProvider.get(),
        provideComponentEventManagerProvider.get(), appComponent.userSettingsManagerProvider.get());
  }

  /**
   * The model factory is app-level. The factory takes the AuthCoordinator and launcher but no
   * navigator.
   */
  OrderSummaryPresenterFactory orderSummaryPresenterFactory() {
    return new OrderSummaryPresenterFactory(appComponent.orderSummaryModelFactory(),
        provideScreenPresenterDelegateProvider.get(), createAuthFlowControllerProvider.get(),
        appComponent.provideResourceProvider(), appComponent.ruleSpacerFactory(),
        provideCoroutineLauncherProvider.get(), appComponent.provideAnalyticsDelegateProvider.get());
  }

  /**
   * Its model factory is app-level; the activity adds the delegate, AuthCoordinator and launcher.
   */
  PairedDeviceAboutPresenterFactory pairedDeviceAboutPresenterFactory() {
    return new PairedDeviceAboutPresenterFactory(appComponent.pairedDeviceAboutModelFactory(),
        provideScreenPresenterDelegateProvider.get(), createAuthFlowControllerProvider.get(),
        appComponent.provideAnalyticsDelegateProvider.get(), provideCoroutineLauncherProvider.get(),
        appComponent.provideResourceProvider());
  }

  /**
   * Uses both the AuthCoordinator and the scheduler, with no launcher and no analytics.
   */
  PastUsagePresenterFactory pastUsagePresenterFactory() {
    return new PastUsagePresenterFactory(appComponent.usageSummaryModelFactory(),
        provideScreenPresenterDelegateProvider.get(), createAuthFlowControllerProvider.get(),
        appComponent.provideResourceProvider(), appComponent.provideScheduler());
  }

  /**
   * App-level model, activity delegate and launcher.
   */
  PayAsYouGoPresenterFactory payAsYouGoPresenterFactory() {
    return new PayAsYouGoPresenterFactory(appComponent.payAsYouGoModel(),
        provideScreenPresenterDelegateProvider.get(), appComponent.provideResourceProvider(),
        appComponent.provideAnalyticsDelegateProvider.get(), provideCoroutineLauncherProvider.get(),
        appComponent.cardComponentMapper());
  }

  /**
   * App-level model factory, with the navigator and launcher from the activity.
   */
  PaymentEntryPresenterFactory paymentEntryPresenterFactory() {
    return new PaymentEntryPresenterFactory(appComponent.paymentEntryModelFactory(),
        provideScreenPresenterDelegateProvider.get(), provideIntentLauncherProvider.get(),
        appComponent.provideResourceProvider(), appComponent.provideAnalyticsDelegateProvider.get(),
        provideCoroutineLauncherProvider.get());
  }

  /**
   * App-level model, with the navigator and launcher from the activity.
   */
  PaymentMethodPresenter paymentMethodPresenter() {
    return new PaymentMethodPresenter(appComponent.paymentMethodModel(),
        provideScreenPresenterDelegateProvider.get(), appComponent.provideResourceProvider(),
        appComponent.provideAnalyticsDelegateProvider.get(), provideCoroutineLauncherProvider.get(),
        provideIntentLauncherProvider.get());
  }

  /**
   * ApiScopedModel_Factory.newInstance builds the payment summary model factory from the API
   * client and launcher alone.
   */
  PaymentSummaryModelFactory paymentSummaryModelFactory() {
    return ApiScopedModel_Factory.newInstance(appComponent.provideApiClientProvider.get(),
        provideCoroutineLauncherProvider.get());
  }

  PaymentSummaryPresenterFactory paymentSummaryPresenterFactory() {
    // EventAwarePresenterFactory.newInstance returns the payment summary presenter factory. It is
    // the only presenter factory here that takes the view state manager, which the IntentNavigator
    // also receives when it is built.
    return EventAwarePresenterFactory.newInstance(paymentSummaryModelFactory(),
        provideScreenPresenterDelegateProvider.get(), provideIntentLauncherProvider.get(),
        createAuthFlowControllerProvider.get(), appComponent.provideResourceProvider(),
        appComponent.ruleSpacerFactory(), appComponent.provideAnalyticsDelegateProvider.get(),
        provideComponentEventManagerProvider.get(), appComponent.provideViewStateManagerProvider.get(),
        provideCoroutineLauncherProvider.get());
  }

  /**
   * Uses the scheduler and an app-level model factory.
   */
  PlanDetailPresenterFactory planDetailPresenterFactory() {
    return new PlanDetailPresenterFactory(appComponent.planInfoScreenModelFactory(),
        provideScreenPresenterDelegateProvider.get(), appComponent.provideScheduler(),
        provideIntentLauncherProvider.get(), appComponent.provideResourceProvider(),
        appComponent.provideAnalyticsDelegateProvider.get(), appComponent.cardComponentMapper());
  }

  /**
   * API client, icon resolver and launcher.
   */
  PlanSwitchWarningModelFactory planSwitchWarningModelFactory() {
    return new PlanSwitchWarningModelFactory(appComponent.provideApiClientProvider.get(),
        appComponent.provideIconResolver(), provideCoroutineLauncherProvider.get());
  }

  /**
   * A fresh model factory plus the navigator, launcher and deep link dispatcher.
   */
  PlanSwitchWarningPresenterFactory planSwitchWarningPresenterFactory() {
    return new PlanSwitchWarningPresenterFactory(planSwitchWarningModelFactory(),
        provideScreenPresenterDelegateProvider.get(), appComponent.provideResourceProvider(),
        appComponent.provideAnalyticsDelegateProvider.get(), provideIntentLauncherProvider.get(),
        provideCoroutineLauncherProvider.get(), provideDeepLinkEventBusProvider.get(),
        appComponent.cardComponentMapper());
  }

  /**
   * AuthenticatedPresenterFactory.newInstance returns the protection plan presenter factory, with
   * the AuthCoordinator among its inputs.
   */
  ProtectionPlanDetailsPresenterFactory protectionPlanDetailsPresenterFactory() {
    return AuthenticatedPresenterFactory.newInstance(
        appComponent.protectionPlanDetailsModelFactory(),
        provideScreenPresenterDelegateProvider.get(), appComponent.ruleSpacerFactory(),
        createAuthFlowControllerProvider.get(), appComponent.provideResourceProvider(),
        appComponent.provideAnalyticsDelegateProvider.get(), provideCoroutineLauncherProvider.get());
  }

  /**
   * The repository, notification settings and helper, task scheduler and instance id service all
   * come from the app component. The activity adds the delegate and event manager.
   */
  PushNotificationsPresenter pushNotificationsPresenter() {
    return new PushNotificationsPresenter(appComponent.notificationDataRepository(),
        provideScreenPresenterDelegateProvider.get(), appComponent.provideScheduler(),
        appComponent.provideResourceProvider(), appComponent.provideAnalyticsDelegateProvider.get(),
        appComponent.ruleSpacerFactory(), appComponent.provideNotificationSettings(),
        appComponent.provideNotificationHelper(), provideComponentEventManagerProvider.get(),
        appComponent.provideTaskServiceScheduler(),
        appComponent.provideFirebaseInstanceIdService());
  }

  /**
   * API client and launcher only.
   */
  ReturnDetailsModelFactory returnDetailsModelFactory() {
    return new ReturnDetailsModelFactory(appComponent.provideApiClientProvider.get(),
        provideCoroutineLauncherProvider.get());
  }

  /**
   * A fresh model factory plus the AuthCoordinator, event manager, user settings and launcher.
   */
  ReturnDetailsPresenterFactory returnDetailsPresenterFactory() {
    return new ReturnDetailsPresenterFactory(returnDetailsModelFactory(),
        provideScreenPresenterDelegateProvider.get(), createAuthFlowControllerProvider.get(),
        appComponent.provideResourceProvider(), appComponent.provideAnalyticsDelegateProvider.get(),
        appComponent.ruleSpacerFactory(), provideComponentEventManagerProvider.get(),
        appComponent.userSettingsManagerProvider.get(), provideCoroutineLauncherProvider.get());
  }

  /**
   * Takes the hop message factory, token holder, remote config and user settings besides the API
   * client, icon resolver and launcher.
   */
  ReviewPaymentMethodModelFactory reviewPaymentMethodModelFactory() {
    return new ReviewPaymentMethodModelFactory(appComponent.provideApiClientProvider.get(),
        appComponent.provideIconResolver(), appComponent.hopMessageFactory(),
        provideCoroutineLauncherProvider.get(), appComponent.tokenHolder(),
        appComponent.provideRemoteConfig(), appComponent.userSettingsManagerProvider.get());
  }

  /**
   * Asks the app component again for the hop message factory, token holder and remote config that
   * its model factory also took, and adds the hop submit template factory.
   */
  ReviewPaymentMethodPresenterFactory reviewPaymentMethodPresenterFactory() {
    return new ReviewPaymentMethodPresenterFactory(reviewPaymentMethodModelFactory(),
        provideScreenPresenterDelegateProvider.get(), appComponent.cardComponentMapper(),
        provideCoroutineLauncherProvider.get(), appComponent.provideResourceProvider(),
        appComponent.provideAnalyticsDelegateProvider.get(), provideDeepLinkEventBusProvider.get(),
        provideComponentEventManagerProvider.get(), provideIntentLauncherProvider.get(),
        appComponent.hopMessageFactory(), appComponent.hopSubmitTemplateFactory(),
        appComponent.tokenHolder(), appComponent.provideRemoteConfig());
  }

  /**
   * API client, launcher and icon resolver.
   */
  SharedDataPlanCarouselModelFactory sharedDataPlanCarouselModelFactory() {
    return new SharedDataPlanCarouselModelFactory(appComponent.provideApiClientProvider.get(),
        provideCoroutineLauncherProvider.get(), appComponent.provideIconResolver());
  }

  /**
   * A fresh model factory with the event manager, navigator and delegate.
   */
  SharedDataPlanCarouselPresenterFactory sharedDataPlanCarouselPresenterFactory() {
    return new SharedDataPlanCarouselPresenterFactory(sharedDataPlanCarouselModelFactory(),
        provideCoroutineLauncherProvider.get(), appComponent.provideAnalyticsDelegateProvider.get(),
        appComponent.ruleSpacerFactory(), appComponent.provideResourceProvider(),
        provideScreenPresenterDelegateProvider.get(), provideComponentEventManagerProvider.get(),
        provideIntentLauncherProvider.get(), appComponent.cardComponentMapper());
  }

  /**
   * Needs no model and no launcher, only resources, user settings and the navigator.
   */
  SingleApiErrorPresenter singleApiErrorPresenter() {
    return new SingleApiErrorPresenter(appComponent.provideResourceProvider(),
        appComponent.userSettingsManagerProvider.get(), provideIntentLauncherProvider.get());
  }

  /**
   * API client and launcher only.
   */
  BillingStatementModelFactory billingStatementModelFactory() {
    return new BillingStatementModelFactory(appComponent.provideApiClientProvider.get(),
        provideCoroutineLauncherProvider.get());
  }

  /**
   * Also receives appComponent.placeholderModel() and remote config.
   */
  StatementPresenterFactory statementPresenterFactory() {
    return new StatementPresenterFactory(billingStatementModelFactory(),
        provideScreenPresenterDelegateProvider.get(), appComponent.provideResourceProvider(),
        appComponent.ruleSpacerFactory(), appComponent.placeholderModel(),
        appComponent.provideAnalyticsDelegateProvider.get(),
        provideComponentEventManagerProvider.get(), provideIntentLauncherProvider.get(),
        appComponent.provideRemoteConfig(), provideCoroutineLauncherProvider.get());
  }

  /**
   * App-level model factory and mapper, with the activity's delegate and event manager.
   */
  StaticCardListPresenterFactory staticCardListPresenterFactory() {
    return new StaticCardListPresenterFactory(appComponent.staticCardListModelFactory(),
        appComponent.cardComponentMapper(), provideScreenPresenterDelegateProvider.get(),
        appComponent.provideResourceProvider(), provideComponentEventManagerProvider.get(),
        appComponent.provideAnalyticsDelegateProvider.get());
  }

  /**
   * Builds a fresh DeviceInfoModelFactory, and with it pulls in the activity's IntentResolver.
   */
  SupportArticleModelFactory supportArticleModelFactory() {
    return new SupportArticleModelFactory(appComponent.provideApiClientProvider.get(),
        deviceInfoModelFactory());
  }

  /**
   * Uses the scheduler rather than the launcher, plus the event manager and remote config.
   */
  SupportArticlePresenterFactory supportArticlePresenterFactory() {
    return new SupportArticlePresenterFactory(supportArticleModelFactory(),
        provideScreenPresenterDelegateProvider.get(), appComponent.provideResourceProvider(),
        appComponent.provideScheduler(), appComponent.provideAnalyticsDelegateProvider.get(),
        provideComponentEventManagerProvider.get(), appComponent.provideRemoteConfig());
  }

  /**
   * Three inputs only: the launcher, the app's search model and the screen delegate.
   */
  SupportSearchResultPresenterFactory supportSearchResultPresenterFactory() {
    return new SupportSearchResultPresenterFactory(provideCoroutineLauncherProvider.get(),
        appComponent.supportSearchModel(), provideScreenPresenterDelegateProvider.get());
  }

  /**
   * App-level suggestions model, with the navigator and launcher from the activity.
   */
  SupportSearchSuggestionsPresenter supportSearchSuggestionsPresenter() {
    return new SupportSearchSuggestionsPresenter(appComponent.supportSuggestionsModel(),
        provideScreenPresenterDelegateProvider.get(), appComponent.provideResourceProvider(),
        appComponent.provideAnalyticsDelegateProvider.get(), provideCoroutineLauncherProvider.get(),
        provideIntentLauncherProvider.get());
  }

  /**
   * A new ToolbarScreenArchitect per call around the activity's single ComponentRegistry.
   */
  ToolbarScreenArchitect toolbarScreenArchitect() {
    return new ToolbarScreenArchitect(provideComponentRegistryProvider.get());
  }

  /**
   * Category model factory from the app component, with the scheduler.
   */
  SupportSubCategoryPresenterFactory supportSubCategoryPresenterFactory() {
    return new SupportSubCategoryPresenterFactory(appComponent.categoryDetailsModelFactory(),
        provideScreenPresenterDelegateProvider.get(), appComponent.provideResourceProvider(),
        appComponent.ruleSpacerFactory(), appComponent.provideScheduler(),
        appComponent.provideAnalyticsDelegateProvider.get());
  }

  /**
   * Takes neither analytics nor resources.
   */
  SupportSubCategoryArticlesPresenterFactory supportSubCategoryArticlesPresenterFactory() {
    return new SupportSubCategoryArticlesPresenterFactory(appComponent.subCategoryModelFactory(),
        provideScreenPresenterDelegateProvider.get(), appComponent.ruleSpacerFactory(),
        appComponent.provideScheduler());
  }

  /**
   * App-level model factory, with the delegate and launcher from the activity.
   */
  SuspendCancelDetailsPresenterFactory suspendCancelDetailsPresenterFactory() {
    return new SuspendCancelDetailsPresenterFactory(appComponent.suspendCancelDetailsModelFactory(),
        provideScreenPresenterDelegateProvider.get(), appComponent.cardComponentMapper(),
        appComponent.provideResourceProvider(), appComponent.provideAnalyticsDelegateProvider.get(),
        provideCoroutineLauncherProvider.get());
  }

  /**
   * The cancel and details presenter factories both get their model factory from
   * appComponent.tradeInDetailsModelFactory(). Each call asks for it again.
   */
  TradeInCancelPresenterFactory tradeInCancelPresenterFactory() {
    return new TradeInCancelPresenterFactory(appComponent.tradeInDetailsModelFactory(),
        provideCoroutineLauncherProvider.get(), appComponent.provideResourceProvider(),
        appComponent.provideRemoteConfig(), provideIntentLauncherProvider.get(),
        provideScreenPresenterDelegateProvider.get(), provideComponentEventManagerProvider.get());
  }

  /**
   * Adds the spacer factory, navigator and event manager to the shared trade-in model factory.
   */
  TradeInDetailsPresenterFactory tradeInDetailsPresenterFactory() {
    return new TradeInDetailsPresenterFactory(appComponent.tradeInDetailsModelFactory(),
        provideCoroutineLauncherProvider.get(), provideScreenPresenterDelegateProvider.get(),
        appComponent.provideResourceProvider(), appComponent.ruleSpacerFactory(),
        provideIntentLauncherProvider.get(), provideComponentEventManagerProvider.get());
  }

  /**
   * App-level model, with the delegate and launcher from the activity.
   */
  TradeInRejectReasonPresenterFactory tradeInRejectReasonPresenterFactory() {
    return new TradeInRejectReasonPresenterFactory(appComponent.tradeInRejectReasonModel(),
        provideScreenPresenterDelegateProvider.get(), appComponent.provideResourceProvider(),
        provideCoroutineLauncherProvider.get(), appComponent.provideAnalyticsDelegateProvider.get(),
        appComponent.cardComponentMapper());
  }

  /**
   * Icon resolver, launcher and API client.
   */
  TradeInWhatsNextModelFactory tradeInWhatsNextModelFactory() {
    return new TradeInWhatsNextModelFactory(appComponent.provideIconResolver(),
        provideCoroutineLauncherProvider.get(), appComponent.provideApiClientProvider.get());
  }

  /**
   * A fresh model factory with the delegate and launcher.
   */
  TradeInWhatsNextPresenterFactory tradeInWhatsNextPresenterFactory() {
    return new TradeInWhatsNextPresenterFactory(tradeInWhatsNextModelFactory(),
        provideScreenPresenterDelegateProvider.get(), provideCoroutineLauncherProvider.get(),
        appComponent.provideResourceProvider(), appComponent.provideAnalyticsDelegateProvider.get(),
        appComponent.cardComponentMapper());
  }

  /**
   * App-level model, with the delegate and launcher from the activity.
   */
  UnlimitedPlanPriceListPresenter unlimitedPlanPriceListPresenter() {
    return new UnlimitedPlanPriceListPresenter(appComponent.unlimitedPlanPriceListModel(),
        provideScreenPresenterDelegateProvider.get(), provideCoroutineLauncherProvider.get(),
        appComponent.provideResourceProvider(), appComponent.provideAnalyticsDelegateProvider.get(),
        appComponent.cardComponentMapper());
  }

  /**
   * Icon resolver, launcher and API client.
   */
  UnlimitedTiersSwitchModelFactory unlimitedTiersSwitchModelFactory() {
    return new UnlimitedTiersSwitchModelFactory(appComponent.provideIconResolver(),
        provideCoroutineLauncherProvider.get(), appComponent.provideApiClientProvider.get());
  }

  /**
   * A fresh model factory plus the event manager, deep link dispatcher and navigator.
   */
  UnlimitedTiersSwitchPresenterFactory unlimitedTiersSwitchPresenterFactory() {
    return new UnlimitedTiersSwitchPresenterFactory(unlimitedTiersSwitchModelFactory(),
        provideScreenPresenterDelegateProvider.get(), provideCoroutineLauncherProvider.get(),
        appComponent.provideResourceProvider(), appComponent.provideAnalyticsDelegateProvider.get(),
        appComponent.cardComponentMapper(), provideComponentEventManagerProvider.get(),
        provideDeepLinkEventBusProvider.get(), provideIntentLauncherProvider.get());
  }

  /**
   * The update card model also takes the hop message factory.
   */
  UpdateCardScreenModel updateCardScreenModel() {
    return new UpdateCardScreenModel(appComponent.provideApiClientProvider.get(),
        provideCoroutineLauncherProvider.get(), appComponent.provideIconResolver(),
        appComponent.hopMessageFactory());
  }

  /**
   * Takes the event manager first, then a fresh UpdateCardScreenModel. It uses the same hop, token
   * holder and remote config inputs as the review payment presenter factory.
   */
  UpdateCardScreenPresenter updateCardScreenPresenter() {
    return new UpdateCardScreenPresenter(provideComponentEventManagerProvider.get(),
        updateCardScreenModel(), provideIntentLauncherProvider.get(),
        appComponent.provideAnalyticsDelegateProvider.get(), provideCoroutineLauncherProvider.get(),
        provideScreenPresenterDelegateProvider.get(), appComponent.provideResourceProvider(),
        appComponent.cardComponentMapper(), appComponent.hopMessageFactory(),
        appComponent.hopSubmitTemplateFactory(), appComponent.tokenHolder(),
        provideDeepLinkEventBusProvider.get(), appComponent.provideRemoteConfig());
  }

  /**
   * SessionRepository_Factory.newInstance builds a new repository per call from the API client,
   * launcher, announcement store and icon resolver. activityLandingModel() calls it for each model
   * it makes.
   */
  SessionRepository sessionRepository() {
    return SessionRepository_Factory.newInstance(appComponent.provideApiClientProvider.get(),
        provideCoroutineLauncherProvider.get(), appComponent.announcementStore(),
        appComponent.provideIconResolver());
  }

  /**
   * Uses the activity's IntentResolver and a fresh SessionRepository.
   */
  ActivityLandingModel activityLandingModel() {
    return new ActivityLandingModel(appComponent.provideApiClientProvider.get(),
        provideIntentResolverProvider.get(), appComponent.provideRemoteConfig(),
        provideCoroutineLauncherProvider.get(), sessionRepository(),
        appComponent.provideIconResolver());
  }

  /**
   * A new ActivityLandingModel, and so a new SessionRepository, per call; the task service
   * scheduler is passed as well.
   */
  ActivityLandingPresenter activityLandingPresenter() {
    return new ActivityLandingPresenter(activityLandingModel(),
        provideScreenPresenterDelegateProvider.get(), appComponent.provideResourceProvider(),
        appComponent.provideAnalyticsDelegateProvider.get(), provideIntentLauncherProvider.get(),
        provideCoroutineLauncherProvider.get(), appComponent.provideRemoteConfig(),
        appComponent.userSettingsManagerProvider.get(), appComponent.ruleSpacerFactory(),
        provideComponentEventManagerProvider.get(), appComponent.provideTaskServiceScheduler());
  }

  /**
   * BillingLandingModelFactory.newInstance builds the model, also giving it the analytics
   * delegate.
   */
  BillingLandingModel billingLandingModel() {
    return BillingLandingModelFactory.newInstance(appComponent.provideApiClientProvider.get(),
        provideCoroutineLauncherProvider.get(), appComponent.provideAnalyticsDelegateProvider.get());
  }

  /**
   * BillingLandingPresenterFactory.newInstance with a fresh model and the activity's delegate,
   * launcher and event manager.
   */
  BillingLandingPresenter billingLandingPresenter() {
    return BillingLandingPresenterFactory.newInstance(billingLandingModel(),
        provideScreenPresenterDelegateProvider.get(), appComponent.ruleSpacerFactory(),
        appComponent.provideResourceProvider(), provideCoroutineLauncherProvider.get(),
        appComponent.provideAnalyticsDelegateProvider.get(), appComponent.provideRemoteConfig(),
        provideComponentEventManagerProvider.get());
  }

  /**
   * Built from app objects plus the activity's event manager; the text style presenter comes from
   * the app component.
   */
  CardListPresenterFactory cardListPresenterFactory() {
    return new CardListPresenterFactory(appComponent.cardComponentMapper(),
        provideComponentEventManagerProvider.get(), appComponent.provideResourceProvider(),
        appComponent.provideAnalyticsDelegateProvider.get(), appComponent.textStylePresenter());
  }

  /**
   * DevicesLandingModel_Factory.newInstance builds a new model on each call.
   */
  DevicesLandingModel devicesLandingModel() {
    return DevicesLandingModel_Factory.newInstance(appComponent.provideApiClientProvider.get(),
        appComponent.provideResourceProvider(), appComponent.provideIconResolver(),
        provideCoroutineLauncherProvider.get());
  }

  /**
   * DevicesMultilinePresenter_Factory.newInstance wraps its own fresh devicesLandingModel().
   */
  DevicesMultilinePresenter devicesMultilinePresenter() {
    return DevicesMultilinePresenter_Factory.newInstance(devicesLandingModel(),
        provideScreenPresenterDelegateProvider.get(), appComponent.provideResourceProvider(),
        appComponent.provideScheduler(), appComponent.provideAnalyticsDelegateProvider.get(),
        appComponent.ruleSpacerFactory(), appComponent.userSettingsManagerProvider.get(),
        appComponent.provideRemoteConfig(), provideCoroutineLauncherProvider.get(),
        appComponent.cardComponentMapper());
  }

  /**
   * Calls devicesLandingModel() for itself and again inside devicesMultilinePresenter(), so this
   * presenter and the multiline presenter passed into it get different model instances. A fresh
   * DeviceDetailsPresenterFactory is built too.
   */
  DevicesLandingPresenter devicesLandingPresenter() {
    return DevicesLandingPresenterFactory.newInstance(devicesLandingModel(),
        provideScreenPresenterDelegateProvider.get(), appComponent.provideScheduler(),
        devicesMultilinePresenter(), deviceDetailsPresenterFactory(),
        appComponent.provideResourceProvider(), appComponent.provideAnalyticsDelegateProvider.get(),
        provideComponentEventManagerProvider.get(), appComponent.provideRemoteConfig(),
        provideCoroutineLauncherProvider.get());
  }

  /**
   * SupportLandingModelFactory.newInstance builds the model from the API client and the activity's
   * IntentResolver.
   */
  SupportLandingModel supportLandingModel() {
    return SupportLandingModelFactory.newInstance(appComponent.provideApiClientProvider.get(),
        provideIntentResolverProvider.get());
  }

  /**
   * Uses the scheduler, remote config and user settings with a fresh model.
   */
  SupportLandingPresenter supportLandingPresenter() {
    return SupportLandingPresenterFactory.newInstance(supportLandingModel(),
        provideScreenPresenterDelegateProvider.get(), appComponent.provideScheduler(),
        appComponent.provideResourceProvider(), appComponent.provideAnalyticsDelegateProvider.get(),
        appComponent.provideRemoteConfig(), appComponent.userSettingsManagerProvider.get());
  }

  /**
   * Makes a new injector on each call. Its class-keyed factories come from
   * appComponent.injectorFactories(this), so objects injected through it get this activity's
   * scoped providers. The string-keyed map is empty, so lookups go by class alone.
   */
  DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(this),
        Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  /**
   * One class serves all thirteen scoped bindings: the id picks which object get() builds.
   */
  private final class SwitchingProvider<T> implements Provider<T> {
    /**
     * Fixed at construction; the constructor above uses ids 0 to 12.
     */
    private final int id;

    SwitchingProvider(int id) {
      this.id = id;
    }

    /**
     * Builds a new object on every call; the DoubleCheck around it is what keeps one per activity.
     * The cast is unchecked because only the constructor's type argument pairs each id with its
     * type.
     */
    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      switch (id) {
        // Built from the app module alone, with no activity argument; the DoubleCheck still makes
        // it one per activity.
        case 0: // ComponentEventManager
          return (T) ComponentEventManagerFactory.provide(appComponent.appModule);

        case 1: // IntentNavigator
          // checkNotNullFromProvides throws a NullPointerException if the module method returns
          // null, so a null IntentNavigator fails here rather than later where it is used.
          return (T) Preconditions.checkNotNullFromProvides(
              appComponent.activityModule.provideIntentLauncher(activity,
                  appComponent.provideViewStateManagerProvider.get(),
                  appComponent.provideApiClientProvider.get(), appComponent.provideScheduler(),
                  appComponent.provideResourceProvider(), appComponent.xaSessionManager()));

        case 2: // BrowserSelector
          // Needs only the activity and analytics.
          return (T) AuthControllerFactory.provideBrowserSelector(appComponent.activityModule,
              activity, appComponent.provideAnalyticsDelegateProvider.get());

        case 3: // AuthCoordinator
          // The get() calls on the navigator and browser selector build them first if needed, so
          // the first AuthCoordinator request can bring up three objects.
          return (T) AuthenticatorFactory.provideAuthController(appComponent.activityModule,
              activity, provideIntentLauncherProvider.get(),
              appComponent.createAuthServiceProvider.get(),
              provideAuthorizationServiceProviderProvider.get(), appComponent.provideRemoteConfig(),
              appComponent.provideAnalyticsDelegateProvider.get(),
              appComponent.provideNetworkCacheManagerProvider.get(),
              appComponent.provideTaskServiceScheduler());

        case 4: // DeepLinkEventDispatcher
          // Reads the navigator, so the dispatcher and everything that takes it share one
          // IntentNavigator.
          return (T) UtilityFactory2.provideDeepLinkEventDispatcher(appComponent.activityModule,
              appComponent.provideAnalyticsDelegateProvider.get(),
              provideIntentLauncherProvider.get(), appComponent.provideRemoteConfig());

        case 5: // ObserverRegistrar
          // Built from the activity alone, through the activity module.
          return (T) ActivityUtilityFactory.provideObserverRegistrar(appComponent.activityModule, activity);

        case 6: // ComponentRegistry
          // The largest case. It calls heroBannerCtaHandler() and
          // clickableComponentActionPresenter() once each and reads five activity-scoped
          // providers: the event manager, AuthCoordinator, navigator, deep link dispatcher and
          // observer registrar.
          return (T) ComponentRegistryFactory.provideComponentRegistry(appComponent.activityModule,
              appComponent.provideAnalyticsDelegateProvider.get(),
              provideComponentEventManagerProvider.get(), createAuthFlowControllerProvider.get(),
              appComponent.createAppConfigurationProvider.get(), appComponent.provideRemoteConfig(),
              appComponent.provideResourceProvider(), provideIntentLauncherProvider.get(),
              heroBannerCtaHandler(), appComponent.userSettingsManagerProvider.get(),
              provideDeepLinkEventBusProvider.get(), appComponent.buildInfo(),
              appComponent.monthDayDateFormatter(), provideLifecycleEventBusProvider.get(),
              appComponent.usStateResources(), appComponent.announcementStore(),
              appComponent.tokenHolder(), appComponent.iconPresenter(),
              clickableComponentActionPresenter(), appComponent.textStylePresenter(),
              appComponent.provideIconResolver());

        case 7: // ToolbarScreenViewArchitect
          // The toolbar and default architects both wrap the registry from case 6. Since that
          // provider is memoized, they wrap the same one.
          return (T) ToolbarScreenViewArchitectFactory.provideToolbarScreenViewArchitect(
              appComponent.activityModule, provideComponentRegistryProvider.get());

        case 8: // CoroutineLauncher
          // As in case 1, a null return from the module fails here with a NullPointerException.
          return (T) Preconditions.checkNotNullFromProvides(
              appComponent.activityModule.provideCoroutineLauncher(activity));

        case 9: // ScreenPresenterDelegate
          // Resources, analytics and user settings come from the app; the navigator is the
          // activity's.
          return (T) ScreenPresenterDelegateFactory.provideScreenPresenterDelegate(
              appComponent.activityModule, appComponent.provideResourceProvider(),
              provideIntentLauncherProvider.get(),
              appComponent.provideAnalyticsDelegateProvider.get(),
              appComponent.userSettingsManagerProvider.get());

        case 10: // DefaultScreenViewArchitect
          // Same registry as the toolbar architect in case 7.
          return (T) ComponentRegistryArchitectFactory.provideDefaultScreenViewArchitect(
              appComponent.activityModule, provideComponentRegistryProvider.get());

        case 11: // DialogFactory
          // Built from the activity alone.
          return (T) ActivityNavigatorFactory.provideDialogFactory(appComponent.activityModule,
              activity);

        case 12: // IntentResolver
          // Reads the navigator, so building the resolver first builds the IntentNavigator if it
          // does not exist yet.
          return (T) ActivityUtilityFactory2.provideIntentResolver(appComponent.activityModule,
              activity, provideIntentLauncherProvider.get());

        default:
          // Only reached if a SwitchingProvider is made with an id outside 0 to 12.
          throw new AssertionError(id);
      }
    }
  }
}
