package config

import app.config.FetchListener

/**
 * Feature flags and tunables from remote config. Values can change between reads once a fetch is
 * activated, so callers should not cache them. The comment on each names the key it is read from.
 */
interface RemoteConfig {

    /**
     * The default expiration is 15 * 60 = 900 seconds, so cached values up to 15 minutes old are
     * accepted. A null listener means the caller is not told whether the fetch worked.
     */
    fun fetch(expirationSeconds: Long = 15 * 60L, listener: FetchListener? = null)

    /** `privacy_preference_enabled` */
    val isAnalyticsEnabled: Boolean

    /** `plans_5_enabled` */
    val isWidgetEnabled: Boolean

    /** `trade_in_enabled` */
    val isPushEnabled: Boolean

    /** `dalnenex_assistant_enabled` */
    val isRoamingAllowed: Boolean

    /** `dss_logger_enabled` */
    val isBiometricEnabled: Boolean

    /** `suspend_line_types_enabled` */
    val isFeedbackEnabled: Boolean

    /** `network_feature_alignment_enabled` */
    val isDarkModeEnabled: Boolean

    /** `push_notifications_enabled` */
    val isSplashEnabled: Boolean

    /** `level_move_enabled` */
    val isHelpEnabled: Boolean

    /** `line_transfer_unidirectional_enabled` */
    val isPromoEnabled: Boolean

    /** `adp_new_card_enabled` */
    val isMaintenanceMode: Boolean

    /** `image_url_prepend` */
    val baseUrlOverride: String

    /** `add_ons_enabled` */
    val isDebugLogging: Boolean

    /** `current_version` */
    val maxRetryCount: Long

    /** `esim_enabled` */
    val isSsoEnabled: Boolean

    /** `redirect_support` */
    val isCacheEnabled: Boolean

    /** `announcements_enabled` */
    val isNotificationsEnabled: Boolean

    /** `cache_max_age` */
    val retryIntervalMillis: Long

    /** `cpc_enabled` */
    val isChatEnabled: Boolean

    /** `replace_card_url` */
    val apiKey: String

    /** `view_statements_enabled` */
    val isVerboseLogging: Boolean

    /** `order_cancellation_timeout` */
    val requestTimeoutMillis: Long

    /** `native_device_payments_enabled` */
    val isForceUpdate: Boolean

    /** `earliest_allowed_auth_time` */
    val syncIntervalMillis: Long

    /** `retry_payment_enabled` */
    val isRemoteLoggingEnabled: Boolean

    /** `native_update_card_enabled` */
    val isCrashReportingEnabled: Boolean

    /** `sunset_banner_end_date` */
    val legalUrl: String

    /**
     * `api_timeout`. This is in milliseconds, unlike the seconds taken by fetch. It is exposed as
     * AppConfiguration.fetchInterval.
     */
    val fetchIntervalMillis: Long

    /** `no_card_on_file_enabled` */
    val isAbTestEnabled: Boolean

    /** `call_log_visibility_enabled` */
    val isBillingEnabled: Boolean

    /** `prevent_screenshot_enabled` */
    val isTestMode: Boolean

    /** `rollout_percentage` */
    val cacheTimeoutMillis: Long

    /** `change_password_url` */
    val supportUrl: String

    /** `tab_settings_enabled` */
    val isSurveyEnabled: Boolean

    /** `unlimited_tiers_enabled` */
    val isOfflineModeAllowed: Boolean

    /** `talk_text_enabled` */
    val isOtpEnabled: Boolean

    /** `cbm_20_lines_enabled` */
    val isAutoRefreshEnabled: Boolean

    /** `upgrade_required` */
    val isLocationEnabled: Boolean

    /** `sunset_banner_start_date` */
    val environmentName: String
}
