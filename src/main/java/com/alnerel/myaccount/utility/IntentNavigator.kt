/*
 * Centralizes navigation for one hosting Activity: most methods build an Intent, fill its extras
 * and flags, and hand it to that activity to start, finish or return a result. In-app screens get
 * their input only through string-keyed extras, so the keys written here must match what each
 * target screen reads. External targets such as web pages, the dialer and the store are checked
 * with resolveActivity before starting where this class does so, and if nothing can handle them an
 * error dialog offers a retry that calls the same method again. Web pages named by a uri key are
 * looked up through ApiClient on the primary scheduler and blocked on, with a fallback to the
 * mobile web URL from resources. Many flows share ChangeRequestActivity and differ only in the
 * uriKey extra and the extras that go with it.
 */
package com.alnerel.myaccount.utility

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.content.Intent.FLAG_ACTIVITY_NO_ANIMATION
import android.content.Intent.FLAG_ACTIVITY_SINGLE_TOP
import android.net.Uri
import android.provider.Settings

import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.MainActivity
import com.alnerel.myaccount.R
import com.alnerel.myaccount.activity.ADPPaymentSelectorActivity
import com.alnerel.myaccount.activity.ADPWarningActivity
import com.alnerel.myaccount.activity.AddOnDetailActivity
import com.alnerel.myaccount.activity.AnnouncementsActivity
import com.alnerel.myaccount.activity.DamagedLostStolenActivity
import com.alnerel.myaccount.activity.DataDetailsActivity
import com.alnerel.myaccount.activity.EsimDownloadHelpActivity
import com.alnerel.myaccount.activity.EsimDownloadSuccessActivity
import com.alnerel.myaccount.activity.ForceUpgradeActivity
import com.alnerel.myaccount.activity.GTPInfoActivity
import com.alnerel.myaccount.activity.InternationalCallingActivity
import com.alnerel.myaccount.activity.InternationalRateResultsActivity
import com.alnerel.myaccount.activity.InternationalTravelActivity
import com.alnerel.myaccount.activity.LevelMoveDetailsActivity
import com.alnerel.myaccount.activity.LevelMoveEligibilityErrorInfoActivity
import com.alnerel.myaccount.activity.LineTransferDetailsActivity
import com.alnerel.myaccount.activity.MyDataMultiLineActivity
import com.alnerel.myaccount.activity.NdelUpgradeDetailsActivity
import com.alnerel.myaccount.activity.PastUsageActivity
import com.alnerel.myaccount.activity.PayAsYouGoActivity
import com.alnerel.myaccount.activity.PlanDetailActivity
import com.alnerel.myaccount.activity.PlanSwitchWarningActivity
import com.alnerel.myaccount.activity.PushNotificationsActivity
import com.alnerel.myaccount.activity.ReviewPaymentMethodActivity
import com.alnerel.myaccount.activity.SharedDataPlanCarouselActivity
import com.alnerel.myaccount.activity.SingleApiErrorActivity
import com.alnerel.myaccount.activity.TabSettingsActivity
import com.alnerel.myaccount.activity.TradeInCancelActivity
import com.alnerel.myaccount.activity.TradeInDetailsActivity
import com.alnerel.myaccount.activity.TradeInRejectReasonActivity
import com.alnerel.myaccount.activity.TradeInWhatsNextActivity
import com.alnerel.myaccount.activity.UnlimitedPlanPriceListActivity
import com.alnerel.myaccount.activity.UnlimitedTiersSwitchActivity
import com.alnerel.myaccount.activity.UpdateCardActivity
import com.alnerel.myaccount.billing.DetailedUsageActivity
import com.alnerel.myaccount.billing.HistoricalStatementsListActivity
import com.alnerel.myaccount.billing.OrderCancellationActivity
import com.alnerel.myaccount.billing.OrderDetailsActivity
import com.alnerel.myaccount.billing.OrderSummaryActivity
import com.alnerel.myaccount.billing.PaymentEntryActivity
import com.alnerel.myaccount.billing.PaymentSummaryActivity
import com.alnerel.myaccount.billing.ReturnDetailsActivity
import com.alnerel.myaccount.billing.StatementActivity
import com.alnerel.myaccount.component.model.AnnouncementSummary
import com.alnerel.myaccount.component.model.BillingInfo
import com.alnerel.myaccount.component.model.DeviceSummary
import com.alnerel.myaccount.component.model.LineDevicesSummary
import com.alnerel.myaccount.component.model.LineStatus
import com.alnerel.myaccount.component.model.TradeInDeviceCardModel
import com.alnerel.myaccount.component.model.UsageFilter
import com.alnerel.myaccount.devices.ChangeRequestActivity
import com.alnerel.myaccount.devices.DeviceAboutActivity
import com.alnerel.myaccount.devices.DeviceDetailsActivity
import com.alnerel.myaccount.devices.DevicePaymentsActivity
import com.alnerel.myaccount.devices.InternationalRateSearchActivity
import com.alnerel.myaccount.devices.MakeAdditionalPaymentActivity
import com.alnerel.myaccount.devices.PairedDeviceAboutActivity
import com.alnerel.myaccount.devices.ProtectionPlanDetailsActivity
import com.alnerel.myaccount.devices.SuspendCancelDetailsActivity
import com.alnerel.myaccount.devices.TradeInDeviceDetailsActivity
import com.alnerel.myaccount.model.AccountInfo
import com.alnerel.myaccount.model.ApiClient
import com.alnerel.myaccount.model.LandingNavigationTag
import com.alnerel.myaccount.model.PaymentInstrumentPostBody
import com.alnerel.myaccount.model.PaymentType
import com.alnerel.myaccount.model.PlanSwitchCarouselType
import com.alnerel.myaccount.model.resolveFromTemplate
import com.alnerel.myaccount.screen.model.BillerDeviceDetails
import com.alnerel.myaccount.screen.model.CallbackRequestModel
import com.alnerel.myaccount.settings.AccountSettingsActivity
import com.alnerel.myaccount.settings.ContactInfoActivity
import com.alnerel.myaccount.settings.LegalActivity
import com.alnerel.myaccount.settings.OpenSourceSoftwareActivity
import com.alnerel.myaccount.settings.PaymentMethodActivity
import com.alnerel.myaccount.support.CallbackRequestActivity
import com.alnerel.myaccount.support.SupportArticleActivity
import com.alnerel.myaccount.support.SupportSearchResultActivity
import com.alnerel.myaccount.support.SupportSearchSuggestionsActivity
import com.alnerel.myaccount.support.SupportSubCategoryActivity
import com.alnerel.myaccount.support.SupportSubCategoryArticlesActivity

import logging.Logger
import viewstate.ViewStateManager
import dalnenex.xa.XaSessionManager

import java.io.Serializable

/**
 * Holds the hosting activity plus the collaborators that only a few methods need: viewStateManager
 * only for the callback request, apiClient, scheduler and resourceProvider only for uri-key web
 * lookups, and xaLibClientHelper only for startXaLibFlow.
 */
class IntentNavigator(
    private val activity: Activity,
    private val viewStateManager: ViewStateManager,
    private val apiClient: ApiClient,
    private val scheduler: PrimarySecondaryProvider,
    private val resourceProvider: AppResourceProviders,
    private val xaLibClientHelper: XaSessionManager
) {

    private val messengerUri = "fb-messenger://user/100000000000000"
    private val marketUri = "market://details?id=com.facebook.orca"
    private val playStoreUrl = "https://play.google.com/store/apps/details?id=com.facebook.orca"

    /**
     * Built once with the instance and reused on every call. resolveActivity runs against them at
     * call time, so a handler installed after construction is still found.
     */
    private val marketIntent = Intent(Intent.ACTION_VIEW, Uri.parse(marketUri))
    private val playStoreIntent = Intent(Intent.ACTION_VIEW, Uri.parse(playStoreUrl))

    /**
     * The same two-step store lookup, but for this app's own listing, built from the host
     * activity's package name.
     */
    private val marketPackageUri: String = "market://details?id=${activity.packageName}"
    private val playStorePackageUri: String = "https://play.google.com/store/apps/details?id=${activity.packageName}"
    private val marketPackageIntent = Intent(Intent.ACTION_VIEW, Uri.parse(marketPackageUri))
    private val playStorePackageIntent = Intent(Intent.ACTION_VIEW, Uri.parse(playStorePackageUri))

    /**
     * The support intents read their URIs from string resources when this navigator is
     * constructed, so the activity must already be able to resolve resources then. The call
     * intents use ACTION_DIAL, which opens the dialer with the number filled in rather than
     * placing the call.
     */
    private val messengerIntent = Intent(Intent.ACTION_VIEW, Uri.parse(messengerUri))
    private val callSupportIntent = Intent(Intent.ACTION_DIAL, Uri.parse(activity.getString(R.string.call_support_uri)))
    private val smsSupportIntent = Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.sms_support_uri)))

    /**
     * Variants of the call and SMS support intents built from the cbm contact URI strings, opened
     * by openCbmCallSupport and openSmsCbmSupport.
     */
    private val callSupportCbmIntent =
        Intent(Intent.ACTION_DIAL, Uri.parse(activity.getString(R.string.call_support_cbm_uri)))
    private val smsSupportCbmIntent =
        Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.sms_support_cbm_uri)))

    /**
     * Returns the prebuilt instance, not a copy, so any change a caller makes to it also carries
     * into later openCallSupport calls. The two getters below behave the same way.
     */
    fun getCallSupportIntent(): Intent = callSupportIntent

    fun getSmsSupportIntent(): Intent = smsSupportIntent

    fun getMessengerIntent(): Intent = messengerIntent

    /**
     * Delegates to the activity's own back handling, so any override of onBackPressed there
     * applies here too.
     */
    fun goBack() {
        activity.onBackPressed()
    }

    /**
     * Sets a result only when resultCode is given. (RESULT_OK, data) sets both, (RESULT_OK, null)
     * sets just the code, and (null, anything) sets nothing, so resultData without a code is
     * dropped. The activity finishes in every case.
     */
    fun setResultAndFinish(resultCode: Int? = null, resultData: Intent? = null) {
        (resultCode)?.let {
            resultData?.let { activity.setResult(resultCode, resultData) } ?: activity.setResult(resultCode)
        }
        activity.finish()
    }

    /**
     * NEW_TASK with CLEAR_TASK replaces the whole task, so MainActivity starts as its only
     * activity and none of the screens that led here stay behind it.
     */
    fun openMainHome() {
        val intent = Intent(activity, MainActivity::class.java)
        intent.run {
            flags = (FLAG_ACTIVITY_NEW_TASK or FLAG_ACTIVITY_CLEAR_TASK)
        }
        activity.startActivity(intent)
    }

    /**
     * CLEAR_TOP with SINGLE_TOP reuses a MainActivity already in the task. The screens above it
     * finish, and it gets the tag through onNewIntent instead of being recreated. If no instance
     * is present, a new one starts and reads the tag from its launch intent.
     */
    fun openMainWithTag(tag: LandingNavigationTag) {
        val intent = Intent(activity, MainActivity::class.java)
            .addFlags(FLAG_ACTIVITY_CLEAR_TOP or FLAG_ACTIVITY_SINGLE_TOP)
            .putExtra("start_fragment_tag", tag)
        activity.startActivity(intent)
    }

    fun openDamagedLostStolen() {
        activity.startActivity(Intent(activity, DamagedLostStolenActivity::class.java))
    }

    fun openPushNotifications() {
        activity.startActivity(Intent(activity, PushNotificationsActivity::class.java))
    }

    /**
     * Resolves the "makeAPaymentWeb" key to a URL through openWebUriKey, which blocks while the
     * lookup runs.
     */
    fun openMakeAPaymentWeb() {
        openWebUriKey("makeAPaymentWeb")
    }

    /**
     * Sets the result without finishing, unlike setResultAndFinish. The code reaches the caller
     * only when the activity later finishes.
     */
    fun setResultCode(resultCode: Int) {
        activity.setResult(resultCode)
    }

    fun openTabSettings() {
        activity.startActivity(Intent(activity, TabSettingsActivity::class.java))
    }

    fun openAnnouncements(announcementList: List<AnnouncementSummary>) {
        val intent = Intent(activity, AnnouncementsActivity::class.java)
        // Assigning flags replaces any flags the intent had, leaving just FLAG_ACTIVITY_NEW_TASK.
        intent.apply {
            flags =
                FLAG_ACTIVITY_NEW_TASK
            // The cast makes Serializable a precondition on the list's runtime class. A list that
            // does not implement it throws ClassCastException here, before anything starts.
            putExtra("announcementsList", announcementList as Serializable)
        }
        activity.startActivity(intent)
    }

    fun openLegal() {
        activity.startActivity(Intent(activity, LegalActivity::class.java))
    }

    fun openOpenSourceSoftware() {
        activity.startActivity(Intent(activity, OpenSourceSoftwareActivity::class.java))
    }

    fun openAccountSettings() {
        activity.startActivity(Intent(activity, AccountSettingsActivity::class.java))
    }

    /**
     * Started for a result. The hosting activity's onActivityResult receives the outcome under
     * this request code, so a handler there must check the same value.
     */
    fun openContactInfo() {
        activity.startActivityForResult(Intent(activity, ContactInfoActivity::class.java), 0x282)
    }

    /**
     * Started for a result under its own request code, in the same way as openContactInfo.
     */
    fun openPaymentMethod() {
        activity.startActivityForResult(Intent(activity, PaymentMethodActivity::class.java), 0x352)
    }

    fun openSingleApiError() {
        val intent = Intent(activity, SingleApiErrorActivity::class.java)
        activity.startActivity(intent)
    }

    /**
     * Uri.fromParts builds "package:" followed by this app's package name, which points the
     * application details screen at this app. NEW_TASK asks for that settings screen to open in a
     * new task.
     */
    fun openAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            addFlags(FLAG_ACTIVITY_NEW_TASK)
            data = Uri.fromParts("package", activity.packageName, null)
        }
        activity.startActivity(intent)
    }

    fun openCallSupport() {
        activity.startActivity(callSupportIntent)
    }

    fun openSmsSupport() {
        activity.startActivity(smsSupportIntent)
    }

    fun openCbmCallSupport() {
        activity.startActivity(callSupportCbmIntent)
    }

    fun openSmsCbmSupport() {
        activity.startActivity(smsSupportCbmIntent)
    }

    /**
     * The view state stored under CallbackRequestModel's simple class name is cleared before the
     * screen starts, so that entry is already gone when the new activity runs.
     */
    fun openCallbackRequest() {
        viewStateManager.clearViewState(CallbackRequestModel::class.java.simpleName)
        activity.startActivity(Intent(activity, CallbackRequestActivity::class.java))
    }

    fun openMessenger() {
        activity.startActivity(messengerIntent)
    }

    fun openMessengerOrStore() {
        when {
            marketIntent.resolveActivity(activity.packageManager) != null -> activity.startActivity(marketIntent)
            playStoreIntent.resolveActivity(activity.packageManager) != null -> activity.startActivity(playStoreIntent)
            else -> NetworkErrorDialog(activity).show(
                R.string.error_no_browser,
                DialogInterface.OnClickListener { _, _ -> openMessengerOrStore() }
            )
        }
    }

    /**
     * Same order for this app's own listing: market scheme, then the https page, then the retrying
     * error dialog.
     */
    fun openMarketOrPlayStoreForApp() {
        when {
            marketPackageIntent.resolveActivity(activity.packageManager) != null -> activity.startActivity(marketPackageIntent)
            playStorePackageIntent.resolveActivity(activity.packageManager) != null -> activity.startActivity(
                playStorePackageIntent
            )
            else -> NetworkErrorDialog(activity).show(
                R.string.error_no_browser,
                DialogInterface.OnClickListener { _, _ -> openMarketOrPlayStoreForApp() }
            )
        }
    }

    /**
     * CLEAR_TOP with SINGLE_TOP reuses a StatementActivity already in the task. Opening another
     * statement from one therefore delivers the new id through onNewIntent instead of stacking a
     * second copy.
     */
    fun openStatement(statementId: String, noAnimation: Boolean = false) {
        val intent = Intent(activity, StatementActivity::class.java)
        intent.apply {
            putExtra("extra_statement_id", statementId)
            flags = FLAG_ACTIVITY_CLEAR_TOP or FLAG_ACTIVITY_SINGLE_TOP
        }
        activity.startActivity(intent)
        // overridePendingTransition has to follow startActivity to affect that transition. Zero
        // for both resources means no enter or exit animation.
        if (noAnimation) activity.overridePendingTransition(0, 0)
    }

    fun openDigitalHomeApp() {
        // getLaunchIntentForPackage returns null when the package is not installed or has no
        // launcher entry, and that null is what sends control to the store fallback.
        val intent = activity.packageManager.getLaunchIntentForPackage("com.dalnenex.digitalhome")
        if (intent != null) {
            activity.startActivity(intent)
        } else {
            // try open play store in case digital home app is not installed
            try {
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.dalnenex.digitalhome")))
            } catch (ex: ActivityNotFoundException) {
                activity.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.dalnenex.digitalhome")
                    )
                )
            }
        }
    }

    fun openWebUrl(webUrl: String, queryParameters: Map<String, String>? = null) {
        // A null or empty map leaves webUrl as given; only a non-empty map goes through
        // resolveFromTemplate. For example, openWebUrl(u) and openWebUrl(u, emptyMap()) both open
        // u unchanged.
        val url = queryParameters?.let { if (it.isNotEmpty()) resolveFromTemplate(webUrl, it) else webUrl } ?: webUrl
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // The retry in the dialog passes the already-resolved url with no parameters, so the
        // template is not applied a second time.
        when (intent.resolveActivity(activity.packageManager) != null) {
            true -> activity.startActivity(intent)
            false -> NetworkErrorDialog(activity).show(
                R.string.error_no_browser,
                DialogInterface.OnClickListener { _, _ -> openWebUrl(url) }
            )
        }
    }

    fun openWebUriKey(uriKey: String, queryParameters: Map<String, String>? = null) {
        // Subscribes the lookup on scheduler.primary and blocks the calling thread with
        // blockingGet until it emits or fails. Any exception, including an error from the lookup,
        // is logged with the key and becomes null.
        val url = try {
            apiClient
                .getUrlForUriKey(uriKey)
                .subscribeOn(scheduler.primary)
                .blockingGet()
        } catch (exception: Exception) {
            Logger.d(exception, "No matching url found for uri key: $uriKey")
            null
        }

        // A found URL is opened with the caller's query parameters. With no URL, the mobile web
        // URL from the string resources is opened instead, through the same resolveActivity check.
        url?.let {
            openWebUrl(it, queryParameters)
        } ?: openWebUrl(resourceProvider.strings.getMobileWebUrl())
    }

    fun startXaLibFlow(action: String? = null) {

        // The action is stored on the session manager before the client is fetched and started
        // with this activity. A null action is passed through as is.
        xaLibClientHelper.setAction(action)
        xaLibClientHelper.getXaClient().start(activity)
    }

    fun openForceUpgrade() {
        // setFlags replaces any existing flags with NEW_TASK and CLEAR_TOP, so an instance already
        // in the target task has the activities above it cleared.
        activity.startActivity(Intent(activity, ForceUpgradeActivity::class.java).setFlags(FLAG_ACTIVITY_NEW_TASK or FLAG_ACTIVITY_CLEAR_TOP))
    }

    fun openAdditionalDevicePayment(
        dppKey: String,
        deviceKey: String,
        lineKey: String?,
        deviceMake: String?,
        deviceModel: String?,
        paymentAmount: Float,
        billingInfo: BillingInfo,
        paymentInstrumentDetails: PaymentInstrumentPostBody,
    ) {
        // Unlike the other ChangeRequestActivity launchers, this one sets no SINGLE_TOP flag. The
        // billing and payment instrument objects go in as object extras, and paymentAmount as a
        // Float extra.
        val intent = Intent(activity, ChangeRequestActivity::class.java)
        intent.putExtra("uriKey", "additionalDevicePayment")
        intent.putExtra("lineKey", lineKey)
        intent.putExtra("deviceKey", deviceKey)
        intent.putExtra("deviceMake", deviceMake)
        intent.putExtra("deviceModel", deviceModel)

        intent.putExtra("paymentAmount", paymentAmount)
        intent.putExtra("ddpKey", dppKey)
        intent.putExtra("billingInfo", billingInfo)
        intent.putExtra("paymentInstrumentDetails", paymentInstrumentDetails)
        activity.startActivity(intent)
    }

    /**
     * ChangeRequestActivity serves many flows, and the uriKey extra tells them apart. With
     * FLAG_ACTIVITY_SINGLE_TOP, a ChangeRequestActivity already on top receives the intent in
     * onNewIntent instead of a new instance being stacked. The launchers below use the same flag.
     */
    fun openChangeRequestWithCode(code: String, lineKey: String, uriKey: String) {
        val intent = Intent(activity, ChangeRequestActivity::class.java)
        intent.putExtra("code", code)
        intent.putExtra("lineKey", lineKey)
        intent.putExtra("uriKey", uriKey)
        intent.flags = FLAG_ACTIVITY_SINGLE_TOP
        activity.startActivity(intent)
    }

    fun openSwitchResolutionChangeRequest(lineKey: String, uriKey: String, switchResolution: String?) {
        val intent = Intent(activity, ChangeRequestActivity::class.java)
        intent.putExtra("lineKey", lineKey)
        intent.putExtra("uriKey", uriKey)
        intent.putExtra("switchResolution", switchResolution)
        intent.flags = FLAG_ACTIVITY_SINGLE_TOP
        activity.startActivity(intent)
    }

    fun openBucketChangeRequest(bucketId: String, uriKey: String) {
        val intent = Intent(activity, ChangeRequestActivity::class.java)
        intent.putExtra("uriKey", uriKey)
        intent.putExtra("bucketId", bucketId)
        intent.flags = FLAG_ACTIVITY_SINGLE_TOP
        activity.startActivity(intent)
    }

    /**
     * The uriKey is fixed to "removeGtpFlow", and the plan code travels under the generic "code"
     * key, which openChangeRequestWithCode also writes.
     */
    fun openRemoveGtpFlow(lineKey: String, planCode: String) {
        val intent = Intent(activity, ChangeRequestActivity::class.java)
        intent.run {
            putExtra("code", planCode)
            putExtra("lineKey", lineKey)
            putExtra("uriKey", "removeGtpFlow")
            flags = FLAG_ACTIVITY_SINGLE_TOP
        }
        activity.startActivity(intent)
    }

    /**
     * Same shape as openRemoveGtpFlow; only the fixed uriKey "addGtpFlow" differs.
     */
    fun openAddGtpFlow(lineKey: String, planCode: String) {
        val intent = Intent(activity, ChangeRequestActivity::class.java)
        intent.run {
            putExtra("code", planCode)
            putExtra("lineKey", lineKey)
            putExtra("uriKey", "addGtpFlow")
            flags = FLAG_ACTIVITY_SINGLE_TOP
        }
        activity.startActivity(intent)
    }

    fun openChangeRequestWithLine(lineKey: String, uriKey: String) {
        val intent = Intent(activity, ChangeRequestActivity::class.java)
        intent.putExtra("lineKey", lineKey)
        intent.putExtra("uriKey", uriKey)
        intent.flags = FLAG_ACTIVITY_SINGLE_TOP
        activity.startActivity(intent)
    }

    fun openTrackedQelpWeb() {
        openWebUriKey("trackedQelpWeb")
    }

    fun openChangeRequestWithUri(lineKey: String, uriKey: String) {
        val intent = Intent(activity, ChangeRequestActivity::class.java)
        intent.putExtra("lineKey", lineKey)
        intent.putExtra("uriKey", uriKey)
        intent.flags = FLAG_ACTIVITY_SINGLE_TOP
        activity.startActivity(intent)
    }

    /**
     * Both detail objects may be null. The ?. calls then put null for "imei" and "lineKey", and
     * the whole LineDevicesSummary still goes in as "lineDevice" beside those copied fields.
     */
    fun openDeviceChangeRequest(uriKey: String, deviceDetails: LineDevicesSummary?, billerDeviceDetails: BillerDeviceDetails?) {
        val intent = Intent(activity, ChangeRequestActivity::class.java)
        intent.putExtra("uriKey", uriKey)
        intent.putExtra("imei", deviceDetails?.networkDevice?.imei)
        intent.putExtra("lineKey", deviceDetails?.key)
        intent.putExtra("lineDevice", deviceDetails)
        intent.putExtra("billerDeviceDetails", billerDeviceDetails)
        intent.flags = FLAG_ACTIVITY_SINGLE_TOP
        activity.startActivity(intent)
    }

    /**
     * The uriKey is fixed to "cancelScheduledPlanSwitch". Every other value is nullable and is put
     * as given, so a null argument still writes its key, with a null value.
     */
    fun openCancelScheduledPlanSwitch(
        code: String?,
        lineKey: String?,
        switchType: String?,
        tier: String?,
        cancelScheduleReason: String?
    ) {
        val intent = Intent(activity, ChangeRequestActivity::class.java)
        intent.putExtra("code", code)
        intent.putExtra("lineKey", lineKey)
        intent.putExtra("cancelScheduleReason", cancelScheduleReason)
        intent.putExtra("uriKey", "cancelScheduledPlanSwitch")
        intent.putExtra("switchType", switchType)
        intent.putExtra("tier", tier)
        intent.flags = FLAG_ACTIVITY_SINGLE_TOP
        activity.startActivity(intent)
    }

    /**
     * The optional arguments default to null. The reason is stored under "cancelScheduleReason",
     * the same key openCancelScheduledPlanSwitch writes, so the target reads both through one
     * name.
     */
    fun openPlanSwitchChangeRequest(
        code: String?,
        lineKey: String?,
        switchType: String? = null,
        tier: String? = null,
        isDowngrade: Boolean? = null,
        tierInUse: String? = null,
        isPlanSwitchWithCancelDowngrade: Boolean? = null,
        reason: String? = null
    ) {
        val intent = Intent(activity, ChangeRequestActivity::class.java)
        intent.putExtra("code", code)
        intent.putExtra("lineKey", lineKey)
        intent.putExtra("uriKey", "planSwitch")
        intent.putExtra("switchType", switchType)
        intent.putExtra("tier", tier)
        intent.putExtra("isDowngrade", isDowngrade)
        intent.putExtra("tierInUse", tierInUse)
        intent.putExtra("isPlanSwitchWithCancelDowngrade", isPlanSwitchWithCancelDowngrade)
        intent.putExtra("cancelScheduleReason", reason)
        intent.flags = FLAG_ACTIVITY_SINGLE_TOP
        activity.startActivity(intent)
    }

    /**
     * Here the code goes under "removalRequestCode" rather than the "code" key used by the plan
     * and add-on launchers.
     */
    fun openRemovalRequest(removalRequestCode: String, lineKey: String, uriKey: String) {
        val intent = Intent(activity, ChangeRequestActivity::class.java)
        intent.putExtra("removalRequestCode", removalRequestCode)
        intent.putExtra("lineKey", lineKey)
        intent.putExtra("uriKey", uriKey)
        intent.flags = FLAG_ACTIVITY_SINGLE_TOP
        activity.startActivity(intent)
    }

    /**
     * The flags are replaced by NO_ANIMATION only, so the plan detail screen appears without a
     * transition.
     */
    fun openPlanDetail(code: String) {
        val intent = Intent(activity, PlanDetailActivity::class.java)
        intent.putExtra("code", code)
        intent.flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
        activity.startActivity(intent)
    }

    /**
     * Each of these wrappers passes a fixed key to openWebUriKey. Each one therefore blocks on the
     * URL lookup and falls back to the mobile web URL when the key has no match.
     */
    fun openQelpWeb() {
        openWebUriKey("qelpWeb")
    }

    fun openAlneRelWeb() {
        openWebUriKey("alneRelWeb")
    }

    fun openAlneRelWebCbm() {
        openWebUriKey("alneRelWebCbm")
    }

    fun openShopWeb() {
        openWebUriKey("shopWeb")
    }

    fun openPrivacyPolicyWeb() {
        openWebUriKey("privacyPolicy")
    }

    fun openPrivacyCenterWeb() {
        openWebUriKey("privacyCenterWeb")
    }

    fun openPrivacyPreferenceWeb() {
        openWebUriKey("privacyPreference")
    }

    /**
     * The value map fills the resolved URL's template. An empty map leaves the URL unchanged.
     */
    fun openDeviceTroubleshootingWeb(valueMap: Map<String, String>) {
        openWebUriKey("deviceTroubleshootingWeb", valueMap)
    }

    /**
     * Opens the device's main settings screen, not this app's details page; openAppSettings opens
     * that page.
     */
    fun openSystemSettings() {
        activity.startActivity(Intent(Settings.ACTION_SETTINGS))
    }

    /**
     * The three support screens read their input under the companion key constants, so a renamed
     * constant also has to change on the reading side.
     */
    fun openSupportSubCategory(slug: String) {
        val intent = Intent(activity, SupportSubCategoryActivity::class.java).apply {
            putExtra(EXTRA_CATEGORY_SLUG, slug)
        }
        activity.startActivity(intent)
    }

    fun openSupportSubCategoryArticles(categorySlug: String, subCategory: String) {
        val intent = Intent(activity, SupportSubCategoryArticlesActivity::class.java).apply {
            putExtra(EXTRA_CATEGORY_SLUG_SUB_CATEGORY_ARTICLES, categorySlug)
            putExtra(EXTRA_SUB_CATEGORY_SUB_CATEGORY_ARTICLES, subCategory)
        }
        activity.startActivity(intent)
    }

    fun openSupportArticle(articleAlias: String, articleTitle: String) {
        val intent = Intent(activity, SupportArticleActivity::class.java).apply {
            putExtra(EXTRA_ARTICLE_ALIAS, articleAlias)
            putExtra(EXTRA_ARTICLE_TITLE, articleTitle)
        }
        activity.startActivity(intent)
    }


    fun openSupportSearchSuggestions() {
        activity.startActivity(Intent(activity, SupportSearchSuggestionsActivity::class.java))
    }

    /**
     * With SINGLE_TOP, a new query issued while a results screen is on top goes to that same
     * instance through onNewIntent.
     */
    fun openSupportSearchResults(query: String) {
        val intent = Intent(activity, SupportSearchResultActivity::class.java)
        intent.putExtra("searchQuery", query)
        intent.flags = FLAG_ACTIVITY_SINGLE_TOP
        activity.startActivity(intent)
    }

    fun openOrderDetails(orderKey: String) {
        val intent = Intent(activity, OrderDetailsActivity::class.java)
        intent.putExtra("orderKey", orderKey)
        activity.startActivity(intent)
    }

    fun openOrderSummary(orderKey: String) {
        val intent = Intent(activity, OrderSummaryActivity::class.java)
        intent.putExtra("orderKey", orderKey)
        activity.startActivity(intent)
    }

    /**
     * Both extras may be null, and lineValue defaults to null when it is not given.
     */
    fun openDataDetails(key: String?, lineValue: String? = null) {
        activity.startActivity(
            Intent(
                activity,
                DataDetailsActivity::class.java
            ).putExtra("lineKey", key).putExtra("lineValue", lineValue)
        )
    }

    /**
     * The number is formatted into the call_uri string resource before it is parsed. If no dialer
     * resolves, the dialog shows error_no_dialer instead of starting anything.
     */
    fun dialPhoneNumber(phoneNumber: String) {
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse(activity.getString(R.string.call_uri, phoneNumber)))
        if (intent.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(intent)
        } else {
            NetworkErrorDialog(activity).show(
                R.string.error_no_dialer,
                DialogInterface.OnClickListener { _: DialogInterface, _: Int -> openMessengerOrStore() }
            )
        }
    }

    /**
     * lineKey and lineValue are nullable and are put as given, next to the required deviceKey.
     */
    fun openDeviceDetails(deviceKey: String, lineKey: String?, lineValue: String?) {
        val intent = Intent(activity, DeviceDetailsActivity::class.java)
        intent.putExtra("deviceKey", deviceKey)
        intent.putExtra("lineKey", lineKey)
        intent.putExtra("lineValue", lineValue)
        activity.startActivity(intent)
    }

    fun openDeviceAbout(deviceKey: String, lineKey: String) {
        val intent = Intent(activity, DeviceAboutActivity::class.java)
        intent.run {
            putExtra("deviceKey", deviceKey)
            putExtra("lineKey", lineKey)
        }
        activity.startActivity(intent)
    }

    /**
     * deviceOs goes in as its enum name, or as null when absent, so the receiver maps it back by
     * name rather than by position.
     */
    fun openProtectionPlanDetails(
        displayName: String,
        deviceMake: String?,
        deviceModel: String?,
        deviceOs: DeviceSummary.DeviceOS?
    ) {
        val intent = Intent(activity, ProtectionPlanDetailsActivity::class.java)
        intent.run {
            putExtra("displayName", displayName)
            putExtra("deviceMake", deviceMake)
            putExtra("deviceModel", deviceModel)
            putExtra("deviceOs", deviceOs?.name)
        }
        activity.startActivity(intent)
    }

    fun openHistoricalStatements() {
        activity.startActivity(Intent(activity, HistoricalStatementsListActivity::class.java))
    }

    /**
     * Same screen as openHistoricalStatements, but scoped by these two extras; the plain variant
     * puts none.
     */
    fun openHistoricalStatementsForLine(lineValue: String?, displayName: String?) {
        val intent = Intent(activity, HistoricalStatementsListActivity::class.java)
        intent.run {
            putExtra("lineValue", lineValue)
            putExtra("displayName", displayName)
        }
        activity.startActivity(intent)
    }

    /**
     * Reuses StatementActivity with the literal id "estimated" under the key openStatement writes,
     * but without its CLEAR_TOP and SINGLE_TOP flags.
     */
    fun openEstimatedStatement() {
        val intent = Intent(activity, StatementActivity::class.java)
        intent.putExtra("extra_statement_id", "estimated")
        activity.startActivity(intent)
    }

    fun openDetailedUsage(
        statementLineItemKey: String?,
        filter: UsageFilter,
        displayName: String,
        statementId: String? = null,
        lineValue: String? = null,
    ) {
        val intent = Intent(activity, DetailedUsageActivity::class.java)
        intent.run {
            putExtra("statementLineItemKey", statementLineItemKey)
            // The filter goes in as its ordinal, so the receiver maps it back by position.
            // Reordering UsageFilter's constants would change which filter arrives.
            putExtra("filter", filter.ordinal)
            putExtra("displayName", displayName)
            putExtra("statementId", statementId)
            putExtra("lineValue", lineValue)
        }
        activity.startActivity(intent)
    }

    fun openPaymentSummary(paymentKey: String, pastDueKey: String? = null) {
        val intent = Intent(activity, PaymentSummaryActivity::class.java)
        intent.run {
            putExtra("paymentKey", paymentKey)
            putExtra("pastDueKey", pastDueKey)
        }
        activity.startActivity(intent)
    }

    fun openMyDataMultiLine() {
        activity.startActivity(Intent(activity, MyDataMultiLineActivity::class.java))
    }

    /**
     * carouselType goes in by enum name, and the flags are replaced by NO_ANIMATION so no
     * transition plays.
     */
    fun openSharedDataPlanCarousel(carouselType: PlanSwitchCarouselType, lineKey: String? = null) {
        val intent = Intent(activity, SharedDataPlanCarouselActivity::class.java)
        intent.run {
            putExtra("lineKey", lineKey)
            putExtra("carouselType", carouselType.name)
            flags = FLAG_ACTIVITY_NO_ANIMATION
        }
        activity.startActivity(intent)
    }

    fun openUnlimitedPlanPriceList() {
        activity.startActivity(Intent(activity, UnlimitedPlanPriceListActivity::class.java))
    }

    fun openUnlimitedTiersSwitch(lineKey: String) {
        val intent = Intent(activity, UnlimitedTiersSwitchActivity::class.java).apply {
            putExtra("lineKey", lineKey)
        }
        activity.startActivity(intent)
    }

    /**
     * The 5G flag is put under "is_5G_capable" here, while openEsimDownloadSuccess writes
     * "is5GCapable". Each screen must read its own key.
     */
    fun openEsimDownloadHelp(shouldShow5GDownloadInstructions: Boolean, lineKey:String?, deviceKey: String) {
        val intent = Intent(activity, EsimDownloadHelpActivity::class.java).apply {
            putExtra(EXTRA_KEY_IS_5G_CAPABLE, shouldShow5GDownloadInstructions)
            putExtra(EXTRA_KEY_LINE,lineKey)
            putExtra(EXTRA_KEY_DEVICE,deviceKey)
        }
        activity.startActivity(intent)
    }

    fun openEsimDownloadSuccess(
        is5GCapable: Boolean,
        lineKey: String,
        deviceKey: String,
    ) {
        val intent = Intent(activity, EsimDownloadSuccessActivity::class.java).apply {
            putExtra(EXTRA_IS_5G_CAPABLE, is5GCapable)
            putExtra(EXTRA_LINE,lineKey)
            putExtra(EXTRA_DEVICE,deviceKey)
        }
        activity.startActivity(intent)
    }

    fun openPlanSwitchWarning(code: String, lineKey: String) {
        val intent = Intent(activity, PlanSwitchWarningActivity::class.java)
        intent.putExtra("code", code)
        intent.putExtra("lineKey", lineKey)
        activity.startActivity(intent)
    }

    fun openAdpWarning(deviceKey: String) {
        val intent = Intent(activity, ADPWarningActivity::class.java)
        intent.putExtra("deviceKey", deviceKey)
        activity.startActivity(intent)
    }

    fun openAdpPaymentSelector(deviceKey: String) {
        val intent = Intent(activity, ADPPaymentSelectorActivity::class.java)
        intent.putExtra("deviceKey", deviceKey)
        activity.startActivity(intent)
    }

    fun openMakeAdditionalPayment(deviceKey: String) {
        val intent = Intent(activity, MakeAdditionalPaymentActivity::class.java)
        intent.putExtra("deviceKey", deviceKey)
        activity.startActivity(intent)
    }

    fun openInternationalCalling(lineKey: String) {
        val intent = Intent(activity, InternationalCallingActivity::class.java)
        intent.putExtra("lineKey", lineKey)
        activity.startActivity(intent)
    }

    /**
     * Started for a result under its own request code, which the hosting activity's
     * onActivityResult must match.
     */
    fun openUpdateCard() {
        activity.startActivityForResult(Intent(activity, UpdateCardActivity::class.java), 0x7b)
    }

    fun openInternationalTravel(lineKey: String) {
        val intent = Intent(activity, InternationalTravelActivity::class.java).apply {
            putExtra("lineKey", lineKey)
        }
        activity.startActivity(intent)
    }


    fun openPastUsage(lineValue: String?) {
        val intent = Intent(activity, PastUsageActivity::class.java).apply {
            putExtra("lineKey", lineValue)
        }
        // Started for a result, so this request code comes back to the hosting activity when the
        // usage screen finishes.
        activity.startActivityForResult(intent, 0x1ba)
    }

    fun openDevicePayments(deviceKey: String) {
        val intent = Intent(activity, DevicePaymentsActivity::class.java).apply {
            // The device key uses the literal extra name "EXTRA_DEVICE_KEY" rather than the
            // "deviceKey" name most other launchers use.
            putExtra("EXTRA_DEVICE_KEY", deviceKey)
        }
        activity.startActivity(intent)
    }

    fun openAddOnDetail(code: String, lineKey: String) {
        val intent = Intent(activity, AddOnDetailActivity::class.java)
        intent.putExtra("code", code)
        intent.putExtra("lineKey", lineKey)
        activity.startActivity(intent)

    }

    fun openInternationalRateResults(lineKey: String, searchType: String, countryId: String) {
        val intent = Intent(activity, InternationalRateResultsActivity::class.java).apply {
            putExtra("lineKey", lineKey)
            putExtra("countryId", countryId)
            putExtra("searchType", searchType)
        }
        // Started for a result, so the hosting activity sees this request code when the results
        // screen finishes.
        activity.startActivityForResult(intent, 0x34a)
    }

    fun openInternationalRateSearch(searchType: String, lineKey: String?, lineValue: String?) {
        val intent = Intent(activity, InternationalRateSearchActivity::class.java)
        intent.run {
            putExtra("searchType", searchType)
            putExtra("lineKey", lineKey)
            putExtra("lineValue", lineValue)
        }
        activity.startActivity(intent)
    }

    /**
     * Starts the level move flow and then returns the same intent, so a caller can inspect the
     * extras it carried. The returned intent has already been used.
     */
    fun startLevelMoveFlow(levelDetails: String?): Intent {
        val intent = Intent(activity, ChangeRequestActivity::class.java)
        intent.apply {
            putExtra("uriKey", "levelMoveFlowCms")
            putExtra("level", levelDetails)
            flags = FLAG_ACTIVITY_SINGLE_TOP
        }
        activity.startActivity(intent)
        return intent
    }

    /**
     * Same pattern as startLevelMoveFlow, with the uriKey "cancelLineTransferFlow".
     * transferSessionId may be null and is put as given.
     */
    fun startCancelLineTransferFlow(transferSessionId: String?): Intent {
        val intent = Intent(activity, ChangeRequestActivity::class.java)
        intent.apply {
            putExtra("uriKey", "cancelLineTransferFlow")
            putExtra("transferSessionId", transferSessionId)
            flags = FLAG_ACTIVITY_SINGLE_TOP
        }
        activity.startActivity(intent)
        return intent
    }

    /**
     * Same pattern again, with the uriKey "requestLineTransferPinFlow" and the nullable session
     * id.
     */
    fun startLineTransferPinFlow(transferSessionId: String?): Intent {
        val intent = Intent(activity, ChangeRequestActivity::class.java)
        intent.apply {
            putExtra("uriKey", "requestLineTransferPinFlow")
            putExtra("transferSessionId", transferSessionId)
            flags = FLAG_ACTIVITY_SINGLE_TOP
        }
        activity.startActivity(intent)
        return intent
    }

    fun openLineTransferDetails(transferSessionId: String, accountType: String) {
        val intent = Intent(activity, LineTransferDetailsActivity::class.java).apply {
            putExtra("accountType", accountType)
            putExtra("transferSessionId", transferSessionId)
        }
        activity.startActivity(intent)
    }

    /**
     * This screen's keys are snake_case ("line_key", "device_imei", "device_key") instead of the
     * camelCase names used elsewhere, so they must stay in that form to match.
     */
    fun openNdelUpgradeDetails(lineKey: String, imei: String, deviceKey: String) {
        val intent = Intent(activity, NdelUpgradeDetailsActivity::class.java).apply {
            putExtra("line_key", lineKey)
            putExtra("device_imei", imei)
            putExtra("device_key", deviceKey)
        }
        activity.startActivity(intent)
    }

    fun openGtpInfo(lineKey: String) {
        val intent = Intent(activity, GTPInfoActivity::class.java).apply {
            putExtra("lineKey", lineKey)
        }
        activity.startActivity(intent)
    }

    /**
     * The whole card model goes in as one object extra under "tradeInDeviceCardModel".
     */
    fun openTradeInDeviceDetails(tradeInDeviceCardModel: TradeInDeviceCardModel) {
        val intent = Intent(activity, TradeInDeviceDetailsActivity::class.java).apply {
            putExtra("tradeInDeviceCardModel", tradeInDeviceCardModel)
        }
        activity.startActivity(intent)
    }

    fun openTradeInWhatsNext(
        state: String,
        displayName: String,
        deviceModel: String,
        fmipDeadlineDate: String?,
        rmaExpirationDate: String?,
        shippingLabelUrl: String?,
    ) {
        val intent = Intent(activity, TradeInWhatsNextActivity::class.java).apply {
            // addFlags keeps any flags already set and adds CLEAR_TOP with SINGLE_TOP. An existing
            // instance in the task then gets the new state through onNewIntent, and the screens
            // above it finish.
            addFlags(FLAG_ACTIVITY_CLEAR_TOP or FLAG_ACTIVITY_SINGLE_TOP)
            putExtra("state", state)
            putExtra("displayName", displayName)
            putExtra("deviceModel", deviceModel)
            putExtra("fmipDeadlineDate", fmipDeadlineDate)
            putExtra("rmaExpirationDate", rmaExpirationDate)
            putExtra("shippingLabelUrl", shippingLabelUrl)
        }
        activity.startActivity(intent)
    }

    fun openTradeInDetails(offerId: String, displayName: String?) {
        val intent = Intent(activity, TradeInDetailsActivity::class.java).apply {
            putExtra("offerId", offerId)
            putExtra("displayName", displayName)
        }
        activity.startActivity(intent)
    }

    fun openTradeInRejectReason(rejectionReason: String?, trackingNumber: String?, displayName: String?) {
        val intent = Intent(activity, TradeInRejectReasonActivity::class.java).apply {
            putExtra("rejectionReason", rejectionReason)
            putExtra("trackingNumber", trackingNumber)
            putExtra("displayName", displayName)
        }
        activity.startActivity(intent)
    }

    fun openTradeInCancel(tradeInOfferId: String?) {
        val intent = Intent(activity, TradeInCancelActivity::class.java).apply {
            putExtra("tradeInOfferId", tradeInOfferId)
        }
        activity.startActivity(intent)
    }

    fun openLevelMoveEligibilityError(levelMoveDenialCode: String?) {
        val intent = Intent(activity, LevelMoveEligibilityErrorInfoActivity::class.java)
        intent.putExtra("levelMoveDenialCode", levelMoveDenialCode)
        activity.startActivity(intent)
    }

    fun openPayAsYouGo(lineKey: String) {
        val intent = Intent(activity, PayAsYouGoActivity::class.java).apply {
            putExtra("lineKey", lineKey)
        }
        activity.startActivity(intent)
    }

    fun openOrderCancellation(orderKey: String) {
        val intent = Intent(activity, OrderCancellationActivity::class.java)
        intent.putExtra("orderKey", orderKey)
        activity.startActivity(intent)
    }

    fun openReturnDetails(orderKey: String) {
        val intent = Intent(activity, ReturnDetailsActivity::class.java)
        intent.putExtra("orderKey", orderKey)
        activity.startActivity(intent)
    }

    /**
     * paymentType goes in by enum name; openPaymentChangeRequest turns such a name back with
     * PaymentType.valueOf.
     */
    fun openReviewPaymentMethod(userInputAmount: Float, balanceDue: Float, paymentType: PaymentType, deviceKey: String? = null) {
        val intent = Intent(activity, ReviewPaymentMethodActivity::class.java).apply {
            putExtra("userInputAmount", userInputAmount)
            putExtra("balanceDue", balanceDue)
            putExtra("paymentType", paymentType.name)
            putExtra("deviceKey", deviceKey)
        }
        activity.startActivity(intent)
    }

    fun openPaymentChangeRequest(
        paymentAmount: Float,
        billingInfo: BillingInfo?,
        paymentInstrumentDetails: PaymentInstrumentPostBody?,
        paymentType: String,
        deviceKey: String,
        tokenResponseCode: String?
    ) {

        // valueOf throws IllegalArgumentException for a string that names no constant. The when
        // has no else branch, so these three constants cover PaymentType. For example,
        // "PAST_DUE_BILL" selects the uriKey "retryPaymentFlow".
        val uriKey = when (PaymentType.valueOf(paymentType)) {
            PaymentType.PENDING_BILL -> "oneTimePayment"
            PaymentType.PAST_DUE_BILL -> "retryPaymentFlow"
            PaymentType.DEVICE -> "additionalDevicePayment"
        }

        val intent = Intent(activity, ChangeRequestActivity::class.java).apply {
            putExtra("uriKey", uriKey)
            putExtra("paymentAmount", paymentAmount)
            putExtra("billingInfo", billingInfo)
            putExtra("paymentInstrumentDetails", paymentInstrumentDetails)
            putExtra("deviceKey", deviceKey)
            putExtra("tokenResponseCode", tokenResponseCode)
            flags = FLAG_ACTIVITY_SINGLE_TOP
        }
        // Started for a result under this request code, with SINGLE_TOP like the other change
        // request launchers.
        activity.startActivityForResult(intent, 0x226)
    }

    fun openPaymentEntry(paymentType: PaymentType, deviceKey: String? = null) {
        val intent = Intent(activity, PaymentEntryActivity::class.java).apply {
            // paymentType goes by name. SINGLE_TOP reuses an entry screen that is already on top.
            putExtra("paymentType", paymentType.name)
            putExtra("deviceKey", deviceKey)
            flags = FLAG_ACTIVITY_SINGLE_TOP
        }
        activity.startActivity(intent)
    }

    fun openSuspendCancelDetails(
        state: AccountInfo.State,
        lineStatus: LineStatus,
        lineKey: String,
        deviceKey: String?
    ) {
        val intent = Intent(activity, SuspendCancelDetailsActivity::class.java).apply {
            // Both enums go in by ordinal, so the receiver maps them back by position. Reordering
            // AccountInfo.State or LineStatus would change what arrives.
            putExtra("accountState", state.ordinal)
            putExtra("lineStatus", lineStatus.ordinal)
            putExtra("lineKey", lineKey)
            putExtra("deviceKey", deviceKey)
        }
        activity.startActivity(intent)
    }

    fun openLevelMoveDetails() {
        activity.startActivity(Intent(activity, LevelMoveDetailsActivity::class.java))
    }

    /**
     * Returns the intent it started, as the flow starters above do, so the caller can read the
     * extra it carried.
     */
    fun openPairedDeviceAbout(lineKey: String?): Intent {
        val intent = Intent(activity, PairedDeviceAboutActivity::class.java).apply {
            putExtra("lineKey", lineKey)
        }
        activity.startActivity(intent)
        return intent
    }

    /**
     * Extra keys shared between these launchers and their target screens. The two eSIM screens use
     * different 5G keys, while their line and device keys resolve to the same strings, "lineKey"
     * and "deviceKey".
     */
    companion object {
        private const val EXTRA_IS_5G_CAPABLE = "is5GCapable"
        private const val EXTRA_LINE = "lineKey"
        private const val EXTRA_DEVICE = "deviceKey"
        private const val EXTRA_KEY_IS_5G_CAPABLE = "is_5G_capable"
        private const val EXTRA_KEY_LINE = "lineKey"
        private const val EXTRA_KEY_DEVICE ="deviceKey"
        private const val EXTRA_CATEGORY_SLUG = "CATEGORY_SLUG"
        private const val EXTRA_CATEGORY_SLUG_SUB_CATEGORY_ARTICLES = "categorySlug"
        private const val EXTRA_SUB_CATEGORY_SUB_CATEGORY_ARTICLES = "subCategory"
        private const val EXTRA_ARTICLE_ALIAS = "articleAlias"
        private const val EXTRA_ARTICLE_TITLE = "articleTitle"
    }
}
