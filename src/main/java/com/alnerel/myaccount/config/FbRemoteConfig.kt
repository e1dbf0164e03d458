/*
 * Exposes app settings and feature flags from Firebase Remote Config through the RemoteConfig
 * interface. Each getter reads its key from the shared Firebase instance every time it is called,
 * so a value changes as soon as a newer fetch has been activated, without rebuilding this object.
 * initialize() registers the in-app defaults and the fetch interval, then starts a first fetch;
 * until a fetch is activated, the getters return those defaults. fetch() chains fetch, then
 * activate, then the listener callback, and sends failures to the listener and to Logger.
 */
package com.alnerel.myaccount.config

import app.config.FetchListener
import config.RemoteConfig
import logging.Logger
import com.google.firebase.remoteconfig.remoteConfigSettings
import com.google.firebase.remoteconfig.remoteConfig
import com.google.firebase.Firebase
import com.alnerel.myaccount.R

class FbRemoteConfig : RemoteConfig {
    /**
     * Firebase.remoteConfig is the app-wide default instance, so its settings and activated values
     * are shared with any other code that uses it.
     */
    private val firebaseRemoteConfig = Firebase.remoteConfig

    /**
     * When a key is in neither the activated values nor the defaults, Firebase returns false for
     * Boolean getters, 0 for Long getters and an empty string for String getters.
     */
    override val isPrivacyPreferenceEnabled: Boolean
        get() = firebaseRemoteConfig.getBoolean("privacy_preference_enabled")
    override val isPlans5Enabled: Boolean
        get() = firebaseRemoteConfig.getBoolean("plans_5_enabled")
    override val isTradeInEnabled: Boolean
        get() = firebaseRemoteConfig.getBoolean("trade_in_enabled")
    override val isDalnenexAssistantEnabled: Boolean
        get() = firebaseRemoteConfig.getBoolean("dalnenex_assistant_enabled")
    override val isDssLoggerEnabled: Boolean
        get() = firebaseRemoteConfig.getBoolean("dss_logger_enabled")
    override val isSuspendLineTypesEnabled: Boolean
        get() = firebaseRemoteConfig.getBoolean("suspend_line_types_enabled")
    override val isNetworkFeatureAlignmentEnabled: Boolean
        get() = firebaseRemoteConfig.getBoolean("network_feature_alignment_enabled")
    override val isPushNotificationsEnabled: Boolean
        get() = firebaseRemoteConfig.getBoolean("push_notifications_enabled")
    override val isLevelMoveEnabled: Boolean
        get() = firebaseRemoteConfig.getBoolean("level_move_enabled")
    override val isLineTransferUnidirectionalEnabled: Boolean
        get() = firebaseRemoteConfig.getBoolean("line_transfer_unidirectional_enabled")
    override val isAdpNewCardEnabled: Boolean
        get() = firebaseRemoteConfig.getBoolean("adp_new_card_enabled")
    override val imageUrlPrepend: String
        get() = firebaseRemoteConfig.getString("image_url_prepend")
    override val isAddOnsEnabled: Boolean
        get() = firebaseRemoteConfig.getBoolean("add_ons_enabled")
    override val currentVersion: Long
        get() = firebaseRemoteConfig.getLong("current_version")
    override val isEsimEnabled: Boolean
        get() = firebaseRemoteConfig.getBoolean("esim_enabled")
    override val isRedirectSupport: Boolean
        get() = firebaseRemoteConfig.getBoolean("redirect_support")
    override val isAnnouncementsEnabled: Boolean
        get() = firebaseRemoteConfig.getBoolean("announcements_enabled")
    override val cacheMaxAge: Long
        get() = firebaseRemoteConfig.getLong("cache_max_age")
    override val isCpcEnabled: Boolean
        get() = firebaseRemoteConfig.getBoolean("cpc_enabled")
    override val replaceCardUrl: String
        get() = firebaseRemoteConfig.getString("replace_card_url")
    override val isViewStatementsEnabled: Boolean
        get() = firebaseRemoteConfig.getBoolean("view_statements_enabled")
    override val orderCancellationTimeout: Long
        get() = firebaseRemoteConfig.getLong("order_cancellation_timeout")
    override val isNativeDevicePaymentsEnabled: Boolean
        get() = firebaseRemoteConfig.getBoolean("native_device_payments_enabled")
    override val syncIntervalMillis: Long
        get() = firebaseRemoteConfig.getLong("earliest_allowed_auth_time")
    override val isRetryPaymentEnabled: Boolean
        get() = firebaseRemoteConfig.getBoolean("retry_payment_enabled")
    override val isNativeUpdateCardEnabled: Boolean
        get() = firebaseRemoteConfig.getBoolean("native_update_card_enabled")
    override val sunsetBannerEndDate: String
        get() = firebaseRemoteConfig.getString("sunset_banner_end_date")
    override val apiTimeout: Long
        get() = firebaseRemoteConfig.getValue("api_timeout").asLong()
    override val isNoCardOnFileEnabled: Boolean
        get() = firebaseRemoteConfig.getBoolean("no_card_on_file_enabled")
    override val isCallLogVisibilityEnabled: Boolean
        get() = firebaseRemoteConfig.getBoolean("call_log_visibility_enabled")
    override val isPreventScreenshotEnabled: Boolean
        get() = firebaseRemoteConfig.getBoolean("prevent_screenshot_enabled")
    override val rolloutPercentage: Long
        get() = firebaseRemoteConfig.getLong("rollout_percentage")
    override val changePasswordUrl: String
        get() = firebaseRemoteConfig.getString("change_password_url")
    override val isTabSettingsEnabled: Boolean
        get() = firebaseRemoteConfig.getBoolean("tab_settings_enabled")
    override val isUnlimitedTiersEnabled: Boolean
        get() = firebaseRemoteConfig.getBoolean("unlimited_tiers_enabled")
    override val isTalkTextEnabled: Boolean
        get() = firebaseRemoteConfig.getBoolean("talk_text_enabled")
    override val isCbm20LinesEnabled: Boolean
        get() = firebaseRemoteConfig.getBoolean("cbm_20_lines_enabled")
    override val isUpgradeRequired: Boolean
        get() = firebaseRemoteConfig.getBoolean("upgrade_required")
    override val sunsetBannerStartDate: String
        get() = firebaseRemoteConfig.getString("sunset_banner_start_date")

    /**
     * Call this once at startup, before relying on any getter; the defaults come from the XML
     * resource remote_config_defaults.
     */
    fun initialize() {
        // The returned task is not awaited, so the fetch below starts without waiting for the
        // defaults or the settings to be stored.
        firebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)

        firebaseRemoteConfig.setConfigSettingsAsync(remoteConfigSettings {
            // 15 minutes, in seconds
            setMinimumFetchIntervalInSeconds(15 * 60L)
        })

        // Starts the first fetch at once; on success, the completion handler in fetch activates
        // the result.
        fetch()
    }

    /**
     * cacheExpiration is passed to Firebase as this call's minimum fetch interval in seconds, in
     * place of the 900-second setting; for example, 0 asks for fresh values from the network,
     * while 3600 accepts values fetched within the last hour.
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
                            // This runs when activate completes, whatever its outcome, so success
                            // is reported whenever the fetch itself succeeded.
                            listener?.onFetchSucceeded()
                        }
                    } else {
                        // it.exception is null when the task was cancelled rather than failed, so
                        // onFetchFailed can receive null here.
                        listener?.onFetchFailed(it.exception)
                        Logger.log("Fetch was not successful")
                    }
                }
                .addOnFailureListener(FetchFailureListener(null))
    }
}
