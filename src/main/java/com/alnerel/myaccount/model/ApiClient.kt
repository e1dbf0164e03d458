/*
 * Turns each endpoint into a single request in two steps: it first builds the endpoint's URL, then
 * hands it to one of four service interfaces. Every endpoint is exposed either as a suspend
 * function or as an RxJava Single, Observable or Completable. Suspend calls build their URL
 * through url(), which looks the key up in resourceUrlProvider. Rx calls build it through urlRx(),
 * which reads the key from the homepage map that cmsService emits, and any exception from that
 * lookup errors the Single. Both paths fill template values before resolving, and both call
 * sessionClient.setToken on the finished URL before the request when forcing is asked for. Query
 * parameters are appended to the finished URL by withQuery, and the top-level resolveFromTemplate
 * functions share the template filling with other callers.
 */
package com.alnerel.myaccount.model

import api.AccountService
import api.CmsService
import api.InbentaService
import api.MyAccountService
import api.UrlResolver
import app.config.AppConfiguration
import com.alnerel.myaccount.utility.ResourceUrlProvider
import com.alnerel.myaccount.utility.SessionClient
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import okhttp3.HttpUrl
import retrofit2.Response

/**
 * The app's data layer. Every call goes to the URL that the homepage (the session config: uri
 * keys to URLs) gives under its key, with "{name}" path values filled in. Account calls go through
 * [accountService] (authenticated), content through [myAccountService] and [cmsService], support
 * search through [inbentaService]. A forced call first drops the cached responses of its URL, so
 * the HTTP cache asks the network again.
 */
class ApiClient(
    private val accountService: AccountService,
    private val myAccountService: MyAccountService,
    private val cmsService: CmsService,
    private val inbentaService: InbentaService,
    private val urlResolver: UrlResolver,
    private val sessionClient: SessionClient,
    private val appConfiguration: AppConfiguration,
    private val resourceUrlProvider: ResourceUrlProvider
) {

    /**
     * Builds the URL for a suspend call: it takes the resource URL stored for key.key, fills in
     * values, then lets urlResolver resolve it. When forceNetwork is set, the exact resolved
     * string goes to sessionClient.setToken before it is returned, so the caller's request that
     * follows uses that same string.
     */
    private suspend fun url(
        key: Homepage,
        values: Map<String, String> = emptyMap(),
        forceNetwork: Boolean = false
    ): String {
        // Order matters here: values are filled in before urlResolver sees the string, so the
        // resolver works on the filled-in path rather than on the raw template.
        val url = urlResolver.resolveUrl(resourceUrlProvider.getResourceUrl(key.key, false).resolveFromTemplate(values))
        // This runs before url() returns, and so before the caller's service request, which means
        // the forced URL is always marked before it is fetched.
        if (forceNetwork) sessionClient.setToken(url)
        return url
    }

    /**
     * Rx counterpart of url(). The key is looked up in the homepage map emitted by
     * cmsService.getHomepageSingle() rather than through resourceUrlProvider. The chain is lazy,
     * so nothing is looked up or marked until someone subscribes. doOnSuccess sits upstream of
     * every caller's flatMap, so setToken always runs before the request it forces.
     */
    private fun urlRx(
        key: String,
        values: Map<String, String> = emptyMap(),
        forceNetwork: Boolean = false
    ): Single<String> = cmsService.getHomepageSingle()
        .map(UriKeyMapper(key))
        .map { urlResolver.resolveUrl(it.resolveFromTemplate(values)) }
        .doOnSuccess { if (forceNetwork) sessionClient.setToken(it) }

    private fun String.withQuery(name: String, value: String?): String =
        value?.let { HttpUrl.get(this).newBuilder().addQueryParameter(name, it).build().toString() } ?: this

    /**
     * Exposes the Rx URL lookup on its own, with no template values and no forcing, for callers
     * that need only the address for a homepage key.
     */
    fun getUrlForUriKey(uriKey: String): Single<String> = urlRx(uriKey)

    // Session config

    suspend fun getSession(): Session = accountService.getSession(url(Homepage.SESSION_CONFIG))

    /**
     * Never forced; the session config URL is read from the homepage map like any other Rx call
     * before the session request is made.
     */
    fun getSessionRx(): Single<Session> = urlRx(Homepage.SESSION_CONFIG.key).flatMap { accountService.getSessionRx(it) }

    /**
     * Each read builds a fresh Single through getSessionRx(). The JvmName is required because the
     * default getter would compile to getSessionRx(), the same JVM signature as the function
     * above; Java callers therefore use sessionRx().
     */
    val sessionRx: Single<Session>
        @JvmName("sessionRx") get() = getSessionRx()

    // Account

    suspend fun getAccountInfo(force: Boolean = false): AccountInfo =
        accountService.getAccountInfo(url(Homepage.ACCOUNT_INFO, forceNetwork = force))

    /**
     * ignoreOfflineState is passed on as forceNetwork, so true marks the account info URL before
     * the Observable's request.
     */
    fun getAccountInfoRx(ignoreOfflineState: Boolean = false): Observable<AccountInfo> =
        urlRx(Homepage.ACCOUNT_INFO.key, forceNetwork = ignoreOfflineState)
            .flatMapObservable { accountService.getAccountInfoRx(it) }

    /**
     * forceNetwork reaches url(), which marks the summary URL before the request.
     */
    suspend fun getAccountSummary(forceNetwork: Boolean = false): AccountSummary =
        accountService.getAccountSummary(url(Homepage.ACCOUNT_SUMMARY, forceNetwork = forceNetwork))

    /**
     * This is the one source of line data in this class: getLineSummaries and getSubsidyForLine
     * both call it, so their forceNetwork flag ends up here.
     */
    suspend fun getLines(forceNetwork: Boolean = false): List<Line> =
        accountService.getLines(url(Homepage.ACCOUNT_LINES, forceNetwork = forceNetwork))

    /**
     * Uses the same ACCOUNT_LINES key as getLines, but the URL comes from the homepage map rather
     * than from resourceUrlProvider.
     */
    fun getLinesRx(forceNetwork: Boolean = false): Observable<List<Line>> =
        urlRx(Homepage.ACCOUNT_LINES.key, forceNetwork = forceNetwork).flatMapObservable { accountService.getLinesRx(it) }

    /**
     * Each line is converted with its zero-based position in the returned list, so the first line
     * gets index 0 and a reordered response changes every index. An empty list of lines gives an
     * empty result.
     */
    suspend fun getLineSummaries(forceNetwork: Boolean = false): List<com.alnerel.myaccount.component.model.LineSummary> =
        getLines(forceNetwork).mapIndexed { index, line -> line.toSummary(index) }

    /**
     * The suspend form here and the Rx form below share the ALLOWED_LINES key and differ only in
     * how the URL is found.
     */
    suspend fun getAllowedLines(forceNetwork: Boolean = false): AllowedLines =
        accountService.getAllowedLines(url(Homepage.ALLOWED_LINES, forceNetwork = forceNetwork))

    fun getAllowedLinesRx(forceNetwork: Boolean = false): Single<AllowedLines> =
        urlRx(Homepage.ALLOWED_LINES.key, forceNetwork = forceNetwork).flatMap { accountService.getAllowedLinesRx(it) }

    /**
     * lineKey fills the lineKey path value of the DEVICES template; forceNetwork is passed
     * positionally as url()'s third argument.
     */
    suspend fun getLineDevices(lineKey: String, forceNetwork: Boolean = false): LineDevices =
        accountService.getLineDevices(url(Homepage.DEVICES, mapOf("lineKey" to lineKey), forceNetwork))

    /**
     * The subsidy of the first subsidised device on the line whose id value is [lineValue].
     */
    suspend fun getSubsidyForLine(lineValue: String?, forceNetwork: Boolean = false): Subsidy? =
        getLines(forceNetwork).firstOrNull { it.id.value == lineValue }
            ?.devices?.firstOrNull { it.subsidy != null }?.subsidy

    /**
     * A null lineKey is filled in as an empty path value instead of being rejected, so the request
     * still goes out.
     */
    suspend fun getAddOns(lineKey: String?, forceNetwork: Boolean = false): List<AddOns> =
        accountService.getAddOns(url(Homepage.ADDONS, mapOf("lineKey" to lineKey.orEmpty()), forceNetwork))

    /**
     * Never forced; the Completable finishes when the service call does and carries its error
     * otherwise.
     */
    fun setContactInfo(notificationContacts: NotificationContacts): Completable =
        urlRx(Homepage.CONTACT_INFO.key).flatMapCompletable { accountService.setContactInfo(it, notificationContacts) }

    /**
     * The display name travels in the body and only lineKey goes into the path. The raw Response
     * is returned, so the caller reads the status itself.
     */
    suspend fun setDisplayName(lineKey: String, displayName: DisplayName): Response<Unit> =
        accountService.setDisplayName(url(Homepage.DISPLAY_NAME, mapOf("lineKey" to lineKey)), displayName)

    // Billing

    suspend fun getPaymentInstrument(forceNetwork: Boolean = false): PaymentInstrument =
        accountService.getPaymentInstrument(url(Homepage.PAYMENT_INSTRUMENT, forceNetwork = forceNetwork))

    /**
     * Reads and writes of the payment instrument share one key; the update is never forced.
     */
    suspend fun updatePaymentInstrument(body: PaymentInstrumentPostBody): Response<Unit> =
        accountService.updatePaymentInstrument(url(Homepage.PAYMENT_INSTRUMENT), body)

    /**
     * The unfiltered list. getEstimatedBalancePayment uses the same key with state=ESTIMATED
     * appended, the enum constant's name.
     */
    suspend fun getPaymentTransactions(forceNetwork: Boolean = false): PaymentTransactions =
        accountService.getPaymentTransactions(url(Homepage.PAYMENT_TRANSACTIONS, forceNetwork = forceNetwork))

    /**
     * The transactions of the current cycle that are not settled yet.
     */
    suspend fun getEstimatedBalancePayment(forceNetwork: Boolean = false): PaymentTransactions =
        accountService.getPaymentTransactions(
            url(Homepage.PAYMENT_TRANSACTIONS, forceNetwork = forceNetwork).withQuery("state", PaymentState.ESTIMATED.name)
        )

    /**
     * Always forced. It reads the ACCOUNT_PAYMENT URL that postOneTimePayment posts to, so that
     * URL is marked on every call.
     */
    suspend fun getPendingBalancePayment(): PaymentTransactions =
        accountService.getPaymentTransactions(url(Homepage.ACCOUNT_PAYMENT, forceNetwork = true))

    /**
     * Reads the PASTDUE_PAYMENT URL that postPastDuePayment also posts to.
     */
    suspend fun getPastDuePayment(forceNetwork: Boolean = false): PastDuePayment =
        accountService.getPastDuePayment(url(Homepage.PASTDUE_PAYMENT, forceNetwork = forceNetwork))

    /**
     * paymentKey fills the only path value.
     */
    suspend fun getPaymentSummary(paymentKey: String, forceNetwork: Boolean = false): PaymentSummary =
        accountService.getPaymentSummary(url(Homepage.PAYMENT_SUMMARY, mapOf("paymentKey" to paymentKey), forceNetwork))

    /**
     * bypassCache plays the forceNetwork role when passed to url().
     */
    suspend fun getStatement(statementId: String, bypassCache: Boolean = false): Statement =
        accountService.getStatement(url(Homepage.STATEMENT_LOOKUP, mapOf("statementId" to statementId), bypassCache))

    /**
     * statementId fills the path; the same id can also be looked up through getStatement.
     */
    suspend fun getStatementTransactions(statementId: String, forceNetwork: Boolean = false): List<StatementTransaction> =
        accountService.getStatementTransactions(url(Homepage.STATEMENT_TRANSACTIONS, mapOf("statementId" to statementId), forceNetwork))

    suspend fun getHistoricalStatementsList(forceNetwork: Boolean = false): List<Transaction> =
        accountService.getStatementsList(url(Homepage.STATEMENTS_LIST, forceNetwork = forceNetwork))

    /**
     * Returns the resolved URL itself; no service is called.
     */
    suspend fun getXmPresentationUrl(forceNetwork: Boolean = false): String =
        url(Homepage.DALNENEX_MOBILE_PRESENTATION_URL)

    /**
     * Same as above with the DALNENEX_MOBILE_CBM_PRESENTATION_URL key.
     */
    suspend fun getXmCbmPresentationUrl(forceNetwork: Boolean = false): String =
        url(Homepage.DALNENEX_MOBILE_CBM_PRESENTATION_URL)

    /**
     * The three payment posts all go through accountService.postPayment, and only the URL key
     * tells one-time, past-due and device payments apart. None of them is forced.
     */
    suspend fun postOneTimePayment(partialPayment: PartialPayment): Response<OngoingRequest> =
        accountService.postPayment(url(Homepage.ACCOUNT_PAYMENT), partialPayment)

    suspend fun postPastDuePayment(partialPayment: PartialPayment): Response<OngoingRequest> =
        accountService.postPayment(url(Homepage.PASTDUE_PAYMENT), partialPayment)

    /**
     * devicePaymentKey fills the DPP_PAYMENT path; the body is passed as given.
     */
    suspend fun postDppPayment(devicePaymentKey: String, body: PartialPayment): Response<OngoingRequest> =
        accountService.postPayment(url(Homepage.DPP_PAYMENT, mapOf("devicePaymentKey" to devicePaymentKey)), body)

    /**
     * isHopEnabled picks the HOP_INIT key, and false uses CPC_WEB. The token is passed on as
     * given, null included.
     */
    suspend fun getHopInit(token: String? = null, isHopEnabled: Boolean = true): HopInit =
        accountService.getHopInit(url(if (isHopEnabled) Homepage.HOP_INIT else Homepage.CPC_WEB), token)

    /**
     * URL only; no request is made.
     */
    suspend fun getHopUrl(forceNetwork: Boolean = false): String = url(Homepage.HOP_WEB)

    /**
     * URL only; no request is made.
     */
    suspend fun getCpcUrl(forceNetwork: Boolean = false): String = url(Homepage.CPC_WEB)

    /**
     * A null result becomes a NoSuchElementException whose message is the HOP_SUBMIT_TEMPLATE key,
     * so callers get either a template or an exception.
     */
    suspend fun getHopSubmitTemplate(forceNetwork: Boolean = false): HopSubmitTemplate =
        myAccountService.fetchHopSubmitTemplate(url(Homepage.HOP_SUBMIT_TEMPLATE, forceNetwork = forceNetwork))
            ?: throw NoSuchElementException(Homepage.HOP_SUBMIT_TEMPLATE.key)

    /**
     * A null result becomes an empty list, unlike the template fetch above, which throws.
     */
    suspend fun getHopResponseCodes(forceNetwork: Boolean = false): List<HopResponseCodes> =
        myAccountService.fetchHopResponseCodes(url(Homepage.HOP_RESPONSE_CODES, forceNetwork = forceNetwork)).orEmpty()

    /**
     * A null result becomes an empty list.
     */
    suspend fun getPaymentSelectorCms(forceNetwork: Boolean = false): List<PaymentSelectorCms> =
        myAccountService.fetchPaymentSelectors(url(Homepage.PAYMENT_SELECTOR_CMS, forceNetwork = forceNetwork)).orEmpty()

    /**
     * The result is passed through with no null fallback.
     */
    suspend fun getUpdateCardCmsList(forceNetwork: Boolean = false): List<UpdateCardCms> =
        myAccountService.fetchUpdateCards(url(Homepage.UPDATE_CARD_CMS, forceNetwork = forceNetwork))

    /**
     * isCardExpired switches to the expired-card content key. In either case a null result throws
     * NoSuchElementException carrying the ADP_PAYMENT_SELECTOR_CMS key.
     */
    suspend fun getADPPaymentSelectorCms(forceNetwork: Boolean = false, isCardExpired: Boolean = false): ADPPaymentSelector =
        myAccountService.fetchAdpPaymentSelector(
            url(if (isCardExpired) Homepage.ADP_CARD_EXPIRED_PAYMENT_SELECTOR_CMS else Homepage.ADP_PAYMENT_SELECTOR_CMS, forceNetwork = forceNetwork)
        ) ?: throw NoSuchElementException(Homepage.ADP_PAYMENT_SELECTOR_CMS.key)

    /**
     * Never forced; a null result throws with the warning key as its message.
     */
    suspend fun getADPWarningCms(): ErrorResponse =
        myAccountService.fetchErrorResponse(url(Homepage.ADDITIONAL_DEVICE_PAYMENT_WARNING_CMS))
            ?: throw NoSuchElementException(Homepage.ADDITIONAL_DEVICE_PAYMENT_WARNING_CMS.key)

    /**
     * deviceKey and lineKey both fill path values; only the URL is returned.
     */
    suspend fun getAdpNewPaymentUrl(deviceKey: String, lineKey: String): String =
        url(Homepage.ADP_NEW_PAYMENT_METHOD_WEB, mapOf("deviceKey" to deviceKey, "lineKey" to lineKey))

    /**
     * Same as above for the warning variant's key.
     */
    suspend fun getAdpWarningNewPaymentUrl(deviceKey: String, lineKey: String): String =
        url(Homepage.ADP_WARNING_NEWPAYMENT_METHOD_WEB, mapOf("deviceKey" to deviceKey, "lineKey" to lineKey))

    // Orders

    suspend fun getOrders(forceNetwork: Boolean = false): List<Order> =
        accountService.getOrders(url(Homepage.ORDERS, forceNetwork = forceNetwork))

    /**
     * orderKey fills the path of the order details template.
     */
    suspend fun getOrderDetails(orderKey: String, forceNetwork: Boolean = false): OrderDetails =
        accountService.getOrderDetails(url(Homepage.ORDER_DETAILS, mapOf("orderKey" to orderKey), forceNetwork))

    /**
     * Always forced, so every status read for an order marks its URL first.
     */
    suspend fun getOrderStatus(orderKey: String): OrderStatus =
        accountService.getOrderStatus(url(Homepage.ORDER_STATUS, mapOf("orderKey" to orderKey), true))

    /**
     * Uses the same orderKey path value as the other order calls.
     */
    suspend fun getReturnEligibility(orderKey: String, forceNetwork: Boolean = false): List<ReturnEligibility> =
        accountService.getReturnEligibility(url(Homepage.RETURN_ELIGIBILITY, mapOf("orderKey" to orderKey), forceNetwork))

    /**
     * Completable. The cancel URL is built through urlRx and is never forced.
     */
    fun cancelOrder(orderKey: String): Completable =
        urlRx(Homepage.CANCEL_ORDER.key, mapOf("orderKey" to orderKey)).flatMapCompletable { accountService.cancelOrder(it) }

    /**
     * A null result becomes an empty list.
     */
    suspend fun getPromoDetailsCms(forceNetwork: Boolean = false): List<PromoDetails> =
        myAccountService.fetchPromoDetails(url(Homepage.PROMO_DETAILS_CMS, forceNetwork = forceNetwork)).orEmpty()

    // Usage

    suspend fun getUsageSummary(lineKey: String?, startDate: String, forceNetwork: Boolean = false): Usage =
        accountService.getUsage(url(Homepage.USAGE_SUMMARY, mapOf("lineKey" to lineKey.orEmpty()), forceNetwork).withQuery("startDate", startDate))

    /**
     * Rx form of getUsageSummary. Here lineKey is non-null, and startDate is added with withQuery
     * inside the flatMap, after the URL has been built.
     */
    fun getUsageSummaryRx(lineKey: String, startDate: String, forceNetwork: Boolean = false): Observable<Usage> =
        urlRx(Homepage.USAGE_SUMMARY.key, mapOf("lineKey" to lineKey), forceNetwork)
            .flatMapObservable { accountService.getUsageRx(it.withQuery("startDate", startDate)) }

    /**
     * Both detailed usage and GTP sessions are keyed by statementLineId in the path.
     */
    suspend fun getDetailedUsage(statementLineId: String, forceNetwork: Boolean = false): UsageItem =
        accountService.getDetailedUsage(url(Homepage.DETAILED_USAGE, mapOf("statementLineId" to statementLineId), forceNetwork))

    suspend fun getGtpSessions(statementLineId: String, forceNetwork: Boolean = false): List<GtpSession> =
        accountService.getGtpSessions(url(Homepage.GTP_SESSIONS, mapOf("statementLineId" to statementLineId), forceNetwork))

    /**
     * A null lineKey is filled in as an empty path value.
     */
    suspend fun getDataSaverStatus(lineKey: String?, forceNetwork: Boolean = false): DataSaverStatus =
        accountService.getDataSaverStatus(url(Homepage.DATA_SAVER_STATUS, mapOf("lineKey" to lineKey.orEmpty()), forceNetwork))

    /**
     * The new state is sent as the enum constant's name, wrapped in DataSaverStatusChange.
     */
    suspend fun changeDataSaverStatus(state: DataSaverState, lineKey: String): Response<OngoingRequest> =
        accountService.postDataSaverChange(url(Homepage.DATA_SAVER_CHANGE, mapOf("lineKey" to lineKey)), DataSaverStatusChange(state.name))

    /**
     * VIDEO_RESOLUTION serves both this read and the change below; a null lineKey becomes an empty
     * path value.
     */
    suspend fun getVideoResolution(lineKey: String?, forceNetwork: Boolean = false): VideoResolution =
        accountService.getVideoResolution(url(Homepage.VIDEO_RESOLUTION, mapOf("lineKey" to lineKey.orEmpty()), forceNetwork))

    /**
     * Same key as getVideoResolution, but lineKey is non-null and the call is never forced.
     */
    suspend fun videoResolutionToggleChange(videoResolutionToggleFlow: VideoResolutionToggleFlow, lineKey: String): Response<OngoingRequest> =
        accountService.postVideoResolution(url(Homepage.VIDEO_RESOLUTION, mapOf("lineKey" to lineKey)), videoResolutionToggleFlow)

    // Hero banners and landing content

    suspend fun getHeroBannerInfoForAccount(forceNetwork: Boolean = false): HeroBannerInfo =
        accountService.getHeroBannerInfo(url(Homepage.HEROBANNER_INFO, forceNetwork = forceNetwork))

    /**
     * Line-level variant of the account hero banner call; a null lineKey becomes an empty path
     * value.
     */
    suspend fun getHeroBannerInfoForLine(lineKey: String?, forceNetwork: Boolean = false): HeroBannerInfo =
        accountService.getHeroBannerInfo(url(Homepage.HEROBANNER_LINE_INFO, mapOf("lineKey" to lineKey.orEmpty()), forceNetwork))

    /**
     * The result is passed through with no null fallback.
     */
    suspend fun getHeroBannerTemplates(forceNetwork: Boolean = false): List<HeroBannerTemplate> =
        myAccountService.fetchHeroBanners(url(Homepage.HERO_TEMPLATE_CMS, forceNetwork = forceNetwork))

    /**
     * isCommercialUser picks the business key. The exception message is the ERROR_421_CMS key in
     * both cases.
     */
    suspend fun getError421Data(forceNetwork: Boolean = false, isCommercialUser: Boolean = false): ErrorResponse =
        myAccountService.fetchErrorResponse(
            url(if (isCommercialUser) Homepage.ERROR_421_BUSINESS_CMS else Homepage.ERROR_421_CMS, forceNetwork = forceNetwork)
        ) ?: throw NoSuchElementException(Homepage.ERROR_421_CMS.key)

    /**
     * Never forced.
     */
    suspend fun getFtue(): List<Ftue> = myAccountService.fetchFtues(url(Homepage.FTUE_CMS))

    /**
     * Never forced; fetched through cmsService rather than myAccountService.
     */
    suspend fun getAnnouncements(): List<Announcement> = cmsService.fetchAnnouncements(url(Homepage.ANNOUNCEMENTS_CMS))

    /**
     * singleOrError turns the fetched stream into a Single that fails if the stream completes with
     * no item or emits more than one.
     */
    fun getLegalInfo(forceNetwork: Boolean = false): Single<LegalInfo> =
        urlRx(Homepage.LEGAL_LINK_CMS.key, forceNetwork = forceNetwork)
            .flatMap { myAccountService.fetchLegalInfoSingle(it).singleOrError() }

    // Devices

    suspend fun getActivationStatus(lineKey: String, forceNetwork: Boolean = false): ActivationStatus =
        accountService.getActivationStatus(url(Homepage.ACTIVATION_INFO, mapOf("lineKey" to lineKey), forceNetwork))

    /**
     * lineKey and imei both fill path values.
     */
    suspend fun getNetworkCompatibility(lineKey: String, imei: String, forceNetwork: Boolean = false): NetworkCompatibility =
        accountService.getNetworkCompatibility(url(Homepage.NETWORK_COMPATIBILITY, mapOf("lineKey" to lineKey, "imei" to imei), forceNetwork))

    /**
     * The alignment body is passed as given; lineKey fills the path.
     */
    suspend fun alignNetworkFeature(body: AlignNetworkPostBody, lineKey: String): Response<OngoingRequest> =
        accountService.postNetworkAlignment(url(Homepage.NETWORK_FEATURE_ALIGNMENT, mapOf("lineKey" to lineKey)), body)

    /**
     * Null deviceKey or lineValue become empty path values; only the URL is returned.
     */
    suspend fun getDeviceDetailsUrl(deviceKey: String?, lineValue: String?): String =
        url(Homepage.DEVICE_DETAILS, mapOf("deviceKey" to deviceKey.orEmpty(), "lineValue" to lineValue.orEmpty()))

    /**
     * Rx call whose URL takes both lineKey and imei as path values.
     */
    fun getNdelEligibility(lineKey: String, imei: String, forceNetwork: Boolean = false): Observable<NdelEligibility> =
        urlRx(Homepage.NDEL_ELIGIBILITY.key, mapOf("lineKey" to lineKey, "imei" to imei), forceNetwork)
            .flatMapObservable { accountService.getNdelEligibility(it) }

    /**
     * Returns an Observable straight from myAccountService once the URL is known.
     */
    fun getUpgradeDetails(forceNetwork: Boolean = false): Observable<List<NdelUpgradeDetail>> =
        urlRx(Homepage.UPGRADES_CMS.key, forceNetwork = forceNetwork).flatMapObservable { myAccountService.fetchNdelUpgrades(it) }

    /**
     * The nullable result is passed straight through, with no fallback and no exception.
     */
    suspend fun getDeviceMismatchCms(forceNetwork: Boolean = false): DeviceMismatchCms? =
        myAccountService.fetchDeviceMismatch(url(Homepage.DEVICE_MISMATCH_CMS, forceNetwork = forceNetwork))

    /**
     * Nullable list passed through as is.
     */
    suspend fun getDeviceTipsBannerCms(forceNetwork: Boolean = false): List<DeviceTipsBannerCms>? =
        myAccountService.fetchDeviceTipsBanners(url(Homepage.DEVICE_TIPS_BANNER_CMS, forceNetwork = forceNetwork))

    /**
     * Nullable list passed through as is.
     */
    suspend fun getByodExchangeDeviceCms(forceNetwork: Boolean = false): List<ByodExchangeCms>? =
        myAccountService.fetchByodExchanges(url(Homepage.BYOD_EXCHANGE_DEVICE_CMS, forceNetwork = forceNetwork))

    /**
     * Both protection plan keys use the same fetch, and both turn a null result into an empty
     * list.
     */
    suspend fun getProtectionPlanDetails(forceNetwork: Boolean = false): List<ProtectionPlanDetails> =
        myAccountService.fetchProtectionPlans(url(Homepage.XMPP_CMS, forceNetwork = forceNetwork)).orEmpty()

    suspend fun getProtectionPlanDetailsCbm(forceNetwork: Boolean = false): List<ProtectionPlanDetails> =
        myAccountService.fetchProtectionPlans(url(Homepage.XMPP_CBM_CMS, forceNetwork = forceNetwork)).orEmpty()

    /**
     * The business variant below differs only in key.
     */
    suspend fun getDamagedLostStolenDetails(forceNetwork: Boolean = false): List<Card> =
        myAccountService.fetchCards(url(Homepage.DAMAGED_LOST_STOLEN_CMS, forceNetwork = forceNetwork))

    suspend fun getDamagedLostStolenDetailsBusiness(forceNetwork: Boolean = false): List<Card> =
        myAccountService.fetchCards(url(Homepage.DAMAGED_LOST_STOLEN_BUSINESS_CMS, forceNetwork = forceNetwork))

    /**
     * Same key as the suspend form, but fetched through cmsService.fetchCardsSingle instead of
     * myAccountService.
     */
    fun getDamagedLostStolenDetailsRx(forceNetwork: Boolean = false): Single<List<Card>> =
        urlRx(Homepage.DAMAGED_LOST_STOLEN_CMS.key, forceNetwork = forceNetwork).flatMap { cmsService.fetchCardsSingle(it) }

    /**
     * Same fetch as above with the international services key.
     */
    fun getInternationalServicesDetails(forceNetwork: Boolean = false): Single<List<Card>> =
        urlRx(Homepage.INTERNATIONAL_SERVICES_CMS.key, forceNetwork = forceNetwork).flatMap { cmsService.fetchCardsSingle(it) }

    /**
     * A null result becomes an empty list; the business variant below differs only in key.
     */
    suspend fun getSuspendCancelLineDetails(forceNetwork: Boolean = false): List<SuspendCancel> =
        myAccountService.fetchSuspendCancels(url(Homepage.SUSPEND_CANCEL_CMS, forceNetwork = forceNetwork)).orEmpty()

    suspend fun getSuspendCancelLineDetailsBusiness(forceNetwork: Boolean = false): List<SuspendCancel> =
        myAccountService.fetchSuspendCancels(url(Homepage.SUSPEND_CANCEL_BUSINESS_CMS, forceNetwork = forceNetwork)).orEmpty()

    /**
     * Only the URL, with lineKey in its path, is handed to postRequest.
     */
    suspend fun suspendLine(lineKey: String): Response<OngoingRequest> =
        accountService.postRequest(url(Homepage.SUSPEND_LINE, mapOf("lineKey" to lineKey)))

    /**
     * The request body is passed as given; lineKey fills the path.
     */
    suspend fun eSimChange(changeESimRequest: ChangeESimRequest, lineKey: String): Response<OngoingRequest> =
        accountService.postESimChange(url(Homepage.ESIM_CHANGE, mapOf("lineKey" to lineKey)), changeESimRequest)

    /**
     * Unlike the two success fetches below, no null fallback is applied.
     */
    suspend fun getEsimDownloadHelpCms(forceNetwork: Boolean = false): EsimDownloadHelp =
        myAccountService.fetchEsimDownloadHelp(url(Homepage.ESIM_DOWNLOAD_HELP, forceNetwork = forceNetwork))

    /**
     * Manual and push share one fetch; a null result throws NoSuchElementException with the key
     * that was used.
     */
    suspend fun getEsimDownloadManual(forceNetwork: Boolean = false): EsimDownloadSuccess =
        myAccountService.fetchEsimDownloadSuccess(url(Homepage.ESIM_DOWNLOAD_MANUAL, forceNetwork = forceNetwork))
            ?: throw NoSuchElementException(Homepage.ESIM_DOWNLOAD_MANUAL.key)

    suspend fun getEsimDownloadPush(forceNetwork: Boolean = false): EsimDownloadSuccess =
        myAccountService.fetchEsimDownloadSuccess(url(Homepage.ESIM_DOWNLOAD_PUSH, forceNetwork = forceNetwork))
            ?: throw NoSuchElementException(Homepage.ESIM_DOWNLOAD_PUSH.key)

    // Trade-in

    suspend fun getTradeInOfferId(offerId: String?, forceNetwork: Boolean = false): TradeInOfferIdResponse =
        accountService.getTradeInOffer(url(Homepage.TRADEIN_OFFERID, mapOf("offerId" to offerId.orEmpty()), forceNetwork))

    /**
     * cancelReason is passed on as given, null included; a null offerId becomes an empty path
     * value.
     */
    suspend fun getTradeInOfferCancelInfo(offerId: String?, cancelReason: String?, forceNetwork: Boolean = false): Response<Unit> =
        accountService.cancelTradeInOffer(url(Homepage.TRADEIN_CANCEL, mapOf("offerId" to offerId.orEmpty()), forceNetwork), cancelReason)

    /**
     * A null result throws with the reject reason key as its message.
     */
    suspend fun getTradeInRejectReasonCms(forceNetwork: Boolean = false): TradeInRejectReasonCms =
        myAccountService.fetchTradeInRejectReason(url(Homepage.TRADEIN_REJECT_REASON_CMS, forceNetwork = forceNetwork))
            ?: throw NoSuchElementException(Homepage.TRADEIN_REJECT_REASON_CMS.key)

    /**
     * A null result becomes an empty list.
     */
    suspend fun getTradeInWhatsNextCms(forceNetwork: Boolean = false): List<TradeInWhatsNextCms> =
        myAccountService.fetchTradeInWhatsNext(url(Homepage.TRADEIN_WHATS_NEXT_CMS, forceNetwork = forceNetwork)).orEmpty()

    // Line transfer

    suspend fun getLineTransferPending(forceNetwork: Boolean = false): List<LineTransferPending>? =
        accountService.getLineTransferPending(url(Homepage.LINE_TRANSFER_PENDING, forceNetwork = forceNetwork))

    /**
     * forceNetwork comes first and has no default, so every caller must choose it.
     */
    suspend fun getLineTransfer(forceNetwork: Boolean, transferSessionId: String): LineTransferSession =
        accountService.getLineTransfer(url(Homepage.LINE_TRANSFER, mapOf("transferSessionId" to transferSessionId), forceNetwork))

    /**
     * A null result becomes an empty list; the device variant below differs only in key and type.
     */
    suspend fun getLineTransferDetailsCms(forceNetwork: Boolean = false): List<LineTransferDetails> =
        myAccountService.fetchLineTransfers(url(Homepage.LINE_TRANSFER_DETAIL_CMS, forceNetwork = forceNetwork)).orEmpty()

    suspend fun getDeviceLineTransferDetailsCms(forceNetwork: Boolean = false): List<DeviceLineTransferDetails> =
        myAccountService.fetchDeviceLineTransfers(url(Homepage.DEVICE_LINE_TRANSFER_CMS, forceNetwork = forceNetwork)).orEmpty()

    /**
     * Resending the PIN and cancelling both pass only a URL, with transferSessionId in its path,
     * to postRequest.
     */
    suspend fun lineTransferPinResend(transferSessionId: String): Response<OngoingRequest> =
        accountService.postRequest(url(Homepage.LINE_TRANSFER_PIN_RESEND, mapOf("transferSessionId" to transferSessionId)))

    suspend fun cancelLineTransfer(transferSessionId: String): Response<OngoingRequest> =
        accountService.postRequest(url(Homepage.LINE_TRANSFER_CANCEL, mapOf("transferSessionId" to transferSessionId)))

    // Plans, add-ons, level move

    fun getPlanDetailsCmsRx(forceNetwork: Boolean = false): Observable<List<PlanInfoCms>> =
        urlRx(Homepage.PLAN_DETAILS_CMS.key, forceNetwork = forceNetwork).flatMapObservable { myAccountService.fetchPlanInfoListSingle(it) }

    /**
     * Three keys share fetchPlanInfos, and all pass the result through with no null fallback.
     */
    suspend fun getAddOnDetailsCms(forceNetwork: Boolean = false): List<PlanInfoCms> =
        myAccountService.fetchPlanInfos(url(Homepage.ADDON_DETAILS_CMS, forceNetwork = forceNetwork))

    suspend fun getPlanSwitchWarningCms(forceNetwork: Boolean = false): List<PlanInfoCms> =
        myAccountService.fetchPlanInfos(url(Homepage.PLAN_SWITCH_WARNING_CMS, forceNetwork = forceNetwork))

    suspend fun getLevelMoveEligibilityErrorInfoCms(forceNetwork: Boolean = false): List<PlanInfoCms> =
        myAccountService.fetchPlanInfos(url(Homepage.LEVEL_MOVE_ELIGIBILITY_ERROR_INFO, forceNetwork = forceNetwork))

    /**
     * Never forced; a null result becomes an empty list.
     */
    suspend fun getPlanSwitchTemplateLookup(): List<PlanSwitchTemplateLookup> =
        myAccountService.fetchPlanSwitchTemplates(url(Homepage.PLAN_SWITCH_TEMPLATE_LOOKUP_CMS)).orEmpty()

    /**
     * Account and line shared data plans share one fetch and differ only in key.
     */
    suspend fun getSharedDataPlanCms(forceNetwork: Boolean = false): List<SharedDataPlan> =
        myAccountService.fetchSharedDataPlans(url(Homepage.SHARED_DATA_PLANS_CMS, forceNetwork = forceNetwork)).orEmpty()

    suspend fun getLineSharedDataPlanCms(forceNetwork: Boolean = false): List<SharedDataPlan> =
        myAccountService.fetchSharedDataPlans(url(Homepage.LINE_SHARED_DATA_PLANS_CMS, forceNetwork = forceNetwork)).orEmpty()

    /**
     * A null result throws with the switch key as its message.
     */
    suspend fun getUnlimitedTiersSwitchCms(forceNetwork: Boolean = false): UnlTiersSwitchDetailsCms =
        myAccountService.fetchUnlTiersSwitchDetails(url(Homepage.UNL_TIERS_SWITCH_CMS, forceNetwork = forceNetwork))
            ?: throw NoSuchElementException(Homepage.UNL_TIERS_SWITCH_CMS.key)

    suspend fun getAccountLevelPlanSwitchEligibility(forceNetwork: Boolean = false): AccountPlanSwitchEligibility =
        accountService.getAccountPlanSwitchEligibility(url(Homepage.ACCOUNT_PLAN_SWITCH_ELIGIBILITY, forceNetwork = forceNetwork))

    /**
     * The resolved, possibly forced URL is handed with switchType to urlResolver.withSwitchType;
     * switchType defaults to null.
     */
    suspend fun getLineLevelPlanSwitchEligibility(lineKey: String, forceNetwork: Boolean = false, switchType: String? = null): LinePlanSwitchEligibility =
        accountService.getLinePlanSwitchEligibility(
            urlResolver.withSwitchType(url(Homepage.PLAN_SWITCH_ELIGIBILITY, mapOf("lineKey" to lineKey), forceNetwork), switchType)
        )

    /**
     * Only the plan code goes into the body; lineKey fills the path.
     */
    suspend fun switchPlan(code: String, lineKey: String): Response<OngoingRequest> =
        accountService.postPlanSwitch(url(Homepage.PLAN_SWITCH, mapOf("lineKey" to lineKey)), PlanSwitchRequest(code))

    /**
     * The reason goes into the body; lineKey fills the path.
     */
    suspend fun cancelScheduledPlanSwitch(lineKey: String, reason: String): Response<OngoingRequest> =
        accountService.postCancelScheduledPlanSwitch(
            url(Homepage.CANCEL_SCHEDULED_PLAN_SWITCH, mapOf("lineKey" to lineKey)), CancelScheduledPlanSwitchRequest(reason)
        )

    /**
     * accountKey fills the path and bucketId goes into the body.
     */
    suspend fun changeSharedPlan(accountKey: String, bucketId: String): Response<OngoingRequest> =
        accountService.postSharedPlanChange(url(Homepage.SHARED_DATA_PLAN_CHANGE, mapOf("accountKey" to accountKey)), SharedPlanChangeRequest(bucketId))

    /**
     * Add, remove and cancel all call postAddOn. They differ only by key and by whether code or
     * removalCode fills the path.
     */
    suspend fun addAddOn(lineKey: String, code: String): Response<OngoingRequest> =
        accountService.postAddOn(url(Homepage.ADDONS_ADD, mapOf("lineKey" to lineKey, "code" to code)))

    suspend fun removeAddOn(lineKey: String, code: String): Response<OngoingRequest> =
        accountService.postAddOn(url(Homepage.ADDONS_REMOVE, mapOf("lineKey" to lineKey, "code" to code)))

    suspend fun cancelAddOn(lineKey: String, removalCode: String): Response<OngoingRequest> =
        accountService.postAddOn(url(Homepage.ADDONS_CANCEL, mapOf("lineKey" to lineKey, "removalCode" to removalCode)))

    /**
     * The result is passed through with no null fallback.
     */
    suspend fun getGTPInfoCms(forceNetwork: Boolean = false): List<GTPInfoCms> =
        myAccountService.fetchGtpInfos(url(Homepage.GTP_INFO_CMS, forceNetwork = forceNetwork))

    /**
     * A null result throws with the PAY_AS_YOU_GO key as its message.
     */
    suspend fun getPayAsYouGoCms(forceNetwork: Boolean = false): LevelMoveDetails =
        myAccountService.fetchLevelMove(url(Homepage.PAY_AS_YOU_GO, forceNetwork = forceNetwork))
            ?: throw NoSuchElementException(Homepage.PAY_AS_YOU_GO.key)

    /**
     * The four level-move content getters differ only in key, and all go through levelMoveDetails.
     */
    suspend fun getLevelMoveDetailSegment2(): LevelMoveDetails = levelMoveDetails(Homepage.LEVEL_MOVE_DETAIL_CMS_SEGMENT2)

    suspend fun getLevelMoveDetailSegment3(): LevelMoveDetails = levelMoveDetails(Homepage.LEVEL_MOVE_DETAIL_CMS_SEGMENT3)

    suspend fun getLevelMoveDetailCbm(): LevelMoveDetails = levelMoveDetails(Homepage.LEVEL_MOVE_DETAIL_BUSINESS_CMS)
    suspend fun getUnlimitedPlanPriceList(): LevelMoveDetails = levelMoveDetails(Homepage.UNL_PLAN_PRICE_LIST_CMS)

    /**
     * Never forced. A null result throws NoSuchElementException with the key string as its
     * message, so the exception's message names the key that failed.
     */
    private suspend fun levelMoveDetails(key: Homepage): LevelMoveDetails =
        myAccountService.fetchLevelMoveDetails(url(key)) ?: throw NoSuchElementException(key.key)

    /**
     * Always forced.
     */
    suspend fun getLevelMoveEligibility(): LevelMoveEligibility =
        accountService.getLevelMoveEligibility(url(Homepage.LEVEL_MOVE_ELIGIBILITY, forceNetwork = true))

    /**
     * The level string is wrapped in AccountLevel as the body; the call is never forced.
     */
    suspend fun postLevelMove(level: String): Response<OngoingRequest> =
        accountService.postLevelMove(url(Homepage.ACCOUNT_LEVEL), AccountLevel(level))

    /**
     * A null result becomes an empty list.
     */
    suspend fun getLineDataOptionsCms(forceNetwork: Boolean = false): List<LineDataOptionCms> =
        myAccountService.fetchLineDataOptions(url(Homepage.LINE_DATA_OPTIONS, forceNetwork = forceNetwork)).orEmpty()

    /**
     * isInactive picks the disabled-services key; a null result becomes an empty list.
     */
    suspend fun getLineOtherServicesCms(forceNetwork: Boolean = false, isInactive: Boolean = false): List<LineOtherServicesCms> =
        myAccountService.fetchLineOtherServices(
            url(if (isInactive) Homepage.LINE_OTHER_SERVICES_DISABLED else Homepage.LINE_OTHER_SERVICES, forceNetwork = forceNetwork)
        ).orEmpty()

    // Change requests

    suspend fun getChangeRequestFlowCms(flowKey: String): List<ChangeRequestCms> =
        myAccountService.fetchChangeRequests(
            urlResolver.resolveUrl(resourceUrlProvider.getResourceUrl(flowKey, false))
        ).orEmpty()

    /**
     * Both request checks are always forced, so each call for a requestKey marks its URL. They
     * differ only in key: CHECK_REQUEST or REQUEST_STATUS.
     */
    suspend fun checkRequest(requestKey: String): RequestStatus =
        accountService.checkRequest(url(Homepage.CHECK_REQUEST, mapOf("requestKey" to requestKey), true))

    suspend fun checkBpmRequest(requestKey: String): RequestStatus =
        accountService.checkRequest(url(Homepage.REQUEST_STATUS, mapOf("requestKey" to requestKey), true))

    // International

    suspend fun getInternationalRoamingRates(forceNetwork: Boolean = false): List<InternationalRoamingRate> =
        accountService.getInternationalRoamingRates(url(Homepage.INTERNATIONAL_ROAMING_RATES, forceNetwork = forceNetwork))

    /**
     * The international content results are passed through with no null fallback.
     */
    suspend fun getCountryCodesCms(forceNetwork: Boolean = false): List<CountryCode> =
        myAccountService.fetchCountryCodes(url(Homepage.COUNTRY_CODES_CMS, forceNetwork = forceNetwork))

    suspend fun getInternationalCallingCms(forceNetwork: Boolean = false): List<InternationalCalling> =
        myAccountService.fetchInternationalCallings(url(Homepage.INTERNATIONAL_CALLING_CMS, forceNetwork = forceNetwork))

    suspend fun getInternationalTravelCms(forceNetwork: Boolean = false): List<InternationalTravel> =
        myAccountService.fetchInternationalTravel(url(Homepage.INTERNATIONAL_TRAVEL_CMS, forceNetwork = forceNetwork))

    suspend fun getInternationalTravelResourcesCms(forceNetwork: Boolean = false): List<InternationalTravelResources> =
        myAccountService.fetchInternationalTravelResources(url(Homepage.INTERNATIONAL_TRAVEL_RESOURCES_CMS, forceNetwork = forceNetwork))

    /**
     * Travel and calling rates share fetchInternationalRates and differ only in key.
     */
    suspend fun getInternationalTravelRateCms(forceNetwork: Boolean = false): List<InternationalRateCms> =
        myAccountService.fetchInternationalRates(url(Homepage.INTERNATIONAL_TRAVEL_RATE_CMS, forceNetwork = forceNetwork))

    suspend fun getInternationalCallingRateCms(forceNetwork: Boolean = false): List<InternationalRateCms> =
        myAccountService.fetchInternationalRates(url(Homepage.INTERNATIONAL_CALLING_RATE_CMS, forceNetwork = forceNetwork))

    // Notifications

    fun getNotificationSubscriptions(firebaseToken: String): Single<Response<NotificationSubscription>> =
        urlRx(Homepage.NOTIFICATION_SUBSCRIPTIONS.key, mapOf("token" to firebaseToken), true)
            .flatMap { accountService.getNotificationSubscriptions(it) }

    /**
     * The token-filled read above is always forced, while post, put and delete use the same URL
     * without forcing.
     */
    fun postNotificationSubscriptions(firebaseToken: String, subscription: NotificationSubscription): Completable =
        urlRx(Homepage.NOTIFICATION_SUBSCRIPTIONS.key, mapOf("token" to firebaseToken))
            .flatMapCompletable { accountService.postNotificationSubscriptions(it, subscription) }

    fun putNotificationSubscriptions(firebaseToken: String, request: NotificationRefreshTokenRequest): Completable =
        urlRx(Homepage.NOTIFICATION_SUBSCRIPTIONS.key, mapOf("token" to firebaseToken))
            .flatMapCompletable { accountService.putNotificationSubscriptions(it, request) }

    fun deleteNotificationSubscriptions(firebaseToken: String): Completable =
        urlRx(Homepage.NOTIFICATION_SUBSCRIPTIONS.key, mapOf("token" to firebaseToken))
            .flatMapCompletable { accountService.deleteNotificationSubscriptions(it) }

    /**
     * The three notification getters differ only in key, and all go through notificationData.
     */
    fun getSegment1NotificationData(forceNetwork: Boolean = false): Single<NotificationData> =
        notificationData(Homepage.PUSH_NOTIFICATIONS_CMS, forceNetwork)

    fun getSegment2NotificationData(forceNetwork: Boolean = false): Single<NotificationData> =
        notificationData(Homepage.PUSH_NOTIFICATIONS_SEGMENT2_CMS, forceNetwork)

    fun getDefaultNotificationData(forceNetwork: Boolean = false): Single<NotificationData> =
        notificationData(Homepage.PUSH_NOTIFICATIONS_DEFAULT_CMS, forceNetwork)

    /**
     * Fetched through cmsService; forceNetwork reaches urlRx's setToken step.
     */
    private fun notificationData(key: Homepage, forceNetwork: Boolean): Single<NotificationData> =
        urlRx(key.key, forceNetwork = forceNetwork).flatMap { cmsService.fetchNotificationData(it) }

    // Support

    fun getCategories(forceNetwork: Boolean = false): Observable<List<Category>> =
        urlRx(Homepage.SUPPORT_CATEGORIES.key, forceNetwork = forceNetwork).flatMapObservable { myAccountService.fetchCategories(it) }

    /**
     * categorySlug fills the path value.
     */
    fun getCategoryDetails(categorySlug: String, forceNetwork: Boolean = false): Single<CategoryDetails> =
        urlRx(Homepage.SUPPORT_CATEGORY_DETAILS.key, mapOf("categorySlug" to categorySlug), forceNetwork)
            .flatMap { myAccountService.fetchCategoryDetails(it) }

    /**
     * Emits the resolved article URL itself; no article request is made.
     */
    fun getArticleWebViewUrl(articleAlias: String, forceNetwork: Boolean = false): Observable<String> =
        urlRx(Homepage.SUPPORT_ARTICLE.key, mapOf("articleAlias" to articleAlias), forceNetwork).toObservable()

    /**
     * The Single is converted to an Observable that emits exactly one item or an error.
     */
    fun getRelatedArticlesByAlias(articleAlias: String, forceNetwork: Boolean = false): Observable<RelatedSupportArticle> =
        urlRx(Homepage.SUPPORT_RELATED_ARTICLES.key, mapOf("articleAlias" to articleAlias), forceNetwork)
            .flatMap { myAccountService.fetchRelatedSupportArticle(it) }.toObservable()

    /**
     * Search goes through inbentaService. The query is passed as a separate argument, never into
     * the URL template, and neither search call is forced.
     */
    suspend fun getSearchSuggestions(query: String): InbentaSuggestionsResponse =
        inbentaService.getSuggestions(url(Homepage.SUPPORT_SEARCH_SUGGESTIONS), query)

    suspend fun getSearchResults(query: String): InbentaResultsResponse =
        inbentaService.getResults(url(Homepage.SUPPORT_SEARCH_RESULTS), query)

    /**
     * Always forced, unlike the Rx form below, where forcing is optional.
     */
    suspend fun getCallWaitTime(): CallWaitTime = accountService.getCallWaitTime(url(Homepage.CALL_WAIT_TIME, forceNetwork = true))

    fun getCallWaitTimeRx(forceNetwork: Boolean = false): Observable<CallWaitTime> =
        urlRx(Homepage.CALL_WAIT_TIME.key, forceNetwork = forceNetwork).flatMapObservable { accountService.getCallWaitTimeRx(it) }

    /**
     * phoneNumber is handed to the service rather than placed in the URL; the call is never
     * forced.
     */
    fun scheduleCallback(phoneNumber: String): Observable<CallWaitTime> =
        urlRx(Homepage.SCHEDULE_CALLBACK.key).flatMapObservable { accountService.scheduleCallback(it, phoneNumber) }
}

// Extensions
fun String.resolveFromTemplate(valueMap: Map<String, String>?): String =
    valueMap?.let { PathSubstitutor(it).replace(this) } ?: this

/**
 * Wraps the single pair in a one-entry map and defers to the map overload.
 */
fun String.resolveFromTemplate(pathKey: String, pathValue: String) =
    resolveFromTemplate(mapOf(Pair(pathKey, pathValue)))

/**
 * The same substitution for callers that pass the template first (hero banners, promo details).
 */
@JvmName("resolveTemplate")
fun resolveFromTemplate(template: String, valueMap: Map<String, String>?): String = template.resolveFromTemplate(valueMap)

/**
 * The JvmName is required because, without it, this function, the non-null one above and the
 * String extension would all compile to resolveFromTemplate(String, Map) on the JVM. A null
 * template returns null without any substitution.
 */
@JvmName("resolveNullableTemplate")
fun resolveFromTemplate(template: String?, valueMap: Map<String, String>?): String? = template?.resolveFromTemplate(valueMap)
