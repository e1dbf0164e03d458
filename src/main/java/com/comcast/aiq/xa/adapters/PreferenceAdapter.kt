package com.comcast.aiq.xa.adapters

/**
 * The chat's on/off settings (e.g. "FeatureFlagSettings", "SettingsAgentSound").
 */
interface PreferenceAdapter {
    fun isSettingEnabled(key: String): Boolean
}
