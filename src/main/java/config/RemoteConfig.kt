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
    val isPrivacyPreferenceEnabled: Boolean

    /** `plans_5_enabled` */
    val isPlans5Enabled: Boolean

    /** `trade_in_enabled` */
    val isTradeInEnabled: Boolean

    /** `dalnenex_assistant_enabled` */
    val isDalnenexAssistantEnabled: Boolean

    /** `dss_logger_enabled` */
    val isDssLoggerEnabled: Boolean

    /** `suspend_line_types_enabled` */
    val isSuspendLineTypesEnabled: Boolean

    /** `network_feature_alignment_enabled` */
    val isNetworkFeatureAlignmentEnabled: Boolean

    /** `push_notifications_enabled` */
    val isPushNotificationsEnabled: Boolean

    /** `level_move_enabled` */
    val isLevelMoveEnabled: Boolean

    /** `line_transfer_unidirectional_enabled` */
    val isLineTransferUnidirectionalEnabled: Boolean

    /** `adp_new_card_enabled` */
    val isAdpNewCardEnabled: Boolean

    /** `image_url_prepend` */
    val imageUrlPrepend: String

    /** `add_ons_enabled` */
    val isAddOnsEnabled: Boolean

    /** `current_version` */
    val currentVersion: Long

    /** `esim_enabled` */
    val isEsimEnabled: Boolean

    /** `redirect_support` */
    val isRedirectSupport: Boolean

    /** `announcements_enabled` */
    val isAnnouncementsEnabled: Boolean

    /** `cache_max_age` */
    val cacheMaxAge: Long

    /** `cpc_enabled` */
    val isCpcEnabled: Boolean

    /** `replace_card_url` */
    val replaceCardUrl: String

    /** `view_statements_enabled` */
    val isViewStatementsEnabled: Boolean

    /** `order_cancellation_timeout` */
    val orderCancellationTimeout: Long

    /** `native_device_payments_enabled` */
    val isNativeDevicePaymentsEnabled: Boolean

    /** `earliest_allowed_auth_time` */
    val syncIntervalMillis: Long

    /** `retry_payment_enabled` */
    val isRetryPaymentEnabled: Boolean

    /** `native_update_card_enabled` */
    val isNativeUpdateCardEnabled: Boolean

    /** `sunset_banner_end_date` */
    val sunsetBannerEndDate: String

    /**
     * `api_timeout`, in seconds: the HTTP clients' connect and read timeouts. It is exposed as
     * AppConfiguration.apiTimeout.
     */
    val apiTimeout: Long

    /** `no_card_on_file_enabled` */
    val isNoCardOnFileEnabled: Boolean

    /** `call_log_visibility_enabled` */
    val isCallLogVisibilityEnabled: Boolean

    /** `prevent_screenshot_enabled` */
    val isPreventScreenshotEnabled: Boolean

    /** `rollout_percentage` */
    val rolloutPercentage: Long

    /** `change_password_url` */
    val changePasswordUrl: String

    /** `tab_settings_enabled` */
    val isTabSettingsEnabled: Boolean

    /** `unlimited_tiers_enabled` */
    val isUnlimitedTiersEnabled: Boolean

    /** `talk_text_enabled` */
    val isTalkTextEnabled: Boolean

    /** `cbm_20_lines_enabled` */
    val isCbm20LinesEnabled: Boolean

    /** `upgrade_required` */
    val isUpgradeRequired: Boolean

    /** `sunset_banner_start_date` */
    val sunsetBannerStartDate: String
}
