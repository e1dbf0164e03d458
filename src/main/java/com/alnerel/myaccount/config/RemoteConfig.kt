/*
 * Declares a configuration source with a fetch call that reports its outcome through an optional
 * FetchCallback, plus accessors that return Boolean flags, String URLs and Long values.
 */
package com.alnerel.myaccount.config

interface RemoteConfig {

    /**
     * Both arguments have defaults, 900 for seconds and null for callback, so a caller can fetch
     * without being told the outcome; what seconds controls is left to each implementation.
     */
    fun fetch(seconds: Long = 900, callback: FetchCallback? = null)

    fun isViewStatementsEnabled(): Boolean

    fun isApptentiveEnabled(): Boolean

    fun isCallLogVisibilityEnabled(): Boolean

    fun getOrderCancellationTimeout(): Long

    fun isDalnenexAssistantEnabled(): Boolean

    fun getReplaceCardUrl(): String

    fun isPushNotificationsEnabled(): Boolean

    fun isAnnouncementsEnabled(): Boolean

    fun isUpgradeRequired(): Boolean

    /**
     * ResourceRemoteConfig.apiTimeout calls this on every read, so implementations should return
     * quickly.
     */
    fun getApiTimeout(): Long

    fun isNativeDevicePaymentsEnabled(): Boolean

    fun getAddALineUrl(): String

    fun isNetworkFeatureAlignmentEnabled(): Boolean

    fun isSuspendLineTypesEnabled(): Boolean

    fun getChangePasswordUrl(): String

    fun isLevelMoveEnabled(): Boolean

    fun isTabSettingsEnabled(): Boolean

    fun getImageUrlPrepend(): String

    fun getCurrentVersion(): Long

    fun isRedirectSupport(): Boolean

    fun isTalkTextEnabled(): Boolean

    fun isRetryPaymentEnabled(): Boolean

    fun isNoCardOnFileEnabled(): Boolean

    fun isPrivacyPreferenceEnabled(): Boolean

    fun isPreventScreenshotEnabled(): Boolean

    fun isNativeUpdateCardEnabled(): Boolean

    fun getCacheMaxAge(): Long

    fun isAdpNewCardEnabled(): Boolean

    fun isAddOnsEnabled(): Boolean
}
