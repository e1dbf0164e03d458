/*
 * Persists UserSettings in SharedPreferences, plus a few standalone flags kept in the same
 * preferences. The constructor loads userSettings at once, so it is always initialized; callers
 * change it and call save to write it back. Account level, the primary-user flag and the
 * commercial check read and write preferences directly.
 */
package com.alnerel.myaccount.user

import android.annotation.SuppressLint
import android.content.SharedPreferences
import net.openid.appauth.AuthState

class UserSettingsManager(private val sharedPreferences: SharedPreferences) {

    lateinit var userSettings: UserSettings

    companion object {
        private const val KEY_AUTH_STATE = "authState"
        private const val KEY_USER_GUID = "userGuid"
        private const val KEY_USER_TYPE = "userType"
        private const val KEY_AUTH_TIME = "authTime"
        private const val KEY_ACCOUNT_LEVEL = "level"
        private const val KEY_IS_PRIMARY_USER = "isPrimaryUser"
        const val ACCOUNT_LEVEL_ON_ERROR = "0"
    }

    private fun loadUserSettings() {
        val authState = sharedPreferences.getString(KEY_AUTH_STATE, null)?.let {
            AuthState.jsonDeserialize(it)
        }

        // A stored state goes through the constructor, so its token is not decoded again here. An
        // absent user type loads as null rather than Residential, and an absent auth time loads as
        // 0.
        userSettings = UserSettings(
            sharedPreferences.getString(KEY_USER_GUID, null),
            sharedPreferences.getString(KEY_USER_TYPE, null),
            sharedPreferences.getInt(KEY_AUTH_TIME, 0),
            authState
        )
    }

    init {
        loadUserSettings()
    }


    @SuppressLint("ApplySharedPref")
    fun save() {
        // Each null field removes its key, so a later load reads the default; commit writes
        // synchronously.
        with(sharedPreferences.edit()) {
            userSettings.authState?.let {
                putString(KEY_AUTH_STATE, it.jsonSerializeString())
            } ?: run { remove(KEY_AUTH_STATE) }

            userSettings.userGuid?.let {
                putString(KEY_USER_GUID, it)
            } ?: run { remove(KEY_USER_GUID) }

            userSettings.userType?.let {
                putString(KEY_USER_TYPE, it)
            } ?: run { remove(KEY_USER_TYPE) }

            userSettings.authTime?.let {
                putInt(KEY_AUTH_TIME, it)
            } ?: run { remove(KEY_AUTH_TIME) }

            commit()
        }
    }

    fun getAccountLevel() = sharedPreferences.getString(KEY_ACCOUNT_LEVEL, "0")


    fun saveAccountLevel(accountLevel: String) {
        // Skips the write when the level is unchanged; a level that was never stored reads as "0".
        if (this.getAccountLevel() != accountLevel) {
            return sharedPreferences.edit().putString(KEY_ACCOUNT_LEVEL, accountLevel).apply()
        }
    }

    fun isPrimaryUser() = sharedPreferences.getBoolean(KEY_IS_PRIMARY_USER, false)

    fun updatePrimaryUserFlag(isPrimaryUser: Boolean) {
        sharedPreferences.edit().putBoolean(KEY_IS_PRIMARY_USER, isPrimaryUser).apply()
    }

    /**
     * Reads the saved preference, so changes to userSettings in memory count only after save.
     */
    fun isCommercialUser() =
        sharedPreferences.getString(KEY_USER_TYPE, UserSettings.TYPE_RESIDENTIAL) ==
                UserSettings.TYPE_COMMERCIAL
}
