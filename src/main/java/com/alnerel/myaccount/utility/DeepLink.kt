/*
 * Maps action URIs to named app destinations and actions. Each constant holds a path that fromUri
 * tests in two ways: as a literal prefix of the URI, or as a regular expression that must match
 * the whole URI. The first constant in declaration order that passes is returned. The raw URI is
 * stored on that constant, so handlers can read back the segments filled in for its wildcards.
 */
package com.alnerel.myaccount.utility

enum class DeepLink constructor(val path: String) {

    ACTIVITY_LANDING("mcx://activity/landing"),
    MY_DATA_MULTILINE("mcx://activity/mydata"),
    DEVICES_LANDING("mcx://devices/landing"),
    SUPPORT_LANDING("mcx://support/landing"),
    ACCOUNT_SETTING_LANDING("mcx://accountSetting/landing"),
    BILLING_STATEMENT("mcx://billing/statement"),
    SUSPEND_LINE("mcx://line/(.*)/suspend/(.*)"),
    BILLING_LANDING("mcx://billing/landing"),
    CHANGE_REQUEST_IN_PROGRESS("mcx://changeRequestInProgress"),

    //Modal Actions
    SAVE("mcx://action/save"),
    DISMISS("mcx://action/dismiss"),

    LINE_LEVEL_PLAN_SWITCH_SCHEDULED_CANCEL("mcx://launch/lines/(.*)/plan/scheduled/cancel"),
    LINE_LEVEL_PLAN_SWITCH_CONFIRMATION("mcx://launch/planSwitch?"),
    LINE_LEVEL_PLAN_SWITCH_IN_PROGRESS("mcx://line/(.*)/plan/(.*)/switchInProgress"),
    ACCOUNT_LEVEL_PLAN_SWITCH("mcx://account/(.*)/plan/(.*)/change/(.*)"),
    ACCOUNT_LEVEL_PLAN_SWITCH_IN_PROGRESS("mcx://account/(.*)/plan/(.*)/changeInProgress"),
    PLAN_SWITCH_WARNING("mcx://line/(.*)/plan/(.*)/warning/planSwitchWarningCms"),

    DATA_SAVER_ENABLE_START("mcx://line/(.*)/turnOnDataSaver"),
    DATA_SAVER_DISABLE_START("mcx://line/(.*)/turnOffDataSaver"),
    DATA_SAVER_ENABLE_IN_PROGRESS("mcx://line/(.*)/turnOnDataSaverInProgress"),
    DATA_SAVER_DISABLE_IN_PROGRESS("mcx://line/(.*)/turnOffDataSaverInProgress"),

    ADD_ON_ADD("mcx://line/(.*)/plan/(.*)/addOnsAdd/(.*)"),
    ADD_ON_REMOVE("mcx://line/(.*)/plan/(.*)/addOnsRemove/(.*)"),
    ADD_ON_CANCEL_REMOVAL("mcx://line/(.*)/requestCode/(.*)/addOnsCancelRemove/(.*)"),

    SHARED_DATA_PLAN_CAROUSEL("mcx://presentSharedDataPlans"),

    ONETIME_PAYMENT_START("mcx://amount/(.*)/payment/oneTimePayment"),
    ADDITIONAL_DEVICE_PAYMENT_WARNING("mcx://deviceKey/(.*)/additionalDevicePayment"),
    PAYMENT_ENTRY_SCREEN("mcx://payments?"),


    ANNOUNCEMENT_DISMISS("mcx://announcement/dismiss"),
    NOTIFICATION_DISMISS("mcx://notification/dismiss"),

    NOTIFICATION_PREFERENCES("mcx://settings/notificationPreferences"),
    RETRY_PAYMENT_START("mcx://pastDueBalance/(.*)/payment/retryPayment"),

    WEB_BROWSER("mcx://webBrowser/"),

    ADDL_DEVICE_PAYMENT_CONFIRM("mcx://amount/(.*)/payment/additionalDevicePayment"),

    //Level Move
    LEVEL_MOVE_ELIGIBILITY_CHECK("mcx://action/checkLevelMoveEligibility"),
    LEVEL_MOVE_FLOW_START("mcx://toLevel/(.*)/levelMoveFlowCms"),
    LEVEL_MOVE_ELIGIBILITY_ERROR("mcx://denialCode/(.*)/levelMoveEligibilityErrorInfo"),

    EXPAND_COLLAPSE("mcx://action/expandcollapse"),
    UPDATE_CARD_SUCCESS("mcx://action/updateCardSuccess"),
    UPDATE_CARD_ERROR("mcx://action/updateCardError"),
    UPDATE_CARD("mcx://action/updateCard"),
    TOKENIZE_HOP("mcx://action/tokenizeHop"),
    REVIEW_DEVICE_PAYMENT("mcx://action/reviewDevicePayment?"),
    REVIEW_PENDING_PAYMENT("mcx://action/reviewPendingPayment"),
    REVIEW_PAST_DUE_PAYMENT("mcx://action/reviewPastDuePayment"),

    // Auth
    SIGN_IN("mcx://signIn"),
    SIGN_OUT("mcx://signOut"),

    DEVICE_COMPATIBILITY_CHECK("mcx://action/checkDeviceCompatibility"),
    NETWORK_FEATURE_ALIGNMENT_START("mcx://action/networkFeatureAlignmentFlow"),
    UNRECOGNIZED_DEVICE_ERROR("mcx://action/unrecognizedDeviceFlow"),

    // Remote Service Info
    PLAN_INFO("mcx://launch/planInfo?"),
    LINE_LEVEL_SHARED_DATA_PLAN_CAROUSEL("mcx://launch/sharedDataPlanCarousel?"),
    UNLIMITED_PLAN_PRICE_LIST("mcx://launch/unlimitedPlanPriceList?"),
    UNL_TIERS_SWITCH("mcx://launch/unlTiersSwitchCMS?"),

    UNL_INTRO_SELECT("mcx://action/select/unl/intro"),
    UNL_PLUS_SELECT("mcx://action/select/unl/plus"),
    UNL_PREMIUM_SELECT("mcx://action/select/unl/premium"),

    PAY_AS_YOU_GO("mcx://launch/payAsYouGoInfoCms"),
    ADD_GTP_FLOW("mcx://launch/addGtpFlow?"),
    REMOVE_GTP_FLOW("mcx://launch/removeGtpFlow?"),
    GTP_INFO("mcx://launch/gtpInfoCms"),
    INTERNATIONAL_TRAVEL("mcx://launch/internationalTravel"),
    CALLING_FROM_US("mcx://launch/callFromUS"),
    ADD_ON_INFO("mcx://launch/addOnInfo"),
    DALNENEX_ASSISTANT("mcx://launch/dalnenexAssistant"),
    SEARCH_RATES("mcx://launch/searchRates?searchType"),

    // Line Transfer
    REQUEST_NEW_PIN_FLOW("mcx://launch/requestLineTransferPinFlow?"),
    CANCEL_LINE_TRANSFER_FLOW("mcx://launch/cancelLineTransferFlow?"),
    LINE_TRANSFER_PENDING("mcx://launch/lineTransferDetails?"),

    ESIM_DOWNLOAD_SUCCESS("mcx://action/eSimDownloadSuccess?"),
    SINGLE_API_ERROR("mcx://launch/singleApiError"),
    ESIM_CHANGE("mcx://action/esims/change"),
    TRADE_IN_DETAILS("mcx://launch/tradeInDetail?tipOfferId"),
    UNLIMITED_SWITCH_CMS("mcx://launch/unlTiersSwitchCMS?"),
    VIDEO_RESOLUTION_TOGGLE("mcx://launch/videoStreaming?"),
    DALNENEX_APP("mcx://launch/dalnenexApp");

    /**
     * Every enum constant is a single shared instance, so this holds the URI from the most recent
     * fromUri call that returned this constant. An earlier value is overwritten.
     */
    var uri: String? = null

    companion object {
        /**
         * Returns null for a null URI or when no constant matches, and then no uri is written.
         */
        fun fromUri(actionUri: String?): DeepLink? {
            var deepLink: DeepLink? = null
            actionUri?.let {
                // values() is in declaration order and find stops at the first hit. So when two
                // constants could both accept a URI, the one declared earlier wins. A new regex is
                // compiled from each path as it is checked.
                deepLink = values().find { deepLink ->
                    it.startsWith(deepLink.path) || it.matches(Regex(deepLink.path))
                }
            }
            deepLink?.uri = actionUri
            return deepLink
        }

    }
}
