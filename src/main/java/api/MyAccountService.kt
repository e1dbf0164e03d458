/*
 * Declares Retrofit GET calls that load content models, each from a URL the caller passes, and
 * builds the implementation in create. Moshi decodes every body into the declared return type.
 * Three calling styles coexist: suspend functions for coroutines, Single and Observable for Rx.
 * Callers pick the style that fits their threading code, and several methods differ only in name
 * while decoding the same model.
 */
package api

import com.squareup.moshi.Moshi
import com.alnerel.myaccount.model.ADPPaymentSelector
import com.alnerel.myaccount.model.ByodExchangeCms
import com.alnerel.myaccount.model.Card
import com.alnerel.myaccount.model.Category
import com.alnerel.myaccount.model.CategoryDetails
import com.alnerel.myaccount.model.ChangeRequestCms
import com.alnerel.myaccount.model.CountryCode
import com.alnerel.myaccount.model.DeviceLineTransferDetails
import com.alnerel.myaccount.model.DeviceMismatchCms
import com.alnerel.myaccount.model.DeviceTipsBannerCms
import com.alnerel.myaccount.model.ErrorResponse
import com.alnerel.myaccount.model.EsimDownloadHelp
import com.alnerel.myaccount.model.EsimDownloadSuccess
import com.alnerel.myaccount.model.Ftue
import com.alnerel.myaccount.model.GTPInfoCms
import com.alnerel.myaccount.model.HeroBannerTemplate
import com.alnerel.myaccount.model.HopResponseCodes
import com.alnerel.myaccount.model.HopSubmitTemplate
import com.alnerel.myaccount.model.InternationalCalling
import com.alnerel.myaccount.model.InternationalRateCms
import com.alnerel.myaccount.model.InternationalTravel
import com.alnerel.myaccount.model.InternationalTravelResources
import com.alnerel.myaccount.model.LegalInfo
import com.alnerel.myaccount.model.LevelMoveDetails
import com.alnerel.myaccount.model.LineDataOptionCms
import com.alnerel.myaccount.model.LineOtherServicesCms
import com.alnerel.myaccount.model.LineTransferDetails
import com.alnerel.myaccount.model.NdelUpgradeDetail
import com.alnerel.myaccount.model.PaymentSelectorCms
import com.alnerel.myaccount.model.PlanInfoCms
import com.alnerel.myaccount.model.PlanSwitchTemplateLookup
import com.alnerel.myaccount.model.PromoDetails
import com.alnerel.myaccount.model.ProtectionPlanDetails
import com.alnerel.myaccount.model.RelatedSupportArticle
import com.alnerel.myaccount.model.Session
import com.alnerel.myaccount.model.SharedDataPlan
import com.alnerel.myaccount.model.SuspendCancel
import com.alnerel.myaccount.model.TradeInRejectReasonCms
import com.alnerel.myaccount.model.TradeInWhatsNextCms
import com.alnerel.myaccount.model.UnlTiersSwitchDetailsCms
import com.alnerel.myaccount.model.UpdateCardCms
import io.reactivex.Observable
import io.reactivex.Single
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Url

interface MyAccountService {

    /**
     * The suspend call resumes with the decoded list. The JSON body must be an array of plan
     * entries, or decoding fails and the call fails with it.
     */
    @GET
    suspend fun fetchPlanInfoList(@Url url: String): List<PlanInfoCms>

    /**
     * Country codes arrive as one whole list in a single response; this call has no paging or
     * query parameters.
     */
    @GET
    suspend fun fetchCountryCodes(@Url url: String): List<CountryCode>

    /**
     * These three Rx fetches add a Content-Type header even though a GET sends no body. Retrofit
     * then sends it as a plain request header.
     */
    @GET
    @Headers("Content-Type: application/json")
    fun fetchRelatedSupportArticle(@Url url: String): Single<RelatedSupportArticle>

    /**
     * The Rx return types here are produced by the call adapter factories registered in create,
     * not by this interface.
     */
    @GET
    @Headers("Content-Type: application/json")
    fun fetchCategories(@Url url: String): Observable<List<Category>>

    /**
     * Category details decode into one object, so the JSON body must be an object rather than an
     * array.
     */
    @GET
    @Headers("Content-Type: application/json")
    fun fetchCategoryDetails(@Url url: String): Single<CategoryDetails>

    /**
     * fetchSession and fetchSessionSingle decode the same Session model. One suspends and the
     * other returns a Single, so choose by the caller's concurrency style.
     */
    @GET
    suspend fun fetchSession(@Url url: String): Session
    
    @GET
    fun fetchSessionSingle(@Url url: String): Single<Session>

    /**
     * Returns an Observable of LegalInfo, so callers subscribe with Observable operators rather
     * than Single ones.
     */
    @GET
    fun fetchLegalInfoSingle(@Url url: String): Observable<LegalInfo>
    
    /**
     * fetchCards and fetchCardList share one signature and decode the same List<Card>, so either
     * serves a card URL.
     */
    @GET
    suspend fun fetchCards(@Url url: String): List<Card>
    
    /**
     * The two Observable card fetches also match each other, and both deliver List<Card> through
     * the Rx adapters set up in create.
     */
    @GET
    fun fetchCardsSingle(@Url url: String): Observable<List<Card>>

    @GET
    suspend fun fetchCardList(@Url url: String): List<Card>

    @GET
    fun fetchCardsSingleList(@Url url: String): Observable<List<Card>>

    /**
     * fetchPlanInfoItems, fetchPlanInfos and fetchPlanInfoList all decode List<PlanInfoCms> in the
     * same way.
     */
    @GET
    suspend fun fetchPlanInfoItems(@Url url: String): List<PlanInfoCms>

    @GET
    suspend fun fetchPlanInfos(@Url url: String): List<PlanInfoCms>

    /**
     * Unlike the list variants, this call expects a single JSON object. Given an array, Moshi
     * raises a JsonDataException and the call fails.
     */
    @GET
    suspend fun fetchPlanInfo(@Url url: String): PlanInfoCms

    @GET
    fun fetchPlanInfoListSingle(@Url url: String): Observable<List<PlanInfoCms>>

    /**
     * Moshi needs an adapter for every model named in this interface. Retrofit looks up the
     * converter when a method is first used, so a model Moshi cannot handle fails on that first
     * call.
     */
    @GET
    suspend fun fetchUpdateCards(@Url url: String): List<UpdateCardCms>

    @GET
    suspend fun fetchFtues(@Url url: String): List<Ftue>

    @GET
    suspend fun fetchEsimDownloadHelp(@Url url: String): EsimDownloadHelp

    /**
     * Hero banners come in an Observable form and a suspend form, and both decode the same
     * List<HeroBannerTemplate>.
     */
    @GET
    fun fetchHeroBannersSingle(@Url url: String): Observable<List<HeroBannerTemplate>>

    @GET
    suspend fun fetchHeroBanners(@Url url: String): List<HeroBannerTemplate>

    @GET
    suspend fun fetchGtpInfos(@Url url: String): List<GTPInfoCms>

    /**
     * fetchInternationalRates and fetchInternationalRateList both decode
     * List<InternationalRateCms>.
     */
    @GET
    suspend fun fetchInternationalRates(@Url url: String): List<InternationalRateCms>

    @GET
    suspend fun fetchInternationalCallings(@Url url: String): List<InternationalCalling>

    /**
     * Decodes a JSON array into List<InternationalTravel>, so the body must be an array even for a
     * single entry.
     */
    @GET
    suspend fun fetchInternationalTravel(@Url url: String): List<InternationalTravel>

    @GET
    suspend fun fetchInternationalRateList(@Url url: String): List<InternationalRateCms>

    @GET
    suspend fun fetchInternationalTravelResources(@Url url: String): List<InternationalTravelResources>

    /**
     * From this method on, the suspend fetches declare nullable results, so Kotlin callers must
     * handle null before using the model or list. Several of them decode the same model under
     * different names: three for LevelMoveDetails, and two each for protection plans,
     * suspend-cancels and eSIM download success. The last method, fetchNdelUpgrades, returns an
     * Observable instead of suspending.
     */
    @GET
    suspend fun fetchAdpPaymentSelector(@Url url: String): ADPPaymentSelector?

    @GET
    suspend fun fetchErrorResponse(@Url url: String): ErrorResponse?

    @GET
    suspend fun fetchPaymentSelectors(@Url url: String): List<PaymentSelectorCms>?

    @GET
    suspend fun fetchTradeInRejectReason(@Url url: String): TradeInRejectReasonCms?

    @GET
    suspend fun fetchPlanSwitchTemplates(@Url url: String): List<PlanSwitchTemplateLookup>?

    @GET
    suspend fun fetchTradeInWhatsNext(@Url url: String): List<TradeInWhatsNextCms>?

    @GET
    suspend fun fetchPromoDetails(@Url url: String): List<PromoDetails>?

    @GET
    suspend fun fetchUnlTiersSwitchDetails(@Url url: String): UnlTiersSwitchDetailsCms?

    @GET
    suspend fun fetchLineDataOptions(@Url url: String): List<LineDataOptionCms>?

    @GET
    suspend fun fetchDeviceMismatch(@Url url: String): DeviceMismatchCms?

    @GET
    suspend fun fetchEsimDownloadSuccess(@Url url: String): EsimDownloadSuccess?

    @GET
    suspend fun fetchEsimDownloadResult(@Url url: String): EsimDownloadSuccess?

    @GET
    suspend fun fetchLineOtherServices(@Url url: String): List<LineOtherServicesCms>?

    @GET
    suspend fun fetchProtectionPlans(@Url url: String): List<ProtectionPlanDetails>?

    @GET
    suspend fun fetchProtectionPlanDetails(@Url url: String): List<ProtectionPlanDetails>?

    @GET
    suspend fun fetchSuspendCancels(@Url url: String): List<SuspendCancel>?

    @GET
    suspend fun fetchSuspendCancelList(@Url url: String): List<SuspendCancel>?

    @GET
    suspend fun fetchLevelMove(@Url url: String): LevelMoveDetails?

    @GET
    suspend fun fetchLevelMoveInfo(@Url url: String): LevelMoveDetails?

    @GET
    suspend fun fetchLineTransfers(@Url url: String): List<LineTransferDetails>?

    @GET
    suspend fun fetchDeviceLineTransfers(@Url url: String): List<DeviceLineTransferDetails>?

    @GET
    suspend fun fetchChangeRequests(@Url url: String): List<ChangeRequestCms>?

    @GET
    suspend fun fetchSharedDataPlans(@Url url: String): List<SharedDataPlan>?

    @GET
    suspend fun fetchDeviceTipsBanners(@Url url: String): List<DeviceTipsBannerCms>?

    @GET
    suspend fun fetchByodExchanges(@Url url: String): List<ByodExchangeCms>?

    @GET
    suspend fun fetchLevelMoveDetails(@Url url: String): LevelMoveDetails?

    @GET
    suspend fun fetchHopResponseCodes(@Url url: String): List<HopResponseCodes>?

    @GET
    suspend fun fetchHopSubmitTemplate(@Url url: String): HopSubmitTemplate?

    @GET
    fun fetchNdelUpgrades(@Url url: String): Observable<List<NdelUpgradeDetail>>

    companion object MyAccountServiceFactory {

        // Takes baseUrl before client, the reverse of the search service factory; the parameter
        // types differ, so swapped arguments do not compile. Call adapter factories are tried in
        // the order added, so UpgradeRequiredCallAdapterFactory sees each return type before
        // RxJava2CallAdapterFactory. A baseUrl path without a trailing slash is rejected by
        // Retrofit.
        @JvmStatic
        fun create(baseUrl: String, client: OkHttpClient, moshi: Moshi) =
            Retrofit.Builder()
                .client(client)
                .baseUrl(baseUrl)
                .addConverterFactory(
                    MoshiConverterFactory.create(moshi)
                )
                .addCallAdapterFactory(com.alnerel.myaccount.webservice.UpgradeRequiredCallAdapterFactory)
                .addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create())
                .build()
                .create(MyAccountService::class.java)
    }
}
