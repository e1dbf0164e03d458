/*
 * Assembles the application's object graph behind AppComponent. The nested Builder takes an
 * AppModule, and the constructor wires thirteen SwitchingProviders, each wrapped in DoubleCheck.
 * inject(MyAccountApplication) then pulls the Picasso downloader, the dispatching injector, the
 * configuration, the key-value store and the lifecycle observer from the methods below. Unscoped
 * methods call each other and the cached providers to build one dependency at a time, so one get()
 * may fan out widely: the ApiClient provider, for example, pulls both the authenticated and the
 * network clients, Moshi and the configuration. SwitchingProvider reads the component's fields
 * only when get() runs, so nothing is built until something asks for it.
 */
package app.di2;

import analytics.AdobeAnalyticsTracker;
import analytics.AnalyticsTracker;
import analytics.FirebaseAnalyticsTracker;
import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;
import api.AccountService;
import api.AuthTokenService;
import api.CmsService;
import api.DssLoggerCmsService;
import api.DssLoggerService;
import api.InbentaService;
import api.MyAccountService;
import api.UrlResolver;
import app.config.AppConfiguration;
import config.RemoteConfig;
import app.service.WidgetLineRemoteViewsFactory;
import com.alnerel.myaccount.AppResourceProviders;
import com.alnerel.myaccount.FtueActivity;
import com.alnerel.myaccount.MainActivity;
import com.alnerel.myaccount.MaintenanceActivity;
import com.alnerel.myaccount.MyAccountApplication;
import com.alnerel.myaccount.MyAccountApplicationMembersInjector;
import com.alnerel.myaccount.activity.ADPPaymentSelectorActivity;
import com.alnerel.myaccount.activity.ADPWarningActivity;
import com.alnerel.myaccount.activity.ActivityLandingFragment;
import com.alnerel.myaccount.activity.AddOnDetailActivity;
import com.alnerel.myaccount.activity.AnnouncementsActivity;
import com.alnerel.myaccount.activity.CardListFragment;
import com.alnerel.myaccount.activity.DamagedLostStolenActivity;
import com.alnerel.myaccount.activity.DataDetailsActivity;
import com.alnerel.myaccount.activity.EsimDownloadHelpActivity;
import com.alnerel.myaccount.activity.EsimDownloadSuccessActivity;
import com.alnerel.myaccount.activity.ForceUpgradeActivity;
import com.alnerel.myaccount.activity.GTPInfoActivity;
import com.alnerel.myaccount.activity.InternationalCallingActivity;
import com.alnerel.myaccount.activity.InternationalRateResultsActivity;
import com.alnerel.myaccount.activity.InternationalTravelActivity;
import com.alnerel.myaccount.activity.LevelMoveDetailsActivity;
import com.alnerel.myaccount.activity.LevelMoveEligibilityErrorInfoActivity;
import com.alnerel.myaccount.activity.LineTransferDetailsActivity;
import com.alnerel.myaccount.activity.MyDataMultiLineActivity;
import com.alnerel.myaccount.activity.NdelUpgradeDetailsActivity;
import com.alnerel.myaccount.activity.PastUsageActivity;
import com.alnerel.myaccount.activity.PayAsYouGoActivity;
import com.alnerel.myaccount.activity.PlanDetailActivity;
import com.alnerel.myaccount.activity.PlanSwitchWarningActivity;
import com.alnerel.myaccount.activity.PushNotificationsActivity;
import com.alnerel.myaccount.activity.ReviewPaymentMethodActivity;
import com.alnerel.myaccount.activity.SharedDataPlanCarouselActivity;
import com.alnerel.myaccount.activity.SingleApiErrorActivity;
import com.alnerel.myaccount.activity.StaticCardListActivity;
import com.alnerel.myaccount.activity.TabSettingsActivity;
import com.alnerel.myaccount.activity.TradeInCancelActivity;
import com.alnerel.myaccount.activity.TradeInDetailsActivity;
import com.alnerel.myaccount.activity.TradeInRejectReasonActivity;
import com.alnerel.myaccount.activity.TradeInWhatsNextActivity;
import com.alnerel.myaccount.activity.UnlimitedPlanPriceListActivity;
import com.alnerel.myaccount.activity.UnlimitedTiersSwitchActivity;
import com.alnerel.myaccount.activity.UpdateCardActivity;
import com.alnerel.myaccount.appwidget.DataWidgetProvider;
import com.alnerel.myaccount.auth.AuthManager;
import com.alnerel.myaccount.billing.BillingLandingFragment;
import com.alnerel.myaccount.billing.DetailedUsageActivity;
import com.alnerel.myaccount.billing.HistoricalStatementsListActivity;
import com.alnerel.myaccount.billing.OrderCancellationActivity;
import com.alnerel.myaccount.billing.OrderDetailsActivity;
import com.alnerel.myaccount.billing.OrderSummaryActivity;
import com.alnerel.myaccount.billing.PaymentEntryActivity;
import com.alnerel.myaccount.billing.PaymentSummaryActivity;
import com.alnerel.myaccount.billing.ReturnDetailsActivity;
import com.alnerel.myaccount.billing.StatementActivity;
import com.alnerel.myaccount.component.model.CardComponentMapper;
import com.alnerel.myaccount.component.model.NavigationModelFactory;
import com.alnerel.myaccount.component.model.PlaceholderModel;
import com.alnerel.myaccount.component.model.RuleSpacerFactory;
import com.alnerel.myaccount.component.model.ScreenModelFactory;
import com.alnerel.myaccount.component.presenter.IconPresenter;
import com.alnerel.myaccount.component.presenter.ScreenPresenterFactory;
import com.alnerel.myaccount.component.presenter.SettingsPresenterFactory;
import com.alnerel.myaccount.component.presenter.TextStylePresenter;
import com.alnerel.myaccount.devices.ChangeRequestActivity;
import com.alnerel.myaccount.devices.DeviceAboutActivity;
import com.alnerel.myaccount.devices.DeviceDetailsActivity;
import com.alnerel.myaccount.devices.DevicePaymentsActivity;
import com.alnerel.myaccount.devices.DevicesLandingFragment;
import com.alnerel.myaccount.devices.InternationalRateSearchActivity;
import com.alnerel.myaccount.devices.MakeAdditionalPaymentActivity;
import com.alnerel.myaccount.devices.PairedDeviceAboutActivity;
import com.alnerel.myaccount.devices.ProtectionPlanDetailsActivity;
import com.alnerel.myaccount.devices.SuspendCancelDetailsActivity;
import com.alnerel.myaccount.devices.TradeInDeviceDetailsActivity;
import com.alnerel.myaccount.model.ApiClient;
import com.alnerel.myaccount.model.DssLoggerClient;
import com.alnerel.myaccount.notifications.DssLoggerCmsService_Factory;
import com.alnerel.myaccount.notifications.FirebaseNotificationManager;
import com.alnerel.myaccount.notifications.MyAccountNotificationPresenter;
import com.alnerel.myaccount.notifications.NotificationBuilder;
import com.alnerel.myaccount.notifications.NotificationFactory;
import com.alnerel.myaccount.notifications.NotificationSubscriptionStore;
import com.alnerel.myaccount.notifications.PushNotificationSubscriptionService;
import com.alnerel.myaccount.notifications.XmFirebaseInstanceIdService;
import com.alnerel.myaccount.notifications.XmFirebaseMessagingService;
import com.alnerel.myaccount.screen.model.ADPWarningModelFactory;
import com.alnerel.myaccount.screen.model.CallbackRequestModel;
import com.alnerel.myaccount.screen.model.CancelOrderModelFactory;
import com.alnerel.myaccount.screen.model.CategoryDetailsModelFactory;
import com.alnerel.myaccount.screen.model.DamagedLostStolenModel;
import com.alnerel.myaccount.screen.model.DataWidgetModel;
import com.alnerel.myaccount.screen.model.DataWidgetModel_Factory;
import com.alnerel.myaccount.screen.model.DetailedUsageModelFactory;
import com.alnerel.myaccount.screen.model.EsimDownloadHelpModelFactory;
import com.alnerel.myaccount.screen.model.EsimDownloadSuccessModel;
import com.alnerel.myaccount.screen.model.ForceUpgradeModel;
import com.alnerel.myaccount.screen.model.HistoricalStatementsListModel;
import com.alnerel.myaccount.screen.model.InternationalRateSearchModel;
import com.alnerel.myaccount.screen.model.LegalInfoModelProvider;
import com.alnerel.myaccount.screen.model.LevelMoveDetailsScreenModel;
import com.alnerel.myaccount.screen.model.LevelMoveEligibilityErrorInfoModelFactory;
import com.alnerel.myaccount.screen.model.NdelEligibilityModelFactory;
import com.alnerel.myaccount.screen.model.NotificationContactsModel;
import com.alnerel.myaccount.screen.model.NotificationDataRepository;
import com.alnerel.myaccount.screen.model.OpenSourceSoftwareLoader;
import com.alnerel.myaccount.screen.model.OrderSummaryModelFactory;
import com.alnerel.myaccount.screen.model.PairedDeviceAboutModelFactory;
import com.alnerel.myaccount.screen.model.PayAsYouGoModel;
import com.alnerel.myaccount.screen.model.PaymentEntryModelFactory;
import com.alnerel.myaccount.screen.model.PaymentMethodModel;
import com.alnerel.myaccount.screen.model.PlanInfoScreenModelFactory;
import com.alnerel.myaccount.screen.model.ProtectionPlanDetailsModelFactory;
import com.alnerel.myaccount.screen.model.ResourceUserModel_Factory;
import com.alnerel.myaccount.screen.model.StaticCardListModelFactory;
import com.alnerel.myaccount.screen.model.SubCategoryModelFactory;
import com.alnerel.myaccount.screen.model.SupportSearchModel;
import com.alnerel.myaccount.screen.model.SupportSuggestionsModel;
import com.alnerel.myaccount.screen.model.SuspendCancelDetailsModelFactory;
import com.alnerel.myaccount.screen.model.TradeInDetailsModelFactory;
import com.alnerel.myaccount.screen.model.TradeInRejectReasonModel;
import com.alnerel.myaccount.screen.model.UnlimitedPlanPriceListModel;
import com.alnerel.myaccount.screen.model.UsageSummaryModelFactory;
import com.alnerel.myaccount.screen.presenter.TradeInDeviceDetailPresenterFactory;
import com.alnerel.myaccount.service.DataWidgetService;
import com.alnerel.myaccount.service.ResetService;
import com.alnerel.myaccount.service.datawidget.DataWidgetRefreshTaskService;
import com.alnerel.myaccount.settings.AccountSettingsActivity;
import com.alnerel.myaccount.settings.ContactInfoActivity;
import com.alnerel.myaccount.settings.LegalActivity;
import com.alnerel.myaccount.settings.OpenSourceSoftwareActivity;
import com.alnerel.myaccount.settings.PaymentMethodActivity;
import com.alnerel.myaccount.support.CallbackRequestActivity;
import com.alnerel.myaccount.support.SupportArticleActivity;
import com.alnerel.myaccount.support.SupportLandingFragment;
import com.alnerel.myaccount.support.SupportSearchResultActivity;
import com.alnerel.myaccount.support.SupportSearchSuggestionsActivity;
import com.alnerel.myaccount.support.SupportSubCategoryActivity;
import com.alnerel.myaccount.support.SupportSubCategoryArticlesActivity;
import com.alnerel.myaccount.user.UserSettingsManager;
import com.alnerel.myaccount.user.UserSettingsManager_Factory;
import com.alnerel.myaccount.utility.AnalyticsSession_Factory;
import com.alnerel.myaccount.utility.AnnouncementStore;
import com.alnerel.myaccount.utility.AnnouncementsHelper;
import com.alnerel.myaccount.utility.AnnouncementsHelper_Factory;
import com.alnerel.myaccount.utility.ApiResponseExporter;
import com.alnerel.myaccount.utility.AppConfigStore_Factory;
import com.alnerel.myaccount.utility.AppNavigator;
import com.alnerel.myaccount.utility.AppPreferences_Factory;
import com.alnerel.myaccount.utility.ApplicationLifecycleObserver;
import com.alnerel.myaccount.utility.ApplicationLifecycleObserver_Factory;
import com.alnerel.myaccount.utility.BuildInfo;
import com.alnerel.myaccount.utility.Cancellable;
import com.alnerel.myaccount.utility.CardTemplateRenderer;
import com.alnerel.myaccount.utility.ConfigLoader_Factory;
import com.alnerel.myaccount.utility.ContextHelper_Factory;
import com.alnerel.myaccount.utility.CoroutineLauncher2;
import com.alnerel.myaccount.utility.DarkModeDetector;
import com.alnerel.myaccount.utility.DataWidgetUpdater;
import com.alnerel.myaccount.utility.DispatcherProvider;
import com.alnerel.myaccount.utility.DssLoggingInterceptorHelper;
import com.alnerel.myaccount.utility.FileStorageHelper;
import com.alnerel.myaccount.utility.FlagHolder;
import com.alnerel.myaccount.utility.HopMessageFactory;
import com.alnerel.myaccount.utility.HopSubmitTemplateFactory;
import com.alnerel.myaccount.utility.IconResolver;
import com.alnerel.myaccount.utility.IntentFactory;
import com.alnerel.myaccount.utility.JsonParser_Factory;
import com.alnerel.myaccount.utility.JsonPreferenceStore_Factory;
import com.alnerel.myaccount.utility.MonthDayDateFormatter;
import com.alnerel.myaccount.utility.NavigationTabStore;
import com.alnerel.myaccount.utility.NetworkConnectionUtility;
import com.alnerel.myaccount.utility.NetworkConnectionUtility_Factory;
import com.alnerel.myaccount.utility.PrimarySecondaryProvider;
import com.alnerel.myaccount.utility.ResourceAccessor_Factory;
import com.alnerel.myaccount.utility.ResourceUrlProvider;
import com.alnerel.myaccount.utility.ResourceUrlProvider_Factory;
import com.alnerel.myaccount.utility.ScreenStateCache_Factory;
import com.alnerel.myaccount.utility.SessionClient;
import com.alnerel.myaccount.utility.SettingsRepository_Factory;
import com.alnerel.myaccount.utility.TaskServiceScheduler;
import com.alnerel.myaccount.utility.TokenHolder;
import com.alnerel.myaccount.utility.UsStateResources;
import com.alnerel.myaccount.utility.WidgetPendingIntentFactory;
import com.alnerel.myaccount.utility.analytics.NewRelicInitializer;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.picasso.Downloader;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dalnenex.xa.XaSessionManager;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import viewstate.ViewStateManager;

/**
 * Written by hand in place of the DaggerAppComponent that Dagger would generate for AppComponent.
 * It builds what AppModule, ConfigModule and AuthModule provide, through their checked-in
 * factories, and what classes with no module method need through their checked-in factories or
 * their constructors. Where several module methods return one type, OkHttpClient is
 * provideHttpClient's, SharedPreferences providePreferences' and JsonAdapter.Factory
 * provideAnalyticsJsonAdapterFactory's, except that account calls carry the token (the
 * authenticated client over the network client), content calls go through the cache (the network
 * client), the token and logger services use the plain client so that their own requests pass
 * through neither, the analytics adapter factory wraps the app's adapter factory, and the
 * notification settings and the upgrade helper read the Firebase preferences file. Provider fields
 * are built once per application; every other method builds anew on each call. Activities,
 * fragments, services and receivers are injected through the Subcomponent of their class
 * (AndroidInjectors); each activity gets its own ActivitySubcomponentImpl.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Set once from Builder.appModule and never reassigned. It is the first argument to most of the
   * static provider helpers below, so every call that reads it sees the same module.
   */
  final AppModule appModule;

  /**
   * ConfigModule and AuthModule are created here rather than taken from the builder, so the
   * builder's only requirement is the AppModule. Within this class, configModule is read only by
   * SwitchingProvider case 0 and authModule only by case 8.
   */
  final ConfigModule configModule = new ConfigModule();

  final AuthModule authModule = new AuthModule();

  final ActivityModule activityModule = new ActivityModule();

  /**
   * Each Provider field below is assigned once in the constructor to a DoubleCheck around a
   * SwitchingProvider. The fields are package-private, so other classes in app.di2 can reach them.
   * Every get() after the first returns the instance the first call built.
   */
  Provider<AppConfiguration> createAppConfigurationProvider;

  /**
   * Case 1 needs only the configuration. That is why the token service and both logger services
   * can be built on it without a cycle. The network client (case 7) needs the logging helper, and
   * the authenticated client (case 9) needs AuthManager, which needs the token service. Feeding
   * either layered client back into those services would re-enter a provider before it has a
   * value.
   */
  Provider<OkHttpClient> provideHttpClientProvider;

  /**
   * One UserSettingsManager, built over providePreferences(), is handed to the trackers,
   * AuthManager, the logger client, the lifecycle observer and several screen models. State kept
   * in it is therefore shared by all of them.
   */
  Provider<UserSettingsManager> userSettingsManagerProvider;

  /**
   * Case 3 passes a Firebase tracker and adobeAnalyticsTracker() to DataSourceFactory.provide.
   * Moshi (case 4) depends on this provider through provideAnalyticsJsonAdapterFactory, so the
   * first request for Moshi also builds the trackers and the UserSettingsManager beneath them.
   */
  Provider<AnalyticsTracker> provideAnalyticsDelegateProvider;

  /**
   * The single Moshi instance is shared by every service method below, the announcement store, the
   * card template renderer, the open-source loader and the message factory.
   */
  Provider<Moshi> provideMoshiProvider;

  /**
   * Built from the context and the configuration by AppModule.provideNetworkCacheManager. The
   * network client, ApiClient, the resource URL provider and XaSessionManager all receive this
   * same instance.
   */
  Provider<SessionClient> provideNetworkCacheManagerProvider;

  /**
   * Comes from appModule.provideFlagHolder() with no inputs. Within this class it is read only by
   * provideApiResponseExporter, so both exporters share it.
   */
  Provider<FlagHolder> provideFlagHolderProvider;

  /**
   * Case 7 builds the network client from the SessionClient, the configuration, the remote config,
   * an exporter and the logging helper. The authenticated client (case 9) is built on top of this
   * one.
   */
  Provider<OkHttpClient> provideNetworkClientProvider;

  /**
   * Case 8 builds the AuthManager from authModule, the application, the configuration, the user
   * settings, the token service, the analytics tracker and the scheduler. The authenticated client
   * and the lifecycle observer both take this instance.
   */
  Provider<AuthManager> createAuthServiceProvider;

  /**
   * Case 9 wraps the network client together with AuthManager and its own exporter. Requesting it
   * first therefore builds cases 7 and 8, and everything beneath them, before returning.
   */
  Provider<OkHttpClient> provideAuthenticatedClientProvider;

  /**
   * Most screen models take this single ApiClient. Its first get() reaches cases 0 through 9 along
   * the way. For example, case 10 asks for the authorizing service, that service asks for case 9,
   * case 9 asks for cases 7 and 8, and those reach cases 1, 2, 3, 5 and 6. Moshi (case 4) and the
   * configuration (case 0) are pulled in directly.
   */
  Provider<ApiClient> provideApiClientProvider;

  /**
   * Comes from the module alone via MessageStoreFactory. Within this class, CallbackRequestModel
   * is its only consumer.
   */
  Provider<ViewStateManager> provideViewStateManagerProvider;

  /**
   * Holds one WidgetLineRemoteViewsFactory per component, built from the context and a fresh
   * IntentFactory by case 12.
   */
  Provider<WidgetLineRemoteViewsFactory> widgetLineRemoteViewsFactoryProvider;

  /**
   * Only assigns fields, and no provider's get() runs here. Because SwitchingProvider reads the
   * component's fields when get() is called, the order of the assignments below does not matter,
   * as long as nothing calls get() before the constructor returns.
   */
  private DaggerAppComponent(AppModule appModule) {
    this.appModule = appModule;
    // DoubleCheck.provider keeps the first value get() produces and returns it on every later
    // call, using a lock. Concurrent first calls from several threads therefore still end up with
    // one instance.
    this.createAppConfigurationProvider = DoubleCheck.provider(
        new SwitchingProvider<AppConfiguration>(0));
    this.provideHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(1));
    this.userSettingsManagerProvider = DoubleCheck.provider(
        new SwitchingProvider<UserSettingsManager>(2));
    this.provideAnalyticsDelegateProvider = DoubleCheck.provider(
        new SwitchingProvider<AnalyticsTracker>(3));
    this.provideMoshiProvider = DoubleCheck.provider(new SwitchingProvider<Moshi>(4));
    this.provideNetworkCacheManagerProvider = DoubleCheck.provider(
        new SwitchingProvider<SessionClient>(5));
    this.provideFlagHolderProvider = DoubleCheck.provider(new SwitchingProvider<FlagHolder>(6));
    this.provideNetworkClientProvider =
        DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(7));
    this.createAuthServiceProvider = DoubleCheck.provider(new SwitchingProvider<AuthManager>(8));
    this.provideAuthenticatedClientProvider = DoubleCheck.provider(
        new SwitchingProvider<OkHttpClient>(9));
    this.provideApiClientProvider = DoubleCheck.provider(new SwitchingProvider<ApiClient>(10));
    this.provideViewStateManagerProvider = DoubleCheck.provider(
        new SwitchingProvider<ViewStateManager>(11));
    this.widgetLineRemoteViewsFactoryProvider = DoubleCheck.provider(
        new SwitchingProvider<WidgetLineRemoteViewsFactory>(12));
  }

  /**
   * Each call returns a new, empty Builder; AppComponent.builder() delegates here.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Injects five members through MyAccountApplicationMembersInjector. Only the configuration comes
   * straight from a cached provider. The downloader, the dispatching injector, the key-value store
   * and the observer are built for this call, although they draw on cached dependencies. Because
   * the observer takes ApiClient and AuthManager, this method has built provider cases 0 through
   * 10 by the time it returns.
   */
  @Override
  public void inject(MyAccountApplication application) {
    // The downloader is built on the plain client. The first get() of case 1 builds the
    // configuration (case 0), so the configuration exists before the later injectAppConfiguration
    // call reads it.
    MyAccountApplicationMembersInjector.injectPicasso(application, providePicassoDownloader());
    // Built through injectorFactories(null). Activities, services and the widget provider injected
    // through it get their own subcomponents, and every fragment gets a new activity level for its
    // host.
    MyAccountApplicationMembersInjector.injectDispatchingInjector(application,
        dispatchingAndroidInjector());
    MyAccountApplicationMembersInjector.injectAppConfiguration(application,
        createAppConfigurationProvider.get());
    MyAccountApplicationMembersInjector.injectUpgradeHelper(application, provideKeyValueStore());
    MyAccountApplicationMembersInjector.injectLifecycleObserver(application,
        applicationLifecycleObserver());
  }

  /**
   * Application and Context come straight from the module on every call, with nothing cached here.
   * Most unscoped methods below start from provideContext().
   */
  Application provideApplication() {
    return ApplicationFactory.provide(appModule);
  }

  Context provideContext() {
    return ContextFactory.provideContext(appModule);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException when the module method returns null. A
   * missing resource provider therefore fails here instead of later inside one of its many
   * consumers.
   */
  AppResourceProviders provideResourceProvider() {
    return Preconditions.checkNotNullFromProvides(
        appModule.provideResourceProvider(provideContext()));
  }

  /**
   * Unscoped: the configuration, the network client, the logging helper, the lifecycle observer,
   * XaSessionManager's neighbours and several screen models each call through to
   * AccountSessionFactory again.
   */
  RemoteConfig provideRemoteConfig() {
    return AccountSessionFactory.provideRemoteConfig(appModule);
  }

  /**
   * BuildInfo comes from ScreenStateCache_Factory.newInstance with no inputs. Case 0 and
   * XaSessionManager each make their own call.
   */
  BuildInfo buildInfo() {
    return ScreenStateCache_Factory.newInstance();
  }

  /**
   * Takes the application and the cached plain client. Within this class it is called only from
   * inject(MyAccountApplication).
   */
  Downloader providePicassoDownloader() {
    return PicassoFactory.providePicassoDownloader(appModule, provideApplication(),
        provideHttpClientProvider.get());
  }

  /**
   * Unlike providePreferences, this file is obtained from the module without passing a context.
   * The key-value store and the notification settings both read it.
   */
  SharedPreferences provideFirebaseSharedPreferences() {
    return SharedPreferencesFactory.provideSharedPreferences(appModule);
  }

  /**
   * Wraps the Firebase preferences in a Cancellable. inject(MyAccountApplication) calls this
   * method, and so does applicationLifecycleObserver(), so the helper and the observer each
   * receive the result of a separate call.
   */
  Cancellable provideKeyValueStore() {
    return PreferencesStoreFactory.provide(appModule, provideFirebaseSharedPreferences());
  }

  /**
   * Feeds AuthManager, the lifecycle observer and StaticCardListModelFactory. It is not cached
   * here, so each of them gets the result of its own call.
   */
  PrimarySecondaryProvider provideScheduler() {
    return PrimarySecondaryProviderFactory.providePrimarySecondaryProvider(appModule);
  }

  /**
   * Moshi (case 4) receives only provideAnalyticsJsonAdapterFactory, so this factory reaches Moshi
   * solely as the inner argument of that method.
   */
  JsonAdapter.Factory provideJsonAdapterFactory() {
    return MoshiBuilderFactory.provideJsonAdapterFactory(appModule);
  }

  /**
   * Built from the context on each call; firebaseAnalyticsTracker() is its only caller in this
   * class.
   */
  FirebaseAnalytics provideFirebaseAnalytics() {
    return FirebaseAnalyticsFactory.provideFirebaseAnalytics(appModule, provideContext());
  }

  /**
   * Context-based preferences, read by UserSettingsManager (case 2), the announcement store and
   * the navigation tab store.
   */
  SharedPreferences providePreferences() {
    return ContextPreferencesFactory.provideSharedPreferences(appModule, provideContext());
  }

  /**
   * Builds a new tracker per call, but within this class only case 3 calls it. Since case 3 is
   * cached, the component ends up holding one such tracker inside its AnalyticsTracker.
   */
  FirebaseAnalyticsTracker firebaseAnalyticsTracker() {
    return new FirebaseAnalyticsTracker(provideFirebaseAnalytics(),
        userSettingsManagerProvider.get());
  }

  /**
   * Like the Firebase tracker, this takes the cached UserSettingsManager and is called within this
   * class only by case 3.
   */
  AdobeAnalyticsTracker adobeAnalyticsTracker() {
    return new AdobeAnalyticsTracker(userSettingsManagerProvider.get());
  }

  /**
   * Takes the cached AnalyticsTracker, so building Moshi first builds case 3, then case 2 and the
   * preferences it reads. For the same reason, the tracker cannot itself depend on Moshi without a
   * cycle.
   */
  JsonAdapter.Factory provideAnalyticsJsonAdapterFactory() {
    return MoshiFactory.provideAnalyticsJsonAdapterFactory(appModule, provideJsonAdapterFactory(),
        provideAnalyticsDelegateProvider.get());
  }

  /**
   * Combines the context and the resource provider. The exporter and the open-source loader each
   * build their own helper through this method.
   */
  FileStorageHelper provideFileProvider() {
    return FileStorageHelperFactory.provideFileStorageHelper(appModule, provideContext(),
        provideResourceProvider());
  }

  /**
   * Called separately by case 7 and case 9, so the network client and the authenticated client
   * each receive their own exporter, both built over the one FlagHolder.
   */
  ApiResponseExporter provideApiResponseExporter() {
    return ApiResponseExporterFactory.provide(appModule, provideFlagHolderProvider.get(),
        provideFileProvider());
  }

  /**
   * Uses the plain client (case 1), never case 7. The network client needs the logging helper, the
   * helper needs the logger client, and that client needs this service. Using case 7 here would
   * make case 7 ask for itself while it is still being built.
   */
  DssLoggerService provideDssLoggerService() {
    return SettingsRepositoryFactory.provideDssLoggerService(appModule,
        createAppConfigurationProvider.get(), provideMoshiProvider.get(),
        provideHttpClientProvider.get());
  }

  /**
   * Uses the plain client for the same reason as the logger service. It is built once for the
   * logger client and again, by a separate call, inside resourceUrlProvider().
   */
  DssLoggerCmsService provideDssLoggerCmsService() {
    return DataRepositoryFactory.provideDssLoggerCmsService(appModule,
        createAppConfigurationProvider.get(), provideMoshiProvider.get(),
        provideHttpClientProvider.get());
  }

  /**
   * Builds one logger service and one CMS logger service per call and combines them with the
   * settings, the resources, the configuration and the application.
   */
  DssLoggerClient provideDssLoggerClient() {
    return DssLoggerClientFactory.provideDssLoggerClient(appModule, provideDssLoggerService(),
        userSettingsManagerProvider.get(), provideDssLoggerCmsService(), provideResourceProvider(),
        createAppConfigurationProvider.get(), provideApplication());
  }

  /**
   * Case 7 passes this as its last argument. Building it builds the logger client and both logger
   * services, and all of those depend on case 1, so the network client is never needed to build
   * its own helper.
   */
  DssLoggingInterceptorHelper provideDssLoggerApiProvider() {
    return DssUtilityFactory.provideDssLoggingInterceptorHelper(appModule, provideDssLoggerClient(),
        provideResourceProvider(), provideRemoteConfig());
  }

  /**
   * Built on the plain client. AuthManager (case 8) takes this service, and the authenticated
   * client (case 9) takes AuthManager, so building the token service on case 9 would loop from 9
   * to 8 to this method and back to 9.
   */
  AuthTokenService provideAuthTokenService() {
    return TokenServiceFactory.provide(appModule, provideHttpClientProvider.get(),
        createAppConfigurationProvider.get());
  }

  /**
   * The only service in this class built on the authenticated client (case 9). ApiClient receives
   * it as its first argument.
   */
  AccountService provideAuthorizingMyAccountService() {
    return ApiServiceFactory.provide(appModule, createAppConfigurationProvider.get(),
        provideMoshiProvider.get(), provideAuthenticatedClientProvider.get());
  }

  /**
   * Built on the network client (case 7) rather than the authenticated one. Its arguments follow
   * the same order as the other two account and content services.
   */
  MyAccountService provideMyAccountService() {
    return ApiServiceFactory2.provideMyAccountService(appModule, createAppConfigurationProvider.get(),
        provideMoshiProvider.get(), provideNetworkClientProvider.get());
  }

  CmsService provideCmsService() {
    return AccountServiceFactory.provide(appModule, createAppConfigurationProvider.get(),
        provideMoshiProvider.get(), provideNetworkClientProvider.get());
  }

  /**
   * NetworkServiceFactory takes the client first, then Moshi, then the configuration, which
   * differs from the order used by the services above.
   */
  InbentaService provideInbentaService() {
    return NetworkServiceFactory.provideInbentaService(appModule,
        provideNetworkClientProvider.get(), provideMoshiProvider.get(),
        createAppConfigurationProvider.get());
  }

  /**
   * Built from the module alone and passed to ApiClient (case 10).
   */
  UrlResolver provideUrlQueryAppender() {
    return ServiceProviderFactory.provideUrlResolver(appModule);
  }

  /**
   * Each call builds its own CmsService and DssLoggerCmsService and pairs them with the shared
   * SessionClient. Case 10 therefore holds a second CmsService besides the one it receives
   * directly.
   */
  ResourceUrlProvider resourceUrlProvider() {
    return ResourceUrlProvider_Factory.newInstance(provideCmsService(),
        provideDssLoggerCmsService(), provideNetworkCacheManagerProvider.get());
  }

  /**
   * Built from the context. The lifecycle observer is its only caller in this class.
   */
  TaskServiceScheduler provideTaskServiceScheduler() {
    return TaskServiceSchedulerFactory.provideTaskServiceScheduler(appModule, provideContext());
  }

  AppNavigator provideApplicationHelper() {
    return UtilityFactory.provide(appModule);
  }

  /**
   * Null-checked like the resource provider and rebuilt on every call. Most screen models below,
   * the announcements helper and the icon presenter each get their own instance.
   */
  IconResolver provideIconResolver() {
    return Preconditions.checkNotNullFromProvides(
        appModule.provideIconResolver(provideContext()));
  }

  /**
   * Stores announcements with the shared Moshi in the context-based preferences, not in the
   * Firebase file.
   */
  AnnouncementStore announcementStore() {
    return JsonPreferenceStore_Factory.newInstance(provideMoshiProvider.get(),
        providePreferences());
  }

  /**
   * Combines the cached ApiClient, a fresh icon resolver and a fresh store. Within this class it
   * is built only for the lifecycle observer.
   */
  AnnouncementsHelper announcementsHelper() {
    return AnnouncementsHelper_Factory.newInstance(provideApiClientProvider.get(),
        provideIconResolver(), announcementStore());
  }

  /**
   * Keeps navigation tab state in the same context-based preferences as the settings and
   * announcements.
   */
  NavigationTabStore navigationTabStore() {
    return AppPreferences_Factory.newInstance(providePreferences());
  }

  DispatcherProvider dispatcherProvider() {
    return ConfigLoader_Factory.newInstance();
  }

  /**
   * Wraps a dispatcher provider obtained from its own dispatcherProvider() call, so two launchers
   * do not share one dispatcher provider through this class.
   */
  CoroutineLauncher2 coroutineLauncher2() {
    return SettingsRepository_Factory.newInstance(dispatcherProvider());
  }

  /**
   * Takes the context and the cached configuration. The lifecycle observer is its only caller in
   * this class.
   */
  NewRelicInitializer newRelicInitializer() {
    return new NewRelicInitializer(provideContext(), createAppConfigurationProvider.get());
  }

  DarkModeDetector darkModeDetector() {
    return ContextHelper_Factory.newInstance(provideContext());
  }

  /**
   * Passes fourteen arguments positionally to ApplicationLifecycleObserver_Factory.newInstance, so
   * reordering them here changes which value each parameter receives wherever two parameters share
   * a type. ApiClient, AuthManager, the tracker and the user settings are the cached instances.
   * Everything else is built for this observer.
   */
  ApplicationLifecycleObserver applicationLifecycleObserver() {
    return ApplicationLifecycleObserver_Factory.newInstance(provideScheduler(),
        provideApiClientProvider.get(), createAuthServiceProvider.get(), provideRemoteConfig(),
        provideTaskServiceScheduler(), provideApplicationHelper(), announcementsHelper(),
        provideKeyValueStore(), provideAnalyticsDelegateProvider.get(), navigationTabStore(),
        coroutineLauncher2(), userSettingsManagerProvider.get(), newRelicInitializer(),
        darkModeDetector());
  }

  /**
   * Gathers the application, a BuildInfo, the cached settings, AuthManager, configuration and
   * SessionClient, and an AppNavigator into one session manager per call.
   */
  XaSessionManager xaSessionManager() {
    return new XaSessionManager(provideApplication(), buildInfo(),
        userSettingsManagerProvider.get(), createAuthServiceProvider.get(),
        createAppConfigurationProvider.get(), provideApplicationHelper(),
        provideNetworkCacheManagerProvider.get());
  }

  MonthDayDateFormatter monthDayDateFormatter() {
    return AnalyticsSession_Factory.newInstance();
  }

  UsStateResources usStateResources() {
    return ResourceAccessor_Factory.newInstance(provideContext());
  }

  /**
   * Comes from newInstance with no inputs and is not cached. Each hopMessageFactory() call asks
   * for its own holder rather than sharing one through this class.
   */
  TokenHolder tokenHolder() {
    return AppConfigStore_Factory.newInstance();
  }

  /**
   * The presenters and card helpers from here to cardComponentMapper take only the resource
   * provider, the icon resolver or Moshi, so building them does not touch the network providers.
   */
  IconPresenter iconPresenter() {
    return ScreenPresenterFactory.newInstance(provideIconResolver());
  }

  TextStylePresenter textStylePresenter() {
    return SettingsPresenterFactory.newInstance(provideResourceProvider());
  }

  RuleSpacerFactory ruleSpacerFactory() {
    return NavigationModelFactory.newInstance(provideResourceProvider());
  }

  CardTemplateRenderer cardTemplateRenderer() {
    return JsonParser_Factory.newInstance(provideMoshiProvider.get());
  }

  /**
   * Each call builds its own RuleSpacerFactory and CardTemplateRenderer. Only Moshi and the
   * resources behind them are shared between mappers.
   */
  CardComponentMapper cardComponentMapper() {
    return ScreenModelFactory.newInstance(provideResourceProvider(), ruleSpacerFactory(),
        cardTemplateRenderer());
  }

  /**
   * The screen-model methods from here on build a new model on every call. Nearly all of them take
   * the cached ApiClient, so asking for any of them first builds cases 0 through 10 if inject has
   * not already done so.
   */
  ADPWarningModelFactory adpWarningModelFactory() {
    return new ADPWarningModelFactory(provideApiClientProvider.get(), provideIconResolver());
  }

  /**
   * The only method in this class that reads the ViewStateManager provider (case 11). It pairs
   * that provider with ApiClient.
   */
  CallbackRequestModel callbackRequestModel() {
    return new CallbackRequestModel(provideViewStateManagerProvider.get(),
        provideApiClientProvider.get());
  }

  NotificationContactsModel notificationContactsModel() {
    return new NotificationContactsModel(provideApiClientProvider.get());
  }

  /**
   * Also takes the cached UserSettingsManager, like the level-move, protection-plan and
   * suspend/cancel models further down.
   */
  DamagedLostStolenModel damagedLostStolenModel() {
    return new DamagedLostStolenModel(provideApiClientProvider.get(), provideIconResolver(),
        userSettingsManagerProvider.get());
  }

  DetailedUsageModelFactory detailedUsageModelFactory() {
    return new DetailedUsageModelFactory(provideApiClientProvider.get());
  }

  EsimDownloadHelpModelFactory esimDownloadHelpModelFactory() {
    return new EsimDownloadHelpModelFactory(provideIconResolver(),
        provideApiClientProvider.get());
  }

  EsimDownloadSuccessModel esimDownloadSuccessModel() {
    return new EsimDownloadSuccessModel(provideApiClientProvider.get(),
        provideIconResolver());
  }

  ForceUpgradeModel forceUpgradeModel() {
    return new ForceUpgradeModel(provideApiClientProvider.get());
  }

  /**
   * Needs only the context, so it can be built without the network graph.
   */
  NetworkConnectionUtility networkConnectionUtility() {
    return NetworkConnectionUtility_Factory.newInstance(provideContext());
  }

  HistoricalStatementsListModel historicalStatementsListModel() {
    return new HistoricalStatementsListModel(provideApiClientProvider.get());
  }

  InternationalRateSearchModel internationalRateSearchModel() {
    return new InternationalRateSearchModel(provideApiClientProvider.get());
  }

  /**
   * Passes the context alongside ApiClient. The icon resolver is not used here.
   */
  LegalInfoModelProvider legalInfoModelProvider() {
    return new LegalInfoModelProvider(provideApiClientProvider.get(), provideContext());
  }

  LevelMoveDetailsScreenModel levelMoveDetailsScreenModel() {
    return new LevelMoveDetailsScreenModel(provideApiClientProvider.get(),
        provideIconResolver(), userSettingsManagerProvider.get());
  }

  LevelMoveEligibilityErrorInfoModelFactory levelMoveEligibilityErrorInfoModelFactory() {
    return new LevelMoveEligibilityErrorInfoModelFactory(provideApiClientProvider.get(),
        provideIconResolver());
  }

  NdelEligibilityModelFactory ndelEligibilityModelFactory() {
    return new NdelEligibilityModelFactory(provideApiClientProvider.get(),
        provideIconResolver());
  }

  /**
   * Needs no ApiClient. It reads through its own FileStorageHelper with the shared Moshi and the
   * resource provider.
   */
  OpenSourceSoftwareLoader openSourceSoftwareLoader() {
    return new OpenSourceSoftwareLoader(provideFileProvider(), provideMoshiProvider.get(),
        provideResourceProvider());
  }

  /**
   * Passes the remote config from its own call, alongside ApiClient.
   */
  CancelOrderModelFactory cancelOrderModelFactory() {
    return new CancelOrderModelFactory(provideApiClientProvider.get(), provideRemoteConfig());
  }

  OrderSummaryModelFactory orderSummaryModelFactory() {
    return new OrderSummaryModelFactory(provideApiClientProvider.get());
  }

  PairedDeviceAboutModelFactory pairedDeviceAboutModelFactory() {
    return new PairedDeviceAboutModelFactory(provideApiClientProvider.get());
  }

  UsageSummaryModelFactory usageSummaryModelFactory() {
    return new UsageSummaryModelFactory(provideApiClientProvider.get());
  }

  PayAsYouGoModel payAsYouGoModel() {
    return new PayAsYouGoModel(provideApiClientProvider.get(), provideIconResolver());
  }

  PaymentEntryModelFactory paymentEntryModelFactory() {
    return new PaymentEntryModelFactory(provideApiClientProvider.get());
  }

  PaymentMethodModel paymentMethodModel() {
    return new PaymentMethodModel(provideApiClientProvider.get());
  }

  PlanInfoScreenModelFactory planInfoScreenModelFactory() {
    return new PlanInfoScreenModelFactory(provideIconResolver(),
        provideApiClientProvider.get());
  }

  /**
   * Built by ResourceUserModel_Factory.newInstance with the same three inputs as the level-move
   * details model: ApiClient, a fresh icon resolver and the cached settings.
   */
  ProtectionPlanDetailsModelFactory protectionPlanDetailsModelFactory() {
    return ResourceUserModel_Factory.newInstance(provideApiClientProvider.get(),
        provideIconResolver(), userSettingsManagerProvider.get());
  }

  NotificationDataRepository notificationDataRepository() {
    return new NotificationDataRepository(provideApiClientProvider.get(),
        provideIconResolver());
  }

  NotificationSubscriptionStore provideNotificationSettings() {
    return NotificationPreferencesFactory.provideNotificationPreferences(appModule,
        provideFirebaseSharedPreferences());
  }

  /**
   * Both notification managers come from the same context and are null-checked, so a module
   * returning null fails at this call.
   */
  NotificationManagerCompat provideNotificationManagerCompat() {
    return Preconditions.checkNotNullFromProvides(
        appModule.provideNotificationManagerCompat(provideContext()));
  }

  NotificationManager provideNotificationManager() {
    return Preconditions.checkNotNullFromProvides(
        appModule.provideNotificationManager(provideContext()));
  }

  NotificationBuilder provideNotificationBuilder() {
    return NotificationRegistryFactory.provideNotificationBuilder(appModule, provideContext());
  }

  /**
   * Combines a fresh compat manager, a fresh platform manager and a fresh builder into one
   * FirebaseNotificationManager per call.
   */
  FirebaseNotificationManager provideNotificationHelper() {
    return NotificationServiceFactory.provideNotificationService(appModule,
        provideNotificationManagerCompat(), provideNotificationManager(),
        provideNotificationBuilder());
  }

  /**
   * Comes from the module alone, with no context or other dependencies.
   */
  XmFirebaseInstanceIdService provideFirebaseInstanceIdService() {
    return FirebaseInstanceIdServiceFactory.provideInstanceIdService(appModule);
  }

  /**
   * Combines the shared Moshi with a TokenHolder from its own tokenHolder() call.
   */
  HopMessageFactory hopMessageFactory() {
    return new HopMessageFactory(provideMoshiProvider.get(), tokenHolder());
  }

  HopSubmitTemplateFactory hopSubmitTemplateFactory() {
    return new HopSubmitTemplateFactory();
  }

  PlaceholderModel placeholderModel() {
    return new PlaceholderModel();
  }

  /**
   * The only screen model here that also takes the scheduler, along with ApiClient, an icon
   * resolver and the resource provider.
   */
  StaticCardListModelFactory staticCardListModelFactory() {
    return new StaticCardListModelFactory(provideApiClientProvider.get(), provideScheduler(),
        provideIconResolver(), provideResourceProvider());
  }

  SupportSearchModel supportSearchModel() {
    return new SupportSearchModel(provideApiClientProvider.get());
  }

  SupportSuggestionsModel supportSuggestionsModel() {
    return new SupportSuggestionsModel(provideApiClientProvider.get());
  }

  CategoryDetailsModelFactory categoryDetailsModelFactory() {
    return new CategoryDetailsModelFactory(provideApiClientProvider.get());
  }

  SubCategoryModelFactory subCategoryModelFactory() {
    return new SubCategoryModelFactory(provideApiClientProvider.get());
  }

  /**
   * Takes four inputs: ApiClient, an icon resolver, the remote config and the cached settings.
   */
  SuspendCancelDetailsModelFactory suspendCancelDetailsModelFactory() {
    return new SuspendCancelDetailsModelFactory(provideApiClientProvider.get(),
        provideIconResolver(), provideRemoteConfig(), userSettingsManagerProvider.get());
  }

  TradeInDetailsModelFactory tradeInDetailsModelFactory() {
    return new TradeInDetailsModelFactory(provideApiClientProvider.get());
  }

  /**
   * Needs no ApiClient. It combines the resource provider with the cached AnalyticsTracker.
   */
  TradeInDeviceDetailPresenterFactory tradeInDeviceDetailPresenterFactory() {
    return new TradeInDeviceDetailPresenterFactory(provideResourceProvider(),
        provideAnalyticsDelegateProvider.get());
  }

  TradeInRejectReasonModel tradeInRejectReasonModel() {
    return new TradeInRejectReasonModel(provideApiClientProvider.get(),
        provideIconResolver());
  }

  UnlimitedPlanPriceListModel unlimitedPlanPriceListModel() {
    return new UnlimitedPlanPriceListModel(provideApiClientProvider.get(),
        provideIconResolver());
  }

  DataWidgetModel dataWidgetModel() {
    return DataWidgetModel_Factory.newInstance(provideApiClientProvider.get(),
        provideResourceProvider());
  }

  /**
   * Builds an IntentFactory from the cached tracker. The pending-intent factory and case 12 each
   * call this and receive separate results.
   */
  IntentFactory provideTrackingHelper() {
    return IntentFactoryFactory.provideIntentFactory(appModule,
        provideAnalyticsDelegateProvider.get());
  }

  /**
   * Receives the tracker twice: once inside the fresh IntentFactory and once directly. Both are
   * the same cached AnalyticsTracker.
   */
  WidgetPendingIntentFactory widgetPendingIntentFactory() {
    return new WidgetPendingIntentFactory(provideContext(), provideTrackingHelper(),
        provideAnalyticsDelegateProvider.get());
  }

  /**
   * Built from the context and a pending-intent factory of its own.
   */
  DataWidgetUpdater dataWidgetUpdater() {
    return new DataWidgetUpdater(provideContext(), widgetPendingIntentFactory());
  }

  /**
   * Wraps a FirebaseNotificationManager from its own provideNotificationHelper() call.
   */
  MyAccountNotificationPresenter myAccountNotificationPresenter() {
    return DssLoggerCmsService_Factory.newInstance(provideNotificationHelper());
  }

  /**
   * Reuses the widget pending-intent path, so each NotificationFactory carries its own
   * IntentFactory built over the cached tracker.
   */
  NotificationFactory notificationFactory() {
    return new NotificationFactory(widgetPendingIntentFactory(), provideResourceProvider());
  }

  /**
   * The string-keyed map is empty, so lookups rely on the class-keyed map alone.
   * DispatchingAndroidInjector matches an instance by its exact runtime class name. A class with
   * no entry makes inject throw IllegalArgumentException, and that includes a subclass of a listed
   * activity.
   */
  DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(injectorFactories(null),
        Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  /**
   * The injector factory of each class. Given the level of the activity whose own injector asks,
   * a fragment of that activity is injected on that level; any other fragment gets a level of its
   * own for its activity.
   */
  Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactories(
      ActivitySubcomponentImpl activityLevel) {
    // Each call builds a new map. Insertion order does not affect lookup, but a class put twice
    // would keep only the later factory.
    Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = new LinkedHashMap<>();
    // The outer lambda is the Provider, so each get() makes a new factory. The cast turns the
    // inner lambda into the activity's Subcomponent.Builder, whose single method receives the
    // instance and returns an implementation built on this component. Activity entries ignore
    // activityLevel.
    map.put(ADPPaymentSelectorActivity.class, () -> (ADPPaymentSelectorActivitySubcomponent.Builder)
        instance -> new AndroidInjectors.ADPPaymentSelectorActivitySubcomponentImpl(this, instance));
    map.put(ADPWarningActivity.class, () -> (ADPWarningActivitySubcomponent.Builder)
        instance -> new AndroidInjectors.ADPWarningActivitySubcomponentImpl(this, instance));
    map.put(AccountSettingsActivity.class, () -> (AccountSettingsActivitySubcomponent.Builder)
        instance -> new AndroidInjectors.AccountSettingsActivitySubcomponentImpl(this, instance));
    map.put(AddOnDetailActivity.class, () -> (AddOnDetailActivitySubcomponent.Builder)
        instance -> new AndroidInjectors.AddOnDetailActivitySubcomponentImpl(this, instance));
    map.put(AnnouncementsActivity.class, () -> (AnnouncementsActivitySubcomponent.Builder)
        instance -> new AndroidInjectors.AnnouncementsActivitySubcomponentImpl(this, instance));
    map.put(CallbackRequestActivity.class, () -> (CallbackRequestActivitySubcomponent.Builder)
        instance -> new AndroidInjectors.CallbackRequestActivitySubcomponentImpl(this, instance));
    map.put(ChangeRequestActivity.class, () -> (ChangeRequestActivitySubcomponent.Builder)
        instance -> new AndroidInjectors.ChangeRequestActivitySubcomponentImpl(this, instance));
    map.put(ContactInfoActivity.class, () -> (ContactInfoActivitySubcomponent.Builder)
        instance -> new AndroidInjectors.ContactInfoActivitySubcomponentImpl(this, instance));
    map.put(DamagedLostStolenActivity.class, () -> (DamagedLostStolenActivitySubcomponent.Builder)
        instance -> new AndroidInjectors.DamagedLostStolenActivitySubcomponentImpl(this, instance));
    map.put(DataDetailsActivity.class, () -> (DataDetailsActivitySubcomponent.Builder)
        instance -> new AndroidInjectors.DataDetailsActivitySubcomponentImpl(this, instance));
    map.put(DetailedUsageActivity.class, () -> (DetailedUsageActivitySubcomponent.Builder)
        instance -> new AndroidInjectors.DetailedUsageActivitySubcomponentImpl(this, instance));
    map.put(DeviceAboutActivity.class, () -> (DeviceAboutActivitySubcomponent.Builder)
        instance -> new AndroidInjectors.DeviceAboutActivitySubcomponentImpl(this, instance));
    map.put(DeviceDetailsActivity.class, () -> (DeviceDetailsActivitySubcomponent.Builder)
        instance -> new AndroidInjectors.DeviceDetailsActivitySubcomponentImpl(this, instance));
    map.put(DevicePaymentsActivity.class, () -> (DevicePaymentsActivitySubcomponent.Builder)
        instance -> new AndroidInjectors.DevicePaymentsActivitySubcomponentImpl(this, instance));
    map.put(EsimDownloadHelpActivity.class, () -> (EsimDownloadHelpActivitySubcomponent.Builder)
        instance -> new AndroidInjectors.EsimDownloadHelpActivitySubcomponentImpl(this, instance));
    map.put(EsimDownloadSuccessActivity.class, () -> (EsimDownloadSuccessActivitySubcomponent.Builder)
        instance -> new AndroidInjectors.EsimDownloadSuccessActivitySubcomponentImpl(this, instance));
    map.put(ForceUpgradeActivity.class, () -> (ForceUpgradeActivitySubcomponent.Builder)
        instance -> new AndroidInjectors.ForceUpgradeActivitySubcomponentImpl(this, instance));
    map.put(FtueActivity.class, () -> (FtueActivitySubcomponent.Builder)
        instance -> new AndroidInjectors.FtueActivitySubcomponentImpl(this, instance));
    map.put(GTPInfoActivity.class, () -> (GTPInfoActivitySubcomponent.Builder)
        instance -> new AndroidInjectors.GTPInfoActivitySubcomponentImpl(this, instance));
    map.put(HistoricalStatementsListActivity.class, () -> (HistoricalStatementsListActivitySubcomponent.Builder)
        instance -> new AndroidInjectors.HistoricalStatementsListActivitySubcomponentImpl(this, instance));
    map.put(InternationalCallingActivity.class, () -> (InternationalCallingActivitySubcomponent.Builder)
        instance -> new AndroidInjectors.InternationalCallingActivitySubcomponentImpl(this, instance));
    map.put(InternationalRateResultsActivity.class, () -> (InternationalRateResultsActivitySubcomponent.Builder)
        instance -> new AndroidInjectors.InternationalRateResultsActivitySubcomponentImpl(this, instance));
    map.put(InternationalRateSearchActivity.class, () -> (InternationalRateSearchActivitySubcomponent.Builder)
        instance -> new AndroidInjectors.InternationalRateSearchActivitySubcomponentImpl(this, instance));
    map.put(InternationalTravelActivity.class, () -> (InternationalTravelActivitySubcomponent.Builder)
        instance -> new AndroidInjectors.InternationalTravelActivitySubcomponentImpl(this, instance));
    map.put(LegalActivity.class, () -> (LegalActivitySubcomponent.Builder)
        instance -> new AndroidInjectors.LegalActivitySubcomponentImpl(this, instance));
    map.put(LevelMoveDetailsActivity.class, () -> (LevelMoveDetailsActivitySubcomponent.Builder)
        instance -> new AndroidInjectors.LevelMoveDetailsActivitySubcomponentImpl(this, instance));
    map.put(LevelMoveEligibilityErrorInfoActivity.class, () -> (LevelMoveEligibilityErrorInfoActivitySubcomponent.Builder)
        instance -> new AndroidInjectors.LevelMoveEligibilityErrorInfoActivitySubcomponentImpl(this, instance));
    map.put(LineTransferDetailsActivity.class, () -> (LineTransferDetailsActivitySubcomponent.Builder)
        instance -> new AndroidInjectors.LineTransferDetailsActivitySubcomponentImpl(this, instance));
    map.put(MainActivity.class, () -> (MainActivitySubcomponent.Builder)
        instance -> new AndroidInjectors.MainActivitySubcomponentImpl(this, instance));
    map.put(MaintenanceActivity.class, () -> (MaintenanceActivitySubcomponent.Builder)
        instance -> new AndroidInjectors.MaintenanceActivitySubcomponentImpl(this, instance));
    map.put(MakeAdditionalPaymentActivity.class, () -> (MakeAdditionalPaymentActivitySubcomponent.Builder)
        instance -> new AndroidInjectors.MakeAdditionalPaymentActivitySubcomponentImpl(this, instance));
    map.put(MyDataMultiLineActivity.class, () -> (MyDataMultiLineActivitySubcomponent.Builder)
        instance -> new AndroidInjectors.MyDataMultiLineActivitySubcomponentImpl(this, instance));
    map.put(NdelUpgradeDetailsActivity.class, () -> (NdelUpgradeDetailsActivitySubcomponent.Builder)
        instance -> new AndroidInjectors.NdelUpgradeDetailsActivitySubcomponentImpl(this, instance));
    map.put(OpenSourceSoftwareActivity.class, () -> (OpenSourceSoftwareActivitySubcomponent.Builder)
        instance -> new AndroidInjectors.OpenSourceSoftwareActivitySubcomponentImpl(this, instance));
    map.put(OrderCancellationActivity.class, () -> (OrderCancellationActivitySubcomponent.Builder)
        instance -> new AndroidInjectors.OrderCancellationActivitySubcomponentImpl(this, instance));
    map.put(OrderDetailsActivity.class, () -> (OrderDetailsActivitySubcomponent.Builder)
        instance -> new AndroidInjectors.OrderDetailsActivitySubcomponentImpl(this, instance));
    map.put(OrderSummaryActivity.class, () -> (OrderSummaryActivitySubcomponent.Builder)
        instance -> new AndroidInjectors.OrderSummaryActivitySubcomponentImpl(this, instance));
    map.put(PairedDeviceAboutActivity.class, () -> (PairedDeviceAboutActivitySubcomponent.Builder)
        instance -> new AndroidInjectors.PairedDeviceAboutActivitySubcomponentImpl(this, instance));
    map.put(PastUsageActivity.class, () -> (PastUsageActivitySubcomponent.Builder)
        instance -> new AndroidInjectors.PastUsageActivitySubcomponentImpl(this, instance));
    map.put(PayAsYouGoActivity.class, () -> (PayAsYouGoActivitySubcomponent.Builder)
        instance -> new AndroidInjectors.PayAsYouGoActivitySubcomponentImpl(this, instance));
    map.put(PaymentEntryActivity.class, () -> (PaymentEntryActivitySubcomponent.Builder)
        instance -> new AndroidInjectors.PaymentEntryActivitySubcomponentImpl(this, instance));
    map.put(PaymentMethodActivity.class, () -> (PaymentMethodActivitySubcomponent.Builder)
        instance -> new AndroidInjectors.PaymentMethodActivitySubcomponentImpl(this, instance));
    map.put(PaymentSummaryActivity.class, () -> (PaymentSummaryActivitySubcomponent.Builder)
        instance -> new AndroidInjectors.PaymentSummaryActivitySubcomponentImpl(this, instance));
    map.put(PlanDetailActivity.class, () -> (PlanDetailActivitySubcomponent.Builder)
        instance -> new AndroidInjectors.PlanDetailActivitySubcomponentImpl(this, instance));
    map.put(PlanSwitchWarningActivity.class, () -> (PlanSwitchWarningActivitySubcomponent.Builder)
        instance -> new AndroidInjectors.PlanSwitchWarningActivitySubcomponentImpl(this, instance));
    map.put(ProtectionPlanDetailsActivity.class, () -> (ProtectionPlanDetailsActivitySubcomponent.Builder)
        instance -> new AndroidInjectors.ProtectionPlanDetailsActivitySubcomponentImpl(this, instance));
    map.put(PushNotificationsActivity.class, () -> (PushNotificationsActivitySubcomponent.Builder)
        instance -> new AndroidInjectors.PushNotificationsActivitySubcomponentImpl(this, instance));
    map.put(ReturnDetailsActivity.class, () -> (ReturnDetailsActivitySubcomponent.Builder)
        instance -> new AndroidInjectors.ReturnDetailsActivitySubcomponentImpl(this, instance));
    map.put(ReviewPaymentMethodActivity.class, () -> (ReviewPaymentMethodActivitySubcomponent.Builder)
        instance -> new AndroidInjectors.ReviewPaymentMethodActivitySubcomponentImpl(this, instance));
    map.put(SharedDataPlanCarouselActivity.class, () -> (SharedDataPlanCarouselActivitySubcomponent.Builder)
        instance -> new AndroidInjectors.SharedDataPlanCarouselActivitySubcomponentImpl(this, instance));
    map.put(SingleApiErrorActivity.class, () -> (SingleApiErrorActivitySubcomponent.Builder)
        instance -> new AndroidInjectors.SingleApiErrorActivitySubcomponentImpl(this, instance));
    map.put(StatementActivity.class, () -> (StatementActivitySubcomponent.Builder)
        instance -> new AndroidInjectors.StatementActivitySubcomponentImpl(this, instance));
    map.put(StaticCardListActivity.class, () -> (StaticCardListActivitySubcomponent.Builder)
        instance -> new AndroidInjectors.StaticCardListActivitySubcomponentImpl(this, instance));
    map.put(SupportArticleActivity.class, () -> (SupportArticleActivitySubcomponent.Builder)
        instance -> new AndroidInjectors.SupportArticleActivitySubcomponentImpl(this, instance));
    map.put(SupportSearchResultActivity.class, () -> (SupportSearchResultActivitySubcomponent.Builder)
        instance -> new AndroidInjectors.SupportSearchResultActivitySubcomponentImpl(this, instance));
    map.put(SupportSearchSuggestionsActivity.class, () -> (SupportSearchSuggestionsActivitySubcomponent.Builder)
        instance -> new AndroidInjectors.SupportSearchSuggestionsActivitySubcomponentImpl(this, instance));
    map.put(SupportSubCategoryActivity.class, () -> (SupportSubCategoryActivitySubcomponent.Builder)
        instance -> new AndroidInjectors.SupportSubCategoryActivitySubcomponentImpl(this, instance));
    map.put(SupportSubCategoryArticlesActivity.class, () -> (SupportSubCategoryArticlesActivitySubcomponent.Builder)
        instance -> new AndroidInjectors.SupportSubCategoryArticlesActivitySubcomponentImpl(this, instance));
    map.put(SuspendCancelDetailsActivity.class, () -> (SuspendCancelDetailsActivitySubcomponent.Builder)
        instance -> new AndroidInjectors.SuspendCancelDetailsActivitySubcomponentImpl(this, instance));
    map.put(TabSettingsActivity.class, () -> (TabSettingsActivitySubcomponent.Builder)
        instance -> new AndroidInjectors.TabSettingsActivitySubcomponentImpl(this, instance));
    map.put(TradeInCancelActivity.class, () -> (TradeInCancelActivitySubcomponent.Builder)
        instance -> new AndroidInjectors.TradeInCancelActivitySubcomponentImpl(this, instance));
    map.put(TradeInDetailsActivity.class, () -> (TradeInDetailsActivitySubcomponent.Builder)
        instance -> new AndroidInjectors.TradeInDetailsActivitySubcomponentImpl(this, instance));
    map.put(TradeInDeviceDetailsActivity.class, () -> (TradeInDeviceDetailsActivitySubcomponent.Builder)
        instance -> new AndroidInjectors.TradeInDeviceDetailsActivitySubcomponentImpl(this, instance));
    map.put(TradeInRejectReasonActivity.class, () -> (TradeInRejectReasonActivitySubcomponent.Builder)
        instance -> new AndroidInjectors.TradeInRejectReasonActivitySubcomponentImpl(this, instance));
    map.put(TradeInWhatsNextActivity.class, () -> (TradeInWhatsNextActivitySubcomponent.Builder)
        instance -> new AndroidInjectors.TradeInWhatsNextActivitySubcomponentImpl(this, instance));
    map.put(UnlimitedPlanPriceListActivity.class, () -> (UnlimitedPlanPriceListActivitySubcomponent.Builder)
        instance -> new AndroidInjectors.UnlimitedPlanPriceListActivitySubcomponentImpl(this, instance));
    map.put(UnlimitedTiersSwitchActivity.class, () -> (UnlimitedTiersSwitchActivitySubcomponent.Builder)
        instance -> new AndroidInjectors.UnlimitedTiersSwitchActivitySubcomponentImpl(this, instance));
    map.put(UpdateCardActivity.class, () -> (UpdateCardActivitySubcomponent.Builder)
        instance -> new AndroidInjectors.UpdateCardActivitySubcomponentImpl(this, instance));
    // Fragment entries differ from the activity entries above. Their implementation is built on
    // the activity level that hostLevel picks for the fragment's host, so fragment dependencies
    // come from that level rather than directly from this component.
    map.put(ActivityLandingFragment.class, () -> (ActivityLandingFragmentSubcomponent.Builder)
        instance -> new AndroidInjectors.ActivityLandingFragmentSubcomponentImpl(hostLevel(activityLevel, instance)));
    map.put(BillingLandingFragment.class, () -> (BillingLandingFragmentSubcomponent.Builder)
        instance -> new AndroidInjectors.BillingLandingFragmentSubcomponentImpl(hostLevel(activityLevel, instance)));
    map.put(CardListFragment.class, () -> (CardListFragmentSubcomponent.Builder)
        instance -> new AndroidInjectors.CardListFragmentSubcomponentImpl(hostLevel(activityLevel, instance)));
    map.put(DevicesLandingFragment.class, () -> (DevicesLandingFragmentSubcomponent.Builder)
        instance -> new AndroidInjectors.DevicesLandingFragmentSubcomponentImpl(hostLevel(activityLevel, instance)));
    map.put(SupportLandingFragment.class, () -> (SupportLandingFragmentSubcomponent.Builder)
        instance -> new AndroidInjectors.SupportLandingFragmentSubcomponentImpl(hostLevel(activityLevel, instance)));
    // Services and DataWidgetProvider have no host activity, so, like the activities, they are
    // built directly on this component.
    map.put(DataWidgetRefreshTaskService.class, () -> (DataWidgetRefreshTaskServiceSubcomponent.Builder)
        instance -> new AndroidInjectors.DataWidgetRefreshTaskServiceSubcomponentImpl(this, instance));
    map.put(DataWidgetService.class, () -> (DataWidgetServiceSubcomponent.Builder)
        instance -> new AndroidInjectors.DataWidgetServiceSubcomponentImpl(this, instance));
    map.put(PushNotificationSubscriptionService.class, () -> (PushNotificationSubscriptionServiceSubcomponent.Builder)
        instance -> new AndroidInjectors.PushNotificationSubscriptionServiceSubcomponentImpl(this, instance));
    map.put(ResetService.class, () -> (ResetServiceSubcomponent.Builder)
        instance -> new AndroidInjectors.ResetServiceSubcomponentImpl(this, instance));
    map.put(XmFirebaseMessagingService.class, () -> (XmFirebaseMessagingServiceSubcomponent.Builder)
        instance -> new AndroidInjectors.XmFirebaseMessagingServiceSubcomponentImpl(this, instance));
    map.put(DataWidgetProvider.class, () -> (DataWidgetProviderSubcomponent.Builder)
        instance -> new AndroidInjectors.DataWidgetProviderSubcomponentImpl(this, instance));
    return map;
  }

  /**
   * requireActivity throws IllegalStateException for a fragment that is not attached, so fragments
   * must be injected after they attach. The caller's level is reused only when it wraps the very
   * same activity object, compared with ==. Example: a CardListFragment hosted by MainActivity and
   * injected with MainActivity's level reuses that level. The same fragment reached through
   * injectorFactories(null) gets a new ActivitySubcomponentImpl for MainActivity.
   */
  private ActivitySubcomponentImpl hostLevel(ActivitySubcomponentImpl activityLevel,
      Fragment fragment) {
    Activity host = fragment.requireActivity();
    return activityLevel != null && activityLevel.activity == host ? activityLevel
        : new ActivitySubcomponentImpl(this, host);
  }

  /**
   * Holds the module until build() and creates at most one component per build() call.
   */
  private static final class Builder implements AppComponent.Builder {
    private AppModule appModule;

    @Override
    public Builder appModule(AppModule appModule) {
      // Rejects null immediately with NullPointerException, so a null module is never stored.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws IllegalStateException when appModule() was never called. This is the builder's only
      // requirement.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      return new DaggerAppComponent(appModule);
    }
  }

  /**
   * One class serves all thirteen bindings, selected by id. Being an inner class, it reads the
   * component's fields and methods at get() time, which is why the constructor can create every
   * provider before any of them has been used.
   */
  private final class SwitchingProvider<T> implements Provider<T> {
    private final int id;

    SwitchingProvider(int id) {
      this.id = id;
    }

    /**
     * The cast is unchecked, so each id must match the type parameter given to it in the
     * constructor. A mismatch would surface only as a ClassCastException where the value is used.
     */
    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      switch (id) {
        case 0: // AppConfiguration
          // The configuration depends on no other provider, only on configModule and three
          // unscoped methods. Most other cases read it, so it is usually the first value built.
          return (T) AuthSessionFactory.provideAppConfiguration(configModule, provideResourceProvider(),
              provideRemoteConfig(), buildInfo());

        case 1: // OkHttpClient
          // Built from the configuration alone. This is the base client that the token and logger
          // services use.
          return (T) OkHttpClientFactory.provideOkHttpClient(appModule,
              createAppConfigurationProvider.get());

        case 2: // UserSettingsManager
          // Reads the context-based preferences, not the Firebase file.
          return (T) UserSettingsManager_Factory.newInstance(providePreferences());

        case 3: // AnalyticsTracker
          // Building either tracker reads case 2, so the settings manager always exists before the
          // AnalyticsTracker.
          return (T) DataSourceFactory.provide(appModule, firebaseAnalyticsTracker(),
              adobeAnalyticsTracker());

        case 4: // Moshi
          // Building Moshi builds case 3 first, through the analytics adapter factory.
          return (T) MoshiFactory2.provideMoshi(appModule, provideAnalyticsJsonAdapterFactory());

        case 5: // SessionClient
          // Null-checked like the other direct module calls; the module receives the context and
          // the configuration.
          return (T) Preconditions.checkNotNullFromProvides(
              appModule.provideNetworkCacheManager(provideContext(),
                  createAppConfigurationProvider.get()));

        case 6: // FlagHolder
          return (T) Preconditions.checkNotNullFromProvides(appModule.provideFlagHolder());

        case 7: // OkHttpClient
          // Builds cases 5 and 0, a new exporter (which reads case 6), and the logging helper. The
          // helper's logger services pull in cases 1 and 2, and case 4 through Moshi.
          return (T) AuthenticatedHttpClientFactory.provide(appModule,
              provideNetworkCacheManagerProvider.get(), createAppConfigurationProvider.get(),
              provideRemoteConfig(), provideApiResponseExporter(), provideDssLoggerApiProvider());

        case 8: // AuthManager
          // Builds case 0, case 2, the token service on case 1, the tracker (case 3) and a
          // scheduler. It never needs case 7 or case 9.
          return (T) AuthenticationManagerFactory.provideAuthenticationManager(authModule,
              provideApplication(), createAppConfigurationProvider.get(),
              userSettingsManagerProvider.get(), provideAuthTokenService(),
              provideAnalyticsDelegateProvider.get(), provideScheduler());

        case 9: // OkHttpClient
          // Asks for case 7 before case 8, so the network client is complete before AuthManager is
          // requested. Both are then combined with a second exporter.
          return (T) HttpClientFactory.provide(appModule, provideNetworkClientProvider.get(),
              createAppConfigurationProvider.get(), createAuthServiceProvider.get(),
              provideApiResponseExporter());

        case 10: // ApiClient
          // Passes eight arguments positionally to ApiClientFactory.provide. Three of them are
          // services built on different clients: the authorizing one on case 9, and the account
          // and CMS services on case 7.
          return (T) ApiClientFactory.provide(appModule, provideAuthorizingMyAccountService(),
              provideMyAccountService(), provideCmsService(), provideInbentaService(),
              provideUrlQueryAppender(), provideNetworkCacheManagerProvider.get(),
              createAppConfigurationProvider.get(), resourceUrlProvider());

        case 11: // ViewStateManager
          return (T) MessageStoreFactory.provideViewStateManager(appModule);

        case 12: // WidgetLineRemoteViewsFactory
          // Built with a constructor call rather than a factory, taking the context and a fresh
          // IntentFactory.
          return (T) new WidgetLineRemoteViewsFactory(provideContext(), provideTrackingHelper());

        default:
          // Reached only for an id outside 0 to 12. The constructor uses each of those ids exactly
          // once.
          throw new AssertionError(id);
      }
    }
  }
}
