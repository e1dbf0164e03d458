package com.alnerel.myaccount.model

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.di2.AppComponent
import app.di2.AppModule
import app.di2.DaggerAppComponent
import backend.BackendStandIn
import com.alnerel.myaccount.SignedInApp
import java.net.BindException
import java.nio.file.Paths
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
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
        // A BindException means the port is still taken, so there is one retry after 5 s; a second
        // failure fails the test.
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

    /** ApiClient as the app builds it: from the component that MyAccountApplication.onCreate builds. */
    private fun apiClient(): ApiClient {
        ApplicationInitializer.initialize(app)
        val component = AppComponent.builder().appModule(AppModule(app)).build()
        @Suppress("UNCHECKED_CAST")
        val provider = DaggerAppComponent::class.java.getDeclaredField("provideApiClientProvider").apply { isAccessible = true }.get(component) as Provider<ApiClient>
        return provider.get()
    }
}
