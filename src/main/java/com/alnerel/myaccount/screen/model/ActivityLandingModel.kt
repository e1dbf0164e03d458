/*
 * Builds the data for the activity landing screen. loadData first awaits the tab session. If that
 * tab is in maintenance, it returns a snapshot that carries only the maintenance summary.
 * Otherwise getData starts four API requests at once and wraps their results in a LandingSnapshot,
 * which derives the hero, data card and payment parts. getData then updates the shared modelState
 * flags. loadError421Data and callWaitTimeModel stand apart from that flow.
 */
package com.alnerel.myaccount.screen.model

import config.RemoteConfig
import app.option.toOption
import com.alnerel.myaccount.component.model.BannerModel
import com.alnerel.myaccount.component.model.CallWaitTimeModel
import com.alnerel.myaccount.component.model.DataCardModel
import com.alnerel.myaccount.component.model.ErrorResponseSummary
import com.alnerel.myaccount.component.model.HeroMode
import com.alnerel.myaccount.component.model.HeroModel
import com.alnerel.myaccount.component.model.PaymentAmountModel
import com.alnerel.myaccount.component.model.PlanInfoSummary
import com.alnerel.myaccount.component.model.TabMaintenanceSummary
import com.alnerel.myaccount.model.AccountSummary
import com.alnerel.myaccount.model.ApiClient
import com.alnerel.myaccount.model.HeroBannerInfo
import com.alnerel.myaccount.model.HeroBannerModelFactory
import com.alnerel.myaccount.model.HeroBannerTemplate
import com.alnerel.myaccount.model.PaymentTransactions
import com.alnerel.myaccount.model.SessionRepository
import com.alnerel.myaccount.model.TabTag
import com.alnerel.myaccount.model.toSummary
import com.alnerel.myaccount.utility.CoroutineLauncher
import com.alnerel.myaccount.utility.IconResolver
import com.alnerel.myaccount.utility.IntentResolver
import com.alnerel.myaccount.utility.loadOptionalAsync
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class ActivityLandingModel(
    private val apiClient: ApiClient,
    private val deviceInformation: IntentResolver,
    private val remoteConfig: RemoteConfig,
    private val scope: CoroutineLauncher,
    private val sessionRepository: SessionRepository,
    private val resourcesFinder: IconResolver
    ) {

    /**
     * Written only at the end of getData, so the maintenance path in loadData leaves its flags as
     * they were.
     */
    val modelState = ModelState()

    /**
     * The view reads these values; bannerModel is a var, so it can be replaced after the snapshot
     * is built.
     */
    interface LandingData {
        val heroModel: HeroModel
        var bannerModel: BannerModel?
        val paymentAmount: PaymentAmountModel?
        val dataCardModel: DataCardModel?
        val updateAvailable: Boolean
        val isPaymentListEmpty: Boolean
        val tabMaintenanceSummary: TabMaintenanceSummary?
    }

    /**
     * Derived properties are computed once at construction from the private raw inputs, and as a
     * data class its equality also compares those private inputs.
     */
    data class LandingSnapshot(override val tabMaintenanceSummary: TabMaintenanceSummary?,
                          override var bannerModel: BannerModel?,
                          private val heroBannerTemplates: List<HeroBannerTemplate>?,
                          private val heroBannerInfo: HeroBannerInfo?,
                          private val accountSummary: AccountSummary?,
                          private val paymentTransactions: PaymentTransactions?,
                          override val updateAvailable: Boolean) : LandingData {

        /**
         * With every other input null, heroModel is ERROR, dataCardModel and paymentAmount are
         * null, and isPaymentListEmpty and updateAvailable are false.
         */
        constructor(tabMaintenanceSummary: TabMaintenanceSummary) : this(tabMaintenanceSummary, null, null, null, null, null, false)

        /**
         * Needs both templates and info; if either is missing, the hero falls back to ERROR mode.
         */
        override val heroModel = when {
            heroBannerTemplates != null && heroBannerInfo != null -> HeroBannerModelFactory().create(heroBannerInfo, heroBannerTemplates)
            else -> HeroModel(HeroMode.ERROR)
        }

        /**
         * One PlanInfoSummary per plan group, in order; an empty planGroups still yields a
         * DataCardModel with an empty list rather than null.
         */
        override val dataCardModel = when {
            accountSummary != null -> {
                val planInfoList = arrayListOf<PlanInfoSummary>()
                accountSummary.planGroups.forEach { planInfoList.add(it.toSummary()) }
                DataCardModel(planInfoList)
            }
            else -> null
        }

        /**
         * Only the first transaction is shown: with two loaded, the first one's amount and title
         * are used, and cycleDaysLeft is null when the account summary is missing.
         */
        override val paymentAmount = paymentTransactions?.takeIf { it.paymentTransactions.isNotEmpty() }?.let {
            val transaction = it.paymentTransactions[0]
            PaymentAmountModel(transaction.amount, transaction.title, accountSummary?.cycleDaysLeft)
        }

        /**
         * True only when the transactions loaded with an empty list; a missing result gives false,
         * so "loaded but empty" stays distinct from "not loaded".
         */
        override val isPaymentListEmpty = paymentTransactions?.paymentTransactions?.isEmpty() ?: false

        override fun toString(): String =
            "NextGenModelData(tabMaintenanceSummary=$tabMaintenanceSummary, tabAnnouncementBannerModel=$bannerModel" +
                    ", heroBannerTemplates=$heroBannerTemplates, heroBannerInfo=$heroBannerInfo, accountSummary=$accountSummary" +
                    ", paymentTransactions=$paymentTransactions, updateAvailable=$updateAvailable)"
    }

    /**
     * Fetched on the IO dispatcher, then converted with resourcesFinder.
     */
    suspend fun loadError421Data(forceNetwork: Boolean, isCommercialUser: Boolean): ErrorResponseSummary = withContext(Dispatchers.IO) {
        apiClient.getError421Data(forceNetwork, isCommercialUser).toSummary(resourcesFinder)
    }

    /**
     * A null session still goes to getData, with a null banner.
     */
    suspend fun loadData(forceNetwork: Boolean): LandingData {
        val session = sessionRepository.getTabSessionAsync(TabTag.ACTIVITY).await()

        return when {
            session?.tabMaintenanceSummary?.inMaintenance == true -> LandingSnapshot(session.tabMaintenanceSummary)
            else -> getData(forceNetwork, session?.bannerModel)
        }
    }

    /**
     * The intent checks run on every call; nothing is cached.
     */
    fun callWaitTimeModel() = CallWaitTimeModel(
            0.toOption(),
            deviceInformation.canResolveSecondIntent(),
            deviceInformation.canResolveThirdIntent(),
            deviceInformation.canResolveFirstIntent()
    )

    /**
     * All four requests start before any await, so they run concurrently; the account summary
     * alone is not wrapped by loadOptionalAsync.
     */
    private suspend fun getData(forceNetwork: Boolean, bannerModel: BannerModel?): LandingData = withContext(Dispatchers.Default) {
        val heroInfoAsync = scope.loadOptionalAsync { apiClient.getHeroBannerInfoForAccount(forceNetwork) }
        val heroTemplatesAsync = scope.loadOptionalAsync { apiClient.getHeroBannerTemplates(forceNetwork) }
        val accountSummaryAsync = scope.async { apiClient.getAccountSummary(forceNetwork) }
        val paymentTransactionsAsync = scope.loadOptionalAsync { apiClient.getEstimatedBalancePayment(forceNetwork) }

        // The await order does not change concurrency; the total wait is that of the slowest
        // request.
        val heroBannerTemplates = heroTemplatesAsync.await()
        val heroBannerInfo = heroInfoAsync.await()
        val accountSummary = accountSummaryAsync.await()
        val paymentTransactions = paymentTransactionsAsync.await()

        // Only this path computes the update flag; maintenance snapshots always report false.
        val locallyPersistedVersion = remoteConfig.currentVersion

        // A remote version above this value marks an update as available
        val accountData = LandingSnapshot(null, bannerModel, heroBannerTemplates, heroBannerInfo, accountSummary, paymentTransactions, locallyPersistedVersion > 25000005)
        // Set from the Default dispatcher once every result is in.
        modelState.isLoading = false
        // Error only when all three sections are absent; for example, if only the hero loaded,
        // isInError is false.
        modelState.isInError = !(accountData.dataCardModel != null || accountData.paymentAmount != null || accountData.heroModel.mode != HeroMode.ERROR)

        accountData
    }

}
