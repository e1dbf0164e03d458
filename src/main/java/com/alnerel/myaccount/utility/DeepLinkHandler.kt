/*
 * Maps an incoming deep link event to one navigation call on the IntentNavigator and reports
 * whether the link was handled. onEvent first records the optional analytics action through the
 * AnalyticsTracker, then switches on the DeepLink constant. Simple links open a fixed screen. The
 * rest cut values such as line keys, plan codes or session ids out of the link's uri by fixed text
 * markers and pass them on. RemoteConfig is read only for the payment entry link, to choose
 * between the native payment screen and the web one. No state is kept between calls.
 */
package com.alnerel.myaccount.utility

import analytics.AnalyticsTracker
import config.RemoteConfig
import com.alnerel.myaccount.model.LandingNavigationTag
import com.alnerel.myaccount.model.PaymentType
import com.alnerel.myaccount.model.PlanSwitchCarouselType
import org.apache.commons.lang3.StringUtils

/**
 * Handles each DeepLink and performs the navigation it requires.
 */
class DeepLinkHandler(
        private val analyticsDelegate: AnalyticsTracker,
        private val intentLauncher: IntentNavigator,
        private val remoteConfig: RemoteConfig
) : EventListener
{
    /**
     * Tracks the optional analytics action, parses values like lineKey from the deep link's uri
     * and navigates to the respective screen. Returns whether the event was consumed.
     */
    override fun onEvent(event: DeepLinkEvent, analyticsAction: String?) : Boolean
    {
        // Runs before any link check, so the action is tracked even when the event carries no deep
        // link or the link is not handled.
        analyticsAction?.let { action -> analyticsDelegate.trackAction(action) }

        // A null deepLink skips the whole switch and ends at the final return false.
        event.deepLink?.let { deepLink ->
            val path = deepLink.path
            when (deepLink)
            {
                // Landing links open the main screen with a tab tag and report true without
                // reading the uri.
                DeepLink.ACTIVITY_LANDING ->
                {
                    intentLauncher.openMainWithTag(LandingNavigationTag.ACTIVITY)
                    return@onEvent true
                }

                DeepLink.MY_DATA_MULTILINE ->
                {
                    intentLauncher.openMyDataMultiLine()
                    return@onEvent true
                }

                DeepLink.DEVICES_LANDING ->
                {
                    intentLauncher.openMainWithTag(LandingNavigationTag.DEVICES)
                    return@onEvent true
                }

                DeepLink.SUPPORT_LANDING ->
                {
                    intentLauncher.openMainWithTag(LandingNavigationTag.SUPPORT)
                    return@onEvent true
                }

                DeepLink.ACCOUNT_SETTING_LANDING ->
                {
                    intentLauncher.openAccountSettings()
                    return@onEvent true
                }

                DeepLink.BILLING_LANDING ->
                {
                    intentLauncher.openMainWithTag(LandingNavigationTag.BILLING)
                    return@onEvent true
                }

                DeepLink.SHARED_DATA_PLAN_CAROUSEL ->
                {
                    intentLauncher.openSharedDataPlanCarousel(PlanSwitchCarouselType.ACCOUNT_LEVEL)
                    return@onEvent true
                }

                DeepLink.NOTIFICATION_PREFERENCES ->
                {
                    intentLauncher.openPushNotifications()
                    return@onEvent true
                }

                // There is no return here, so after goBack the when finishes and onEvent reaches
                // the closing return false. The same holds for every branch below that has no
                // return of its own.
                DeepLink.DISMISS -> {
                    intentLauncher.goBack()
                }

                // Branches written as uri?.let { ... return true } return true only when uri is
                // non-null; a null uri makes the let yield null, and the method returns false.
                // substringAfter gives the whole uri when path is not in it.
                DeepLink.BILLING_STATEMENT -> deepLink.uri?.let { uri ->
                    val billingPeriod = uri.substringAfter(path)
                    intentLauncher.openStatement(billingPeriod)
                    return@onEvent true
                }

                DeepLink.SUSPEND_LINE -> deepLink.uri?.let { uri ->
                    val lineKey = StringUtils.substringBetween(uri, "line/", "/suspend")
                    val context = uri.substringAfter("suspend/")
                    intentLauncher.openChangeRequestWithLine(lineKey, context)
                    return@onEvent true
                }

                DeepLink.LINE_LEVEL_PLAN_SWITCH_CONFIRMATION -> deepLink.uri?.let { uri ->
                    val lineKey = StringUtils.substringBetween(uri, "planSwitch?lineKey=", "&planCode=")
                    val planCode = uri.substringAfter("&planCode=")
                    intentLauncher.openPlanSwitchChangeRequest(planCode, lineKey)
                    return@onEvent true
                }

                DeepLink.ACCOUNT_LEVEL_PLAN_SWITCH -> deepLink.uri?.let { uri ->
                    val context = uri.substringAfter("change/")
                    val lineKey = StringUtils.substringBetween(uri, "plan/", "/change")
                    intentLauncher.openBucketChangeRequest(lineKey, context)
                    return@onEvent true
                }

                DeepLink.PLAN_SWITCH_WARNING -> deepLink.uri?.let { uri ->
                    val lineKey = StringUtils.substringBetween(uri, "line/", "/plan")
                    val planCode = StringUtils.substringBetween(uri, "plan/", "/warning")
                    intentLauncher.openPlanSwitchWarning(planCode, lineKey)
                    return@onEvent true
                }

                DeepLink.ADD_ON_ADD -> deepLink.uri?.let { uri ->
                    val lineKey = StringUtils.substringBetween(uri, "line/", "/plan")
                    // Uses the same line/.../plan/... layout as the warning link, and the text
                    // after addOnsAdd/ becomes the context.
                    val context = uri.substringAfter("addOnsAdd/")
                    val planCode = StringUtils.substringBetween(uri, "plan/", "/addOnsAdd")
                    intentLauncher.openChangeRequestWithCode(planCode, lineKey, context)
                    return@onEvent true
                }

                DeepLink.ADD_ON_REMOVE -> deepLink.uri?.let { uri ->
                    val lineKey = StringUtils.substringBetween(uri, "line/", "/plan")
                    val context = uri.substringAfter("addOnsRemove/")
                    val planCode = StringUtils.substringBetween(uri, "plan/", "/addOnsRemove")
                    intentLauncher.openChangeRequestWithCode(planCode, lineKey, context)
                    return@onEvent true
                }

                DeepLink.ADD_ON_CANCEL_REMOVAL -> deepLink.uri?.let { uri ->
                    val lineKey = StringUtils.substringBetween(uri, "line/", "/requestCode")
                    val changeRequestCode = StringUtils.substringBetween(uri, "requestCode/", "/addOnsCancelRemove")
                    val context = uri.substringAfter("addOnsCancelRemove/")
                    intentLauncher.openRemovalRequest(changeRequestCode, lineKey, context)
                    return@onEvent true
                }

                DeepLink.ADDITIONAL_DEVICE_PAYMENT_WARNING -> deepLink.uri?.let { uri ->
                    val deviceKey = StringUtils.substringBetween(uri, "deviceKey/", "/additionalDevicePayment")
                    intentLauncher.openMakeAdditionalPayment(deviceKey)
                    return@onEvent true
                }

                DeepLink.WEB_BROWSER -> deepLink.uri?.let { uri ->
                    val value = uri.substringAfter(path)
                    // The text after path is handed over as the url.
                    intentLauncher.openWebUrl(value)
                    return@onEvent true
                }

                DeepLink.PAYMENT_ENTRY_SCREEN ->
                {
                    // When the flag is off, the web payment screen opens and onEvent still returns
                    // false at the end. When the flag is on but uri is null, it also returns
                    // false.
                    if (remoteConfig.isRetryPaymentEnabled)
                    {
                        deepLink.uri?.let { uri ->

                            val paymentTypeString = uri.substringAfter("payments?type=").substringBefore("&deviceKey=").uppercase()
                            // valueOf throws when no PaymentType constant has that exact name.
                            // runCatching turns the exception into null, and the link is reported
                            // as not handled.
                            val paymentType = runCatching { PaymentType.valueOf(paymentTypeString) }.getOrNull()
                                    ?: return@onEvent false
                            // The in check makes deviceKey null rather than the whole uri, which
                            // substringAfter would return when the marker is missing.
                            val deviceKey = if ("&deviceKey=" in uri) uri.substringAfter("&deviceKey=") else null

                            intentLauncher.openPaymentEntry(paymentType, deviceKey)
                            return@onEvent true
                        }
                    }
                    else
                    {
                        intentLauncher.openMakeAPaymentWeb()
                    }
                }

                DeepLink.PLAN_INFO -> deepLink.uri?.let { uri ->
                    intentLauncher.openPlanDetail(uri.substringAfter("planCode="))
                    return@onEvent true
                }

                DeepLink.LINE_LEVEL_SHARED_DATA_PLAN_CAROUSEL -> deepLink.uri?.let { uri ->
                    intentLauncher.openSharedDataPlanCarousel(PlanSwitchCarouselType.LINE_LEVEL, uri.substringAfter("lineKey="))
                    return@onEvent true
                }

                DeepLink.UNLIMITED_PLAN_PRICE_LIST ->
                {
                    intentLauncher.openUnlimitedPlanPriceList()
                    return@onEvent true
                }

                // Branches with the return outside the let report true even when uri is null and
                // nothing was opened.
                DeepLink.UNL_TIERS_SWITCH ->
                {
                    deepLink.uri?.let { uri ->
                        intentLauncher.openUnlimitedTiersSwitch(uri.substringAfter("lineKey="))
                    }
                    return@onEvent true
                }

                DeepLink.PAY_AS_YOU_GO ->
                {
                    deepLink.uri?.let { uri ->
                        intentLauncher.openPayAsYouGo(uri.substringAfter("lineKey="))
                    }
                    return@onEvent true
                }

                DeepLink.ADD_GTP_FLOW -> deepLink.uri?.let { uri ->
                    val lineKey = StringUtils.substringBetween(uri, "lineKey=", "&planCode=")
                    val planCode = uri.substringAfter("planCode=")
                    intentLauncher.openAddGtpFlow(lineKey, planCode)
                    return@onEvent true
                }

                DeepLink.REMOVE_GTP_FLOW -> deepLink.uri?.let { uri ->
                    val lineKey = StringUtils.substringBetween(uri, "lineKey=", "&planCode=")
                    val planCode = uri.substringAfter("planCode=")
                    intentLauncher.openRemoveGtpFlow(lineKey, planCode)
                    return@onEvent true
                }

                DeepLink.GTP_INFO ->
                {
                    deepLink.uri?.let { uri ->
                        intentLauncher.openGtpInfo(uri.substringAfter("lineKey="))
                    }
                    return@onEvent true
                }

                DeepLink.INTERNATIONAL_TRAVEL ->
                {
                    deepLink.uri?.let { uri ->
                        intentLauncher.openInternationalTravel(uri.substringAfter("lineKey="))
                    }
                    return@onEvent true
                }

                DeepLink.CALLING_FROM_US ->
                {
                    deepLink.uri?.let { uri ->
                        val lineKey = StringUtils.substringBetween(uri, "lineKey=", "&lineValue=")
                        intentLauncher.openInternationalCalling(lineKey)
                    }
                    return@onEvent true
                }

                DeepLink.ADD_ON_INFO ->
                {
                    deepLink.uri?.let { uri ->
                        val lineKey = StringUtils.substringBetween(uri, "lineKey=", "&lineValue=")
                        // lineKey and planCode are cut independently, so planCode includes
                        // anything that follows it in the uri.
                        val planCode = uri.substringAfter("planCode=")
                        intentLauncher.openAddOnDetail(planCode, lineKey)
                    }
                    return@onEvent true
                }

                DeepLink.SEARCH_RATES ->
                {
                    deepLink.uri?.let { uri ->
                        val searchType = StringUtils.substringBetween(uri, "searchType=", "&lineKey=")
                        val lineKey = uri.substringAfter("lineKey=").substringBefore("&lineValue=")
                        val lineValue = uri.substringAfter("&lineValue=")
                        intentLauncher.openInternationalRateSearch(searchType, lineKey, lineValue)
                    }
                    return@onEvent true
                }

                DeepLink.DATA_SAVER_ENABLE_START ->
                {
                    deepLink.uri?.let { uri ->
                        val lineKey = StringUtils.substringBetween(uri, "line/", "/turnOnDataSaver")
                        // The second argument is a fixed key chosen by the branch, not read from
                        // the uri. The turnOff branch below passes its own key.
                        intentLauncher.openChangeRequestWithUri(lineKey, "dataSaverEnableCms")
                    }
                    return@onEvent true
                }

                DeepLink.DATA_SAVER_DISABLE_START ->
                {
                    deepLink.uri?.let { uri ->
                        val lineKey = StringUtils.substringBetween(uri, "line/", "/turnOffDataSaver")
                        intentLauncher.openChangeRequestWithUri(lineKey, "dataSaverDisableCms")
                    }
                    return@onEvent true
                }

                // There is no return inside, so after starting the flow onEvent still returns
                // false.
                DeepLink.DALNENEX_ASSISTANT -> deepLink.uri?.let { uri ->
                    intentLauncher.startXaLibFlow(uri.substringAfter("intent="))
                }

                DeepLink.REQUEST_NEW_PIN_FLOW ->
                {
                    deepLink.uri?.let { uri ->
                        intentLauncher.startLineTransferPinFlow(uri.substringAfter("transferSessionId="))
                    }
                    return@onEvent true
                }

                DeepLink.CANCEL_LINE_TRANSFER_FLOW -> deepLink.uri?.let { uri ->
                    intentLauncher.startCancelLineTransferFlow(uri.substringAfter("transferSessionId="))
                }

                // Does nothing and falls through to return false.
                DeepLink.UNLIMITED_SWITCH_CMS ->
                {
                    // Not used
                    deepLink.uri?.let { }
                }

                DeepLink.LINE_TRANSFER_PENDING ->
                {
                    // event.deepLink is the same non-null deepLink here, so this reads the same
                    // uri.
                    event.deepLink?.uri?.let { uri ->
                        val sessionID: String = uri.substringAfter("transferSessionId=").substringBefore("&lineTransferAccountType=")
                        val accountType: String = uri.substringAfter("lineTransferAccountType=")
                        intentLauncher.openLineTransferDetails(sessionID, accountType)
                    }
                    return@onEvent true
                }

                DeepLink.TRADE_IN_DETAILS ->
                {
                    event.deepLink?.uri?.let {
                        // tipOfferId=O1&displayName=N gives offerId O1 and the display name N,
                        // which is passed as the second argument.
                        val offerId = it.substringAfter("tipOfferId=").substringBefore("&displayName=")
                        val reviewId = it.substringAfter("displayName=")
                        intentLauncher.openTradeInDetails(offerId, reviewId)
                    }
                    return@onEvent true
                }

                DeepLink.DALNENEX_APP ->
                {
                    intentLauncher.openDigitalHomeApp()
                    return@onEvent true
                }

                DeepLink.ESIM_DOWNLOAD_SUCCESS ->
                {
                    deepLink.uri?.let { uri ->
                        val is5GCapable = uri.substringAfter("is5GCapable=").substringBefore("&lineKey=").toBoolean()
                        // The end marker here is &deviceKey without =, which still ends lineKey
                        // before the device key.
                        val lineKey = uri.substringAfter("lineKey=").substringBefore("&deviceKey")
                        val deviceKey = uri.substringAfter("deviceKey=")
                        intentLauncher.openEsimDownloadSuccess(is5GCapable, lineKey, deviceKey)
                    }
                    return@onEvent true
                }

                DeepLink.SINGLE_API_ERROR -> {
                    intentLauncher.openSingleApiError()
                    return@onEvent true
                }

                DeepLink.VIDEO_RESOLUTION_TOGGLE ->
                {
                    deepLink.uri?.let {
                        val lineKey = StringUtils.substringBetween(it, "lineKey=", "&switchResolution=")
                        // The flow name is fixed. isChecked is passed on as the raw text after
                        // switchResolution=, not parsed to a Boolean.
                        val switchFlow = "videoResolutionToggleFlow"
                        val isChecked = it.substringAfter("switchResolution=")
                        intentLauncher.openSwitchResolutionChangeRequest(lineKey, switchFlow, isChecked)
                    }
                    return@onEvent true
                }

                else -> return@onEvent false
            }
        }
        // Reached when deepLink is null and by every branch that does not return on its own.
        return false
    }

    companion object
}
