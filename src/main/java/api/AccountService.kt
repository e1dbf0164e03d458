/*
 * Declares the account API as Retrofit calls and builds the client that serves them. Reads come in
 * two forms. Suspend functions return the decoded body. RxJava types serve callers on Rx chains,
 * and some endpoints are offered both ways. Writes that return Response<...> hand back the HTTP
 * status instead of throwing on a non-2xx reply, so the caller decides what a failure means, while
 * Completable writes report only success or error. create() wires one OkHttpClient and one Moshi
 * instance into every call.
 */
package api

import com.alnerel.myaccount.webservice.UpgradeRequiredCallAdapterFactory
import com.squareup.moshi.Moshi
import com.alnerel.myaccount.model.AccountInfo
import com.alnerel.myaccount.model.AccountLevel
import com.alnerel.myaccount.model.AccountPlanSwitchEligibility
import com.alnerel.myaccount.model.AccountSummary
import com.alnerel.myaccount.model.ActivationStatus
import com.alnerel.myaccount.model.AddOns
import com.alnerel.myaccount.model.AlignNetworkPostBody
import com.alnerel.myaccount.model.AllowedLines
import com.alnerel.myaccount.model.CallWaitTime
import com.alnerel.myaccount.model.CancelScheduledPlanSwitchRequest
import com.alnerel.myaccount.model.ChangeESimRequest
import com.alnerel.myaccount.model.DataSaverStatus
import com.alnerel.myaccount.model.DataSaverStatusChange
import com.alnerel.myaccount.model.DisplayName
import com.alnerel.myaccount.model.GtpSession
import com.alnerel.myaccount.model.HeroBannerInfo
import com.alnerel.myaccount.model.HopInit
import com.alnerel.myaccount.model.InternationalRoamingRate
import com.alnerel.myaccount.model.LevelMoveEligibility
import com.alnerel.myaccount.model.Line
import com.alnerel.myaccount.model.LineDevices
import com.alnerel.myaccount.model.LinePlanSwitchEligibility
import com.alnerel.myaccount.model.LineTransferPending
import com.alnerel.myaccount.model.LineTransferSession
import com.alnerel.myaccount.model.NdelEligibility
import com.alnerel.myaccount.model.NetworkCompatibility
import com.alnerel.myaccount.model.NotificationContacts
import com.alnerel.myaccount.model.NotificationRefreshTokenRequest
import com.alnerel.myaccount.model.NotificationSubscription
import com.alnerel.myaccount.model.OngoingRequest
import com.alnerel.myaccount.model.Order
import com.alnerel.myaccount.model.OrderDetails
import com.alnerel.myaccount.model.OrderStatus
import com.alnerel.myaccount.model.PartialPayment
import com.alnerel.myaccount.model.PastDuePayment
import com.alnerel.myaccount.model.PaymentInstrument
import com.alnerel.myaccount.model.PaymentInstrumentPostBody
import com.alnerel.myaccount.model.PaymentSummary
import com.alnerel.myaccount.model.PaymentTransactions
import com.alnerel.myaccount.model.PlanSwitchRequest
import com.alnerel.myaccount.model.RequestStatus
import com.alnerel.myaccount.model.ReturnEligibility
import com.alnerel.myaccount.model.Session
import com.alnerel.myaccount.model.SharedPlanChangeRequest
import com.alnerel.myaccount.model.Statement
import com.alnerel.myaccount.model.StatementTransaction
import com.alnerel.myaccount.model.Subsidy
import com.alnerel.myaccount.model.TradeInOfferIdResponse
import com.alnerel.myaccount.model.Transaction
import com.alnerel.myaccount.model.Usage
import com.alnerel.myaccount.model.UsageItem
import com.alnerel.myaccount.model.VideoResolution
import com.alnerel.myaccount.model.VideoResolutionToggleFlow
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import okhttp3.OkHttpClient
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * The account API, sent through the authenticating client. Every call takes the full URL that the
 * homepage gives under its uri key, with the path values already filled in.
 */
interface AccountService {

    /**
     * Suspend form: Retrofit decodes the body with Moshi and throws HttpException for a non-2xx
     * status, so the caller sees either a value or an exception.
     */
    @GET
    suspend fun getAccountInfo(@Url url: String): AccountInfo

    /**
     * Rx form of the same request: the Observable emits the decoded body once and then completes.
     * The request is sent again on each subscription and, with the plain RxJava2 adapter, runs on
     * the subscribing thread unless subscribeOn moves it.
     */
    @GET
    fun getAccountInfoRx(@Url url: String): Observable<AccountInfo>

    @GET
    suspend fun getAccountSummary(@Url url: String): AccountSummary

    /**
     * Decoded from a JSON array; an empty array gives an empty list.
     */
    @GET
    suspend fun getLines(@Url url: String): List<Line>

    @GET
    fun getLinesRx(@Url url: String): Observable<List<Line>>

    @GET
    suspend fun getAllowedLines(@Url url: String): AllowedLines

    /**
     * Single variant: it emits exactly one value or an error, which suits a one-shot fetch on an
     * Rx chain.
     */
    @GET
    fun getAllowedLinesRx(@Url url: String): Single<AllowedLines>

    @GET
    suspend fun getLineDevices(@Url url: String): LineDevices

    /**
     * Declared nullable, so callers must be ready for a null subsidy.
     */
    @GET
    suspend fun getSubsidy(@Url url: String): Subsidy?

    @GET
    suspend fun getAddOns(@Url url: String): List<AddOns>

    @GET
    suspend fun getPaymentInstrument(@Url url: String): PaymentInstrument

    /**
     * Returns the raw Response so the caller checks isSuccessful. A failed update does not throw,
     * and with Unit as the body type nothing useful is decoded.
     */
    @PUT
    suspend fun updatePaymentInstrument(@Url url: String, @Body body: PaymentInstrumentPostBody): Response<Unit>

    @GET
    suspend fun getPaymentTransactions(@Url url: String): PaymentTransactions

    @GET
    suspend fun getPastDuePayment(@Url url: String): PastDuePayment

    @GET
    suspend fun getPaymentSummary(@Url url: String): PaymentSummary

    @GET
    suspend fun getStatement(@Url url: String): Statement

    @GET
    suspend fun getStatementTransactions(@Url url: String): List<StatementTransaction>

    @GET
    suspend fun getStatementsList(@Url url: String): List<Transaction>

    @GET
    suspend fun getOrders(@Url url: String): List<Order>

    @GET
    suspend fun getOrderDetails(@Url url: String): OrderDetails

    @GET
    suspend fun getOrderStatus(@Url url: String): OrderStatus

    @GET
    suspend fun getReturnEligibility(@Url url: String): List<ReturnEligibility>

    /**
     * POST with no body. The Completable completes on a 2xx status and signals an error otherwise;
     * no response body is decoded.
     */
    @POST
    fun cancelOrder(@Url url: String): Completable

    @GET
    suspend fun getUsage(@Url url: String): Usage

    @GET
    fun getUsageRx(@Url url: String): Observable<Usage>

    @GET
    suspend fun getDetailedUsage(@Url url: String): UsageItem

    @GET
    suspend fun getGtpSessions(@Url url: String): List<GtpSession>

    @GET
    suspend fun getHeroBannerInfo(@Url url: String): HeroBannerInfo

    @GET
    suspend fun getDataSaverStatus(@Url url: String): DataSaverStatus

    @GET
    suspend fun getVideoResolution(@Url url: String): VideoResolution

    @GET
    suspend fun getActivationStatus(@Url url: String): ActivationStatus

    @GET
    suspend fun getNetworkCompatibility(@Url url: String): NetworkCompatibility

    /**
     * Only an Rx form exists here, so callers subscribe rather than suspend.
     */
    @GET
    fun getNdelEligibility(@Url url: String): Observable<NdelEligibility>

    @GET
    suspend fun getTradeInOffer(@Url url: String): TradeInOfferIdResponse

    @POST
    suspend fun cancelTradeInOffer(@Url url: String, @Query("cancelReason") cancelReason: String?): Response<Unit>

    /**
     * Nullable list: callers must handle null as well as an empty list.
     */
    @GET
    suspend fun getLineTransferPending(@Url url: String): List<LineTransferPending>?

    @GET
    suspend fun getLineTransfer(@Url url: String): LineTransferSession

    @GET
    suspend fun getAccountPlanSwitchEligibility(@Url url: String): AccountPlanSwitchEligibility

    @GET
    suspend fun getLinePlanSwitchEligibility(@Url url: String): LinePlanSwitchEligibility

    @GET
    suspend fun getLevelMoveEligibility(@Url url: String): LevelMoveEligibility

    @GET
    suspend fun getInternationalRoamingRates(@Url url: String): List<InternationalRoamingRate>

    @GET
    suspend fun getCallWaitTime(@Url url: String): CallWaitTime

    @GET
    fun getCallWaitTimeRx(@Url url: String): Observable<CallWaitTime>

    /**
     * The phone number travels in the query string, not a body. The reply is decoded as a
     * CallWaitTime, the same type the wait-time GETs return.
     */
    @POST
    fun scheduleCallback(@Url url: String, @Query("phoneNumber") phoneNumber: String): Observable<CallWaitTime>

    /**
     * A null token drops the token parameter from the request.
     */
    @GET
    suspend fun getHopInit(@Url url: String, @Query("token") token: String?): HopInit

    @GET
    suspend fun checkRequest(@Url url: String): RequestStatus

    @GET
    suspend fun getSession(@Url url: String): Session

    /**
     * Single form of getSession, for Rx callers that expect exactly one value.
     */
    @GET
    fun getSessionRx(@Url url: String): Single<Session>

    /**
     * Wrapped in Response so that a non-2xx status still reaches onSuccess. The subscriber reads
     * the code and body itself instead of receiving an HttpException.
     */
    @GET
    fun getNotificationSubscriptions(@Url url: String): Single<Response<NotificationSubscription>>

    /**
     * Subscription calls: POST sends a subscription body, PUT sends a refresh token request and
     * DELETE targets the URL alone. Each Completable carries only success or error.
     */
    @POST
    fun postNotificationSubscriptions(@Url url: String, @Body subscription: NotificationSubscription): Completable

    @PUT
    fun putNotificationSubscriptions(@Url url: String, @Body request: NotificationRefreshTokenRequest): Completable

    @DELETE
    fun deleteNotificationSubscriptions(@Url url: String): Completable

    @PUT
    fun setContactInfo(@Url url: String, @Body notificationContacts: NotificationContacts): Completable

    /**
     * As with updatePaymentInstrument, the outcome is read from the Response status rather than
     * from an exception.
     */
    @PUT
    suspend fun setDisplayName(@Url url: String, @Body displayName: DisplayName): Response<Unit>

    /**
     * The change requests from here down return Response<OngoingRequest>. On success the body
     * describes the request that was started; on a non-2xx status body() is null and errorBody()
     * holds the server's reply.
     */
    @POST
    suspend fun postPayment(@Url url: String, @Body partialPayment: PartialPayment): Response<OngoingRequest>

    /**
     * Adding an add-on sends no body; everything the server needs is in the URL.
     */
    @POST
    suspend fun postAddOn(@Url url: String): Response<OngoingRequest>

    @POST
    suspend fun postPlanSwitch(@Url url: String, @Body request: PlanSwitchRequest): Response<OngoingRequest>

    @POST
    suspend fun postCancelScheduledPlanSwitch(@Url url: String, @Body request: CancelScheduledPlanSwitchRequest): Response<OngoingRequest>

    @POST
    suspend fun postSharedPlanChange(@Url url: String, @Body request: SharedPlanChangeRequest): Response<OngoingRequest>

    @POST
    suspend fun postDataSaverChange(@Url url: String, @Body request: DataSaverStatusChange): Response<OngoingRequest>

    @POST
    suspend fun postLevelMove(@Url url: String, @Body request: AccountLevel): Response<OngoingRequest>

    @POST
    suspend fun postNetworkAlignment(@Url url: String, @Body request: AlignNetworkPostBody): Response<OngoingRequest>

    @POST
    suspend fun postVideoResolution(@Url url: String, @Body request: VideoResolutionToggleFlow): Response<OngoingRequest>

    @POST
    suspend fun postESimChange(@Url url: String, @Body request: ChangeESimRequest): Response<OngoingRequest>

    /**
     * Suspending a line, resending a transfer PIN and cancelling a transfer carry no body.
     */
    @POST
    suspend fun postRequest(@Url url: String): Response<OngoingRequest>

    companion object {

        // Retrofit asks call adapter factories in the order they were added, so
        // UpgradeRequiredCallAdapterFactory sees each return type before
        // RxJava2CallAdapterFactory. Types that neither factory takes fall back to Retrofit's
        // built-in Call and suspend handling, which come after the added factories.
        @JvmStatic
        fun create(baseUrl: String, client: OkHttpClient, moshi: Moshi): AccountService =
            Retrofit.Builder()
                .client(client)
                .baseUrl(baseUrl)
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .addCallAdapterFactory(UpgradeRequiredCallAdapterFactory)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(AccountService::class.java)
    }
}
