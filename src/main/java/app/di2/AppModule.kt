/*
 * Builds the app's Dagger object graph: each @Provides method makes one dependency, either from
 * the Application passed to the constructor or from other provided objects. Network objects come
 * in layers: a base OkHttpClient with the configured timeouts, clients derived from an injected
 * client through newBuilder with added interceptors, and service objects made from a base URL, a
 * client and the shared Moshi. Analytics goes to a composite of the Firebase and Adobe trackers,
 * and the JSON adapter factory is wrapped with that composite. Preferences come from three named
 * private files. No method carries a scope annotation, so Dagger calls a provider again for each
 * request.
 */
package app.di2

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.SharedPreferences
import androidx.core.app.NotificationManagerCompat
import analytics.AdobeAnalyticsTracker
import analytics.AnalyticsTracker
import analytics.CompositeAnalyticsTracker
import analytics.FirebaseAnalyticsTracker
import api.AccountService
import api.AuthTokenService
import api.CmsService
import api.DefaultUrlResolver
import api.DssLoggerCmsService
import api.DssLoggerService
import api.InbentaService
import api.MyAccountService
import api.UrlResolver
import app.config.AppConfiguration
import config.RemoteConfig
import com.google.firebase.analytics.FirebaseAnalytics
import com.ihsanbal.logging.Level
import com.ihsanbal.logging.LoggingInterceptor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.picasso.Downloader
import com.squareup.picasso.OkHttp3Downloader
import com.dalnenex.blueprint.event.ComponentEventManager
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.auth.AuthManager
import com.alnerel.myaccount.config.FbRemoteConfig
import com.alnerel.myaccount.model.ApiClient
import com.alnerel.myaccount.model.DssLoggerClient
import com.alnerel.myaccount.notifications.CompatNotificationBuilder
import com.alnerel.myaccount.notifications.FirebaseNotificationManager
import com.alnerel.myaccount.notifications.NotificationBuilder
import com.alnerel.myaccount.notifications.NotificationSubscriptionStore
import com.alnerel.myaccount.notifications.XmFirebaseInstanceIdService
import com.alnerel.myaccount.user.UserSettingsManager
import com.alnerel.myaccount.utility.AnalyticsJsonAdapterFactory
import com.alnerel.myaccount.utility.ApiResponseExporter
import com.alnerel.myaccount.utility.AppNavigator
import com.alnerel.myaccount.utility.AppSchedulers
import com.alnerel.myaccount.utility.Cancellable
import com.alnerel.myaccount.utility.DssLoggingInterceptorHelper
import com.alnerel.myaccount.utility.FileStorageHelper
import com.alnerel.myaccount.utility.FlagHolder
import com.alnerel.myaccount.utility.HttpCacheManager
import com.alnerel.myaccount.utility.IconResolver
import com.alnerel.myaccount.utility.IntentFactory
import com.alnerel.myaccount.utility.MigrationNotificationManager
import com.alnerel.myaccount.utility.PrimarySecondaryProvider
import com.alnerel.myaccount.utility.ResourceUrlProvider
import com.alnerel.myaccount.utility.SessionClient
import com.alnerel.myaccount.utility.TaskServiceScheduler
import com.alnerel.myaccount.webservice.AuthInterceptor
import com.alnerel.myaccount.webservice.CacheInterceptor
import com.alnerel.myaccount.webservice.CacheLoggingInterceptor
import com.alnerel.myaccount.webservice.DssLoggerInterceptor
import com.alnerel.myaccount.webservice.ReferrerInterceptor
import com.alnerel.myaccount.webservice.SaveApiResponseInterceptor
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import json.AppJsonAdapterFactory
import okhttp3.OkHttpClient
import viewstate.ViewStateManager

/**
 * The only state is the Application given at construction; provideApplication and provideContext
 * both return it, so every injected Context is the application context and never an Activity.
 */
@Module
class AppModule(
    private val application: Application
) {

    @Provides
    fun provideComponentEventManager(): ComponentEventManager {
        return ComponentEventManager()
    }

    /**
     * Wraps the incoming factory and the tracker in AnalyticsJsonAdapterFactory, so adapters
     * obtained through the wrapper are tied to the analytics tracker.
     */
    @Provides
    fun provideAnalyticsJsonAdapterFactory(
        jsonAdapterFactory: JsonAdapter.Factory,
        analyticsDelegate: AnalyticsTracker
    ): JsonAdapter.Factory {
        return AnalyticsJsonAdapterFactory(jsonAdapterFactory, analyticsDelegate)
    }

    /**
     * The composite gets a two-element list, Firebase first and Adobe second, and that list order
     * is the order the trackers are handed over.
     */
    @Provides
    fun provideAnalyticsDelegate(firebaseAnalyticsDelegate: FirebaseAnalyticsTracker,
                                           omnitureAnalyticsDelegate: AdobeAnalyticsTracker): AnalyticsTracker {
        return CompositeAnalyticsTracker(listOf(firebaseAnalyticsDelegate, omnitureAnalyticsDelegate))
    }

    @Provides
    fun provideResourceProvider(context: Context): AppResourceProviders {
        return AppResourceProviders(context)
    }

    /**
     * Uses the module's own application field instead of an injected Context.
     */
    @Provides
    fun provideApplicationHelper(): AppNavigator {
        return AppNavigator(application)
    }

    @Provides
    fun provideTaskServiceScheduler(context: Context): TaskServiceScheduler {
        return TaskServiceScheduler(context)
    }

    /**
     * Binds the PrimarySecondaryProvider interface to the AppSchedulers implementation.
     */
    @Provides
    fun provideScheduler(): PrimarySecondaryProvider {
        return AppSchedulers()
    }

    @Provides
    fun provideFileProvider(context: Context, resourceProvider: AppResourceProviders): FileStorageHelper {
        return FileStorageHelper(context, resourceProvider)
    }


    /**
     * getInstance returns the process-wide FirebaseAnalytics object, so repeated calls yield the
     * same instance even though the provider is unscoped.
     */
    @Provides
    fun provideFirebaseAnalytics(context: Context): FirebaseAnalytics {
        return FirebaseAnalytics.getInstance(context)
    }

    /**
     * Takes both the compat and the platform notification managers, each from its own provider
     * below, plus the builder.
     */
    @Provides
    fun provideNotificationHelper(
        notificationManagerCompat: NotificationManagerCompat,
        notificationManager: NotificationManager,
        notificationBuilder: NotificationBuilder): FirebaseNotificationManager {
        return FirebaseNotificationManager(
            notificationManagerCompat,
            notificationManager,
            notificationBuilder
        )
    }

    /**
     * Binds the Cancellable interface to MigrationNotificationManager, backed by the injected
     * SharedPreferences.
     */
    @Provides
    fun provideKeyValueStore(
        sharedPreferences: SharedPreferences): Cancellable {
        return MigrationNotificationManager(sharedPreferences)
    }

    @Provides
    fun provideApplication(): Application {
        return application
    }

    @Provides
    fun provideContext(): Context {
        return application
    }


    /**
     * Binds UrlResolver to DefaultUrlResolver; ApiClient receives it as urlQueryAppender.
     */
    @Provides
    fun provideUrlQueryAppender(): UrlResolver {
        return DefaultUrlResolver()
    }

    /**
     * Takes the toggle from provideFlagHolder, which builds a new FlagHolder on each call, and the
     * file helper that ApiResponseExporter writes through.
     */
    @Provides
    fun provideApiResponseExporter(saveApiResponseToggleState: FlagHolder,
                                   fileProvider: FileStorageHelper): ApiResponseExporter {
        return ApiResponseExporter(saveApiResponseToggleState, fileProvider)
    }

    /**
     * Passes all eight dependencies straight to the ApiClient constructor, so the argument order
     * here must track that constructor whenever either changes.
     */
    @Provides
    fun provideApiClient(authorizingMyAccountService: AccountService,
                         myAccountService: MyAccountService,
                         cmsService: CmsService,
                         inbentaService: InbentaService,
                         urlQueryAppender: UrlResolver,
                         networkCacheManager: SessionClient,
                         appConfiguration: AppConfiguration,
                         resourceUrlProvider: ResourceUrlProvider): ApiClient {
        return ApiClient(authorizingMyAccountService, myAccountService, cmsService, inbentaService, urlQueryAppender, networkCacheManager, appConfiguration, resourceUrlProvider)
    }

    /**
     * newBuilder gives a client that shares the injected client's connection pool and dispatcher
     * and leaves the original unchanged; only this copy adds ReferrerInterceptor with the package
     * name before it goes to Picasso's OkHttp3Downloader.
     */
    @Provides
    fun providePicassoDownloader(application: Application, okHttpClient: OkHttpClient): Downloader {
        val client = okHttpClient.newBuilder()
            .addInterceptor(ReferrerInterceptor(application.packageName))
            .build()

        return OkHttp3Downloader(client)
    }

    /**
     * Built from the module's application field and the composite tracker from
     * provideAnalyticsDelegate.
     */
    @Provides
    fun provideTrackingHelper(analyticsDelegate: AnalyticsTracker): IntentFactory {
        return IntentFactory(application, analyticsDelegate)
    }

    /**
     * apiTimeout is read as seconds for both the connect and read limits, so a value of 30 gives
     * 30-second limits; the write timeout keeps OkHttp's default.
     */
    @Provides
    fun provideHttpClient(appConfiguration: AppConfiguration): OkHttpClient {
        val timeout = appConfiguration.apiTimeout
        return OkHttpClient().newBuilder()
            .connectTimeout(timeout, TimeUnit.SECONDS)
            .readTimeout(timeout, TimeUnit.SECONDS)
            .build()
    }

    /**
     * Creates the service from fakeBaseUrl, the injected client and the shared Moshi.
     */
    @Provides
    fun provideMyAccountService(
        appConfiguration: AppConfiguration,
        moshi: Moshi,
        client: OkHttpClient): MyAccountService {
        return MyAccountService.create(appConfiguration.fakeBaseUrl, client, moshi)
    }

    /**
     * Unlike the other create calls, this one takes the client first and the URL second, here
     * cimaTokenUrl.
     */
    @Provides
    fun provideAuthTokenService(client: OkHttpClient, appConfiguration: AppConfiguration): AuthTokenService {
        return AuthTokenService.create(client, appConfiguration.cimaTokenUrl)
    }

    /**
     * Base adapter factory that the Moshi builder and the analytics wrapper receive as
     * JsonAdapter.Factory.
     */
    @Provides
    fun provideJsonAdapterFactory(): JsonAdapter.Factory {
        return AppJsonAdapterFactory()
    }

    /**
     * Adds one factory; Moshi asks added factories before its built-in adapters, so this factory's
     * adapters win for any type it handles.
     */
    @Provides
    fun provideMoshi(jsonAdapterFactory: JsonAdapter.Factory): Moshi {
        return Moshi.Builder()
            .add(jsonAdapterFactory)
            .build()
    }

    /**
     * Binds the NotificationBuilder interface to CompatNotificationBuilder.
     */
    @Provides
    fun provideNotificationBuilder(context: Context): NotificationBuilder {
        return CompatNotificationBuilder(context)
    }
    /**
     * getSystemService returns a nullable Any, so the cast throws if the service is missing
     * instead of returning null.
     */
    @Provides
    fun provideNotificationManager(context: Context): NotificationManager {
        return context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    /**
     * Supplies the compat notification manager for the same context, used beside the platform one
     * in provideNotificationHelper.
     */
    @Provides
    fun provideNotificationManagerCompat(context: Context): NotificationManagerCompat {
        return NotificationManagerCompat.from(context)
    }

    @Provides
    fun provideFlagHolder(): FlagHolder {
        return FlagHolder()
    }

    /**
     * Binds SessionClient to HttpCacheManager; provideNetworkClient sets its getHttpClient result
     * as the OkHttp cache.
     */
    @Provides
    fun provideNetworkCacheManager(context: Context, appConfiguration: AppConfiguration): SessionClient {
        return HttpCacheManager(context, appConfiguration)
    }

    @Provides
    fun provideIconResolver(context: Context): IconResolver {
        return IconResolver(context)
    }

    /**
     * Subscription state lives in the injected SharedPreferences.
     */
    @Provides
    fun provideNotificationSettings(sharedPreferences: SharedPreferences): NotificationSubscriptionStore {
        return NotificationSubscriptionStore(sharedPreferences)
    }

    @Provides
    fun provideViewStateManager(): ViewStateManager {
        return ViewStateManager()
    }

    /**
     * Inbenta takes the client before the URL, and uses fakeBaseUrl like the account services.
     */
    @Provides
    fun provideInbentaService(client: OkHttpClient, moshi: Moshi, appConfiguration: AppConfiguration): InbentaService {
        return InbentaService.create(client, appConfiguration.fakeBaseUrl, moshi)
    }

    /**
     * Uses the same version string for getCmsBaseUrl as provideDssLoggerCmsService, so both
     * services change together if that string is edited in one place only.
     */
    @Provides
    fun provideCmsService(appConfiguration: AppConfiguration, moshi: Moshi, client: OkHttpClient): CmsService {
        return CmsService.create(appConfiguration.getCmsBaseUrl("2.50.0"), client, moshi)
    }

    /**
     * Opens the "PREFS" file in MODE_PRIVATE, which keeps it readable only by this app.
     */
    @Provides
    fun providePreferences(context: Context): SharedPreferences {
        return context.getSharedPreferences(
            "PREFS",
            Context.MODE_PRIVATE
        )
    }

    /**
     * Opens a separate file under its own name, so its data never mixes with the "PREFS" file.
     */
    @Provides
    fun provideLegacyPreferences(context: Context): SharedPreferences {
        return context.getSharedPreferences(
            "android_boilerplate_pref_file",
            Context.MODE_PRIVATE
        )
    }

    /**
     * Reads from the module's application field instead of an injected Context, with a third file
     * name.
     */
    @Provides
    fun provideFirebaseSharedPreferences(): SharedPreferences {
        return application.getSharedPreferences(
            "FirebaseSharedPrefs",
            Context.MODE_PRIVATE
        )
    }


    /**
     * Builds on the injected client, which keeps that client's interceptors running first, then
     * adds AuthInterceptor and SaveApiResponseInterceptor in that order. Both timeouts are set
     * again from apiTimeout and override whatever the source client had.
     */
    @Provides
    fun provideAuthenticatedClient(client: OkHttpClient,
                                   appConfiguration: AppConfiguration,
                                   authManager: AuthManager,
                                   apiResponseExporter: ApiResponseExporter): OkHttpClient {
        val timeout = appConfiguration.apiTimeout
        return client.newBuilder()
            .addInterceptor(AuthInterceptor(authManager))
            .addInterceptor(SaveApiResponseInterceptor(apiResponseExporter))
            .connectTimeout(timeout, TimeUnit.SECONDS)
            .readTimeout(timeout, TimeUnit.SECONDS)
            .build()
    }

    /**
     * Same shape as provideMyAccountService, but builds AccountService, which ApiClient receives
     * as its first argument.
     */
    @Provides
    fun provideAuthorizingMyAccountService(
        appConfiguration: AppConfiguration,
        moshi: Moshi,
        client: OkHttpClient
    ): AccountService {
        return AccountService.create(appConfiguration.fakeBaseUrl, client, moshi)
    }


    /**
     * Starts from a new OkHttpClient rather than an injected one, so apiTimeout does not apply and
     * OkHttp's default timeouts hold. The logging interceptor is built with loggable(false) and
     * adds headers carrying the version string, the UI channel name and value, and the session
     * UUID from AppConfiguration.
     */
    @Provides
    fun provideNetworkClient(
        cacheManager: SessionClient,
        appConfiguration: AppConfiguration,
        remoteConfig: RemoteConfig,
        apiResponseExporter: ApiResponseExporter,
        dssLoggerApiProvider: DssLoggingInterceptorHelper
    ): OkHttpClient {
        // Network interceptors sit between the response cache and the network, so CacheInterceptor
        // sees responses before the cache set on this builder stores them. Application
        // interceptors run in the order added: CacheLoggingInterceptor first (it logs whether the
        // cache served each response), then DssLoggerInterceptor, then
        // SaveApiResponseInterceptor, then the logging interceptor, nearest the network.
        return OkHttpClient().newBuilder()
            .cache(cacheManager.getHttpClient())
            .addNetworkInterceptor(CacheInterceptor(cacheManager.getHttpClient(), remoteConfig))
            .addInterceptor(CacheLoggingInterceptor())
            .addInterceptor(DssLoggerInterceptor(dssLoggerApiProvider))
            .addInterceptor(SaveApiResponseInterceptor(apiResponseExporter))
            .addInterceptor(
                LoggingInterceptor.Builder()
                    .loggable(false)
                    .setLevel(Level.BASIC)
                    .log(android.util.Log.VERBOSE)
                    .request("Request")
                    .response("Response")
                    .addHeader("version", "2.50.0.005")
                    .addHeader(
                        appConfiguration.uiChannelHeaderName,
                        appConfiguration.uiChannelHeaderValue
                    )
                    .addHeader(
                        appConfiguration.sessionHeaderName,
                        appConfiguration.sessionUuid
                    )
                    .build()
            )
            .build()
    }


    /**
     * The helper combines the logger client, resources and remote config; DssLoggerInterceptor in
     * provideNetworkClient receives it.
     */
    @Provides
    fun provideDssLoggerApiProvider(dssLoggerClient: DssLoggerClient,
                                    resourceProvider: AppResourceProviders,
                                    remoteConfig: RemoteConfig): DssLoggingInterceptorHelper {
        return DssLoggingInterceptorHelper(dssLoggerClient, resourceProvider, remoteConfig)
    }

    /**
     * Takes Application as an injected parameter, which resolves to the module's own field through
     * provideApplication.
     */
    @Provides
    fun provideDssLoggerClient(dssLoggerService: DssLoggerService,
                               userSettingsManager: UserSettingsManager,
                               dssLoggerCmsService: DssLoggerCmsService,
                               resourceProvider: AppResourceProviders,
                               appConfiguration: AppConfiguration,
                               application: Application): DssLoggerClient {
        return DssLoggerClient(dssLoggerService, userSettingsManager, dssLoggerCmsService, resourceProvider, appConfiguration, application)
    }

    /**
     * Shares the CMS base URL call with provideCmsService but builds DssLoggerCmsService.
     */
    @Provides
    fun provideDssLoggerCmsService(appConfiguration: AppConfiguration, moshi: Moshi, client: OkHttpClient): DssLoggerCmsService {
        return DssLoggerCmsService.create(appConfiguration.getCmsBaseUrl("2.50.0"), client, moshi)
    }

    /**
     * The only service here that uses dssLoggerBaseUrl.
     */
    @Provides
    fun provideDssLoggerService(appConfiguration: AppConfiguration, moshi: Moshi, client: OkHttpClient): DssLoggerService {
        return DssLoggerService.create(appConfiguration.dssLoggerBaseUrl, client, moshi)
    }

    /**
     * Returns a plain new instance with no dependencies.
     */
    @Provides
    fun provideFirebaseInstanceIdService(): XmFirebaseInstanceIdService {
        return XmFirebaseInstanceIdService()
    }

    /**
     * Calls initialize before returning, so the CacheInterceptor and the DSS helper never receive
     * an uninitialized config; because the provider is unscoped, each request creates and
     * initializes a new FbRemoteConfig.
     */
    @Provides
    fun provideRemoteConfig(): RemoteConfig {
        val remoteConfig = FbRemoteConfig()
        remoteConfig.initialize()
        return remoteConfig
    }

    /**
     * Empty companion object with no members.
     */
    companion object
}
