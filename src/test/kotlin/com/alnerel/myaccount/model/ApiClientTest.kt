package com.alnerel.myaccount.model

import analytics.AdobeAnalyticsTracker
import analytics.CompositeAnalyticsTracker
import analytics.FirebaseAnalyticsTracker
import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import api.AccountService
import api.CmsService
import api.DefaultUrlResolver
import api.DssLoggerCmsService
import api.DssLoggerService
import api.InbentaService
import api.MyAccountService
import app.di2.ConfigModule
import backend.BackendStandIn
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.SignedInApp
import com.alnerel.myaccount.config.FbRemoteConfig
import com.alnerel.myaccount.user.UserSettingsManager
import com.alnerel.myaccount.utility.AnalyticsJsonAdapterFactory
import com.alnerel.myaccount.utility.ApiResponseExporter
import com.alnerel.myaccount.utility.BuildInfo
import com.alnerel.myaccount.utility.DssLoggingInterceptorHelper
import com.alnerel.myaccount.utility.FileStorageHelper
import com.alnerel.myaccount.utility.FlagHolder
import com.alnerel.myaccount.utility.HttpCacheManager
import com.alnerel.myaccount.utility.ResourceUrlProvider
import com.alnerel.myaccount.webservice.CacheInterceptor
import com.alnerel.myaccount.webservice.DssLoggerInterceptor
import com.alnerel.myaccount.webservice.SaveApiResponseInterceptor
import com.google.firebase.analytics.FirebaseAnalytics
import com.ihsanbal.logging.Level
import com.ihsanbal.logging.LoggingInterceptor
import com.squareup.moshi.Moshi
import java.net.BindException
import java.nio.file.Paths
import java.util.concurrent.TimeUnit
import json.AppJsonAdapterFactory
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import startup.ApplicationInitializer
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ApiClientTest {

    private val standIn = BackendStandIn.fromFile(Paths.get("stubs/backend/data.json"))
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun start() {
        try { standIn.start(BackendStandIn.DEFAULT_PORT) } catch (e: BindException) { Thread.sleep(5000); standIn.start(BackendStandIn.DEFAULT_PORT) }
    }

    @After
    fun stop() = SignedInApp.stopBackend(standIn)

    @Test
    fun accountOverviewIsParsedFromTheStandInsData() = runBlocking {
        val api = apiClient()
        val info = api.getAccountInfo()
        assertEquals("Alex", info.firstName)
        assertEquals("8499100020003000", info.cableAccountNumber)
        assertEquals(AccountInfo.Level.LEVEL_2, info.level)
        val summary = api.getAccountSummary()
        assertEquals(12, summary.cycleDaysLeft)
        assertEquals(listOf(PlanInfo.PlanType.UNLIMITED, PlanInfo.PlanType.BY_THE_GIG_SHARED), summary.planGroups.map { it.planType })
        assertEquals(listOf("L1", "L2", "L3"), summary.planGroups.flatMap { it.lines }.map { it.id.key })
        assertEquals(listOf("EST-2025-07"), api.getEstimatedBalancePayment().paymentTransactions.map { it.id?.key })
    }

    @Test
    fun oneTimePaymentLowersThePendingBalanceOfTheNextGet() = runBlocking {
        val api = apiClient()
        assertEquals(96.66f, api.getPendingBalancePayment().paymentTransactions.single().amount, 0.001f)
        val posted = api.postOneTimePayment(PartialPayment(40f))
        assertTrue(posted.isSuccessful)
        assertEquals(56.66f, api.getPendingBalancePayment().paymentTransactions.single().amount, 0.001f)
        assertTrue(api.getPaymentTransactions(true).paymentTransactions.any { it.type == Transaction.Type.ONETIME_PAYMENT && it.amount == 40f })
    }

    /**
     * ApiClient as app/di2/AppModule's provide* methods build it, each service with the client that
     * DaggerAppComponent gives it. The account client leaves out AuthInterceptor (it does not compile
     * yet); the stand-in's account API asks for no token.
     */
    private fun apiClient(): ApiClient {
        ApplicationInitializer.initialize(app)
        val remoteConfig = FbRemoteConfig().apply { initialize() }
        val resources = AppResourceProviders(app)
        val config = ConfigModule().createAppConfiguration(resources, remoteConfig, BuildInfo())
        val users = UserSettingsManager(app.getSharedPreferences("PREFS", Context.MODE_PRIVATE))
        val tracker = CompositeAnalyticsTracker(listOf(FirebaseAnalyticsTracker(FirebaseAnalytics.getInstance(app), users), AdobeAnalyticsTracker(users)))
        val moshi = Moshi.Builder().add(AnalyticsJsonAdapterFactory(AppJsonAdapterFactory(), tracker)).build()
        val timeout = config.fetchInterval
        val plain = OkHttpClient().newBuilder().connectTimeout(timeout, TimeUnit.SECONDS).readTimeout(timeout, TimeUnit.SECONDS).build()
        val cache = HttpCacheManager(app, config)
        val exporter = ApiResponseExporter(FlagHolder(), FileStorageHelper(app, resources))
        val dssCms = DssLoggerCmsService.create(config.getCmsBaseUrl("2.50.0"), plain, moshi)
        val dssClient = DssLoggerClient(DssLoggerService.create(config.dssLoggerBaseUrl, plain, moshi), users, dssCms, resources, config, app)
        val network = OkHttpClient().newBuilder()
            .cache(cache.getHttpClient())
            .addNetworkInterceptor(CacheInterceptor(cache.getHttpClient(), remoteConfig))
            .addInterceptor(DssLoggerInterceptor(DssLoggingInterceptorHelper(dssClient, resources, remoteConfig)))
            .addInterceptor(SaveApiResponseInterceptor(exporter))
            .addInterceptor(LoggingInterceptor.Builder().loggable(false).setLevel(Level.BASIC).log(android.util.Log.VERBOSE)
                .request("Request").response("Response").addHeader("version", "2.50.0.005")
                .addHeader(config.uiChannelHeaderName, config.uiChannelHeaderValue).addHeader(config.sessionHeaderName, config.sessionUuid).build())
            .build()
        val authenticated = network.newBuilder().addInterceptor(SaveApiResponseInterceptor(exporter))
            .connectTimeout(timeout, TimeUnit.SECONDS).readTimeout(timeout, TimeUnit.SECONDS).build()
        val cms = CmsService.create(config.getCmsBaseUrl("2.50.0"), network, moshi)
        return ApiClient(
            AccountService.create(config.fakeBaseUrl, authenticated, moshi),
            MyAccountService.create(config.fakeBaseUrl, network, moshi),
            cms,
            InbentaService.create(network, config.fakeBaseUrl, moshi),
            DefaultUrlResolver(), cache, config, ResourceUrlProvider(cms, dssCms, cache)
        )
    }
}
