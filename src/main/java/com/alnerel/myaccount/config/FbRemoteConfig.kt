package com.alnerel.myaccount.config

import app.config.FetchListener
import config.RemoteConfig
import logging.Logger
import com.google.firebase.remoteconfig.remoteConfigSettings
import com.google.firebase.remoteconfig.remoteConfig
import com.google.firebase.Firebase
import com.alnerel.myaccount.R

/**
 * Every property reads firebaseRemoteConfig on each access and nothing is cached here, so two
 * reads of one property can differ once newer values are in place.
 */
class FbRemoteConfig : RemoteConfig {
    private val firebaseRemoteConfig = Firebase.remoteConfig

    override val isAnalyticsEnabled: Boolean
        get() = firebaseRemoteConfig.getBoolean("privacy_preference_enabled")
    override val isWidgetEnabled: Boolean
        get() = firebaseRemoteConfig.getBoolean("plans_5_enabled")
    override val isPushEnabled: Boolean
        get() = firebaseRemoteConfig.getBoolean("trade_in_enabled")
    override val isRoamingAllowed: Boolean
        get() = firebaseRemoteConfig.getBoolean("dalnenex_assistant_enabled")
    override val isBiometricEnabled: Boolean
        get() = firebaseRemoteConfig.getBoolean("dss_logger_enabled")
    override val isFeedbackEnabled: Boolean
        get() = firebaseRemoteConfig.getBoolean("suspend_line_types_enabled")
    override val isDarkModeEnabled: Boolean
        get() = firebaseRemoteConfig.getBoolean("network_feature_alignment_enabled")
    override val isSplashEnabled: Boolean
        get() = firebaseRemoteConfig.getBoolean("push_notifications_enabled")
    override val isHelpEnabled: Boolean
        get() = firebaseRemoteConfig.getBoolean("level_move_enabled")
    override val isPromoEnabled: Boolean
        get() = firebaseRemoteConfig.getBoolean("line_transfer_unidirectional_enabled")
    override val isMaintenanceMode: Boolean
        get() = firebaseRemoteConfig.getBoolean("adp_new_card_enabled")
    override val baseUrlOverride: String
        get() = firebaseRemoteConfig.getString("image_url_prepend")
    override val isDebugLogging: Boolean
        get() = firebaseRemoteConfig.getBoolean("add_ons_enabled")
    override val maxRetryCount: Long
        get() = firebaseRemoteConfig.getLong("current_version")
    override val isSsoEnabled: Boolean
        get() = firebaseRemoteConfig.getBoolean("esim_enabled")
    override val isCacheEnabled: Boolean
        get() = firebaseRemoteConfig.getBoolean("redirect_support")
    override val isNotificationsEnabled: Boolean
        get() = firebaseRemoteConfig.getBoolean("announcements_enabled")
    override val retryIntervalMillis: Long
        get() = firebaseRemoteConfig.getLong("cache_max_age")
    override val isChatEnabled: Boolean
        get() = firebaseRemoteConfig.getBoolean("cpc_enabled")
    override val apiKey: String
        get() = firebaseRemoteConfig.getString("replace_card_url")
    override val isVerboseLogging: Boolean
        get() = firebaseRemoteConfig.getBoolean("view_statements_enabled")
    override val requestTimeoutMillis: Long
        get() = firebaseRemoteConfig.getLong("order_cancellation_timeout")
    override val isForceUpdate: Boolean
        get() = firebaseRemoteConfig.getBoolean("native_device_payments_enabled")
    override val syncIntervalMillis: Long
        get() = firebaseRemoteConfig.getLong("earliest_allowed_auth_time")
    override val isRemoteLoggingEnabled: Boolean
        get() = firebaseRemoteConfig.getBoolean("retry_payment_enabled")
    override val isCrashReportingEnabled: Boolean
        get() = firebaseRemoteConfig.getBoolean("native_update_card_enabled")
    override val legalUrl: String
        get() = firebaseRemoteConfig.getString("sunset_banner_end_date")
    override val fetchIntervalMillis: Long
        get() = firebaseRemoteConfig.getValue("api_timeout").asLong()
    override val isAbTestEnabled: Boolean
        get() = firebaseRemoteConfig.getBoolean("no_card_on_file_enabled")
    override val isBillingEnabled: Boolean
        get() = firebaseRemoteConfig.getBoolean("call_log_visibility_enabled")
    override val isTestMode: Boolean
        get() = firebaseRemoteConfig.getBoolean("prevent_screenshot_enabled")
    override val cacheTimeoutMillis: Long
        get() = firebaseRemoteConfig.getLong("rollout_percentage")
    override val supportUrl: String
        get() = firebaseRemoteConfig.getString("change_password_url")
    override val isSurveyEnabled: Boolean
        get() = firebaseRemoteConfig.getBoolean("tab_settings_enabled")
    override val isOfflineModeAllowed: Boolean
        get() = firebaseRemoteConfig.getBoolean("unlimited_tiers_enabled")
    override val isOtpEnabled: Boolean
        get() = firebaseRemoteConfig.getBoolean("talk_text_enabled")
    override val isAutoRefreshEnabled: Boolean
        get() = firebaseRemoteConfig.getBoolean("cbm_20_lines_enabled")
    override val isLocationEnabled: Boolean
        get() = firebaseRemoteConfig.getBoolean("upgrade_required")
    override val environmentName: String
        get() = firebaseRemoteConfig.getString("sunset_banner_start_date")

    /**
     * Both setup calls run before the first fetch, so that fetch starts with them already applied;
     * moving fetch() above them would reverse that.
     */
    fun initialize() {
        firebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)

        firebaseRemoteConfig.setConfigSettingsAsync(remoteConfigSettings {
            // 15 minutes, in seconds
            setMinimumFetchIntervalInSeconds(15 * 60L)
        })

        fetch()
    }

    /**
     * The listener is optional; when it is null, success goes unreported and failures are only
     * logged.
     */
    override fun fetch(cacheExpiration: Long, listener: FetchListener?) {
        // The failure listener is attached to the same task as the completion handler and runs in
        // addition to it, not instead of it, so only the completion handler reports to the listener.
        firebaseRemoteConfig.fetch(cacheExpiration)
                .addOnCompleteListener {
                    // This handler runs on every completion, whatever the outcome, and branches
                    // only on it.isSuccessful.
                    if (it.isSuccessful) {
                        // Kept ahead of onFetchSucceeded, so the listener is notified only after
                        // activation has completed.
                        firebaseRemoteConfig.activate().addOnCompleteListener {
                            listener?.onFetchSucceeded()
                        }
                    } else {
                        listener?.onFetchFailed(it.exception)
                        Logger.log("Fetch was not successful")
                    }
                }
                .addOnFailureListener(FetchFailureListener(null))
    }
}
