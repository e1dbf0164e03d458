/*
 * Persists the Firebase token and a flag saying the push subscription must be refreshed, both in
 * the injected SharedPreferences. The two setters write synchronously with commit, while clear
 * removes both keys asynchronously with apply.
 */
package com.alnerel.myaccount.notifications

import android.annotation.SuppressLint
import android.content.SharedPreferences

class NotificationSubscriptionStore(private val sharedPreferences: SharedPreferences) {

    /**
     * Returns null when no token has been saved or after clear.
     */
    fun getFirebaseInstanceIdToken() =
            sharedPreferences.getString(NotificationPreferenceKeys.PREF_FB_INSTANCE_ID_TOKEN_KEY, null)

    /**
     * Returns false when the flag was never set or has been cleared.
     */
    fun isSubscriptionRefreshNeeded() =
            sharedPreferences.getBoolean(NotificationPreferenceKeys.PREF_REFRESH_SUBSCRIPTION, false)

    fun clear() {
        with (sharedPreferences.edit()) {
            remove(NotificationPreferenceKeys.PREF_FB_INSTANCE_ID_TOKEN_KEY)
            remove(NotificationPreferenceKeys.PREF_REFRESH_SUBSCRIPTION)
            apply()
        }
    }

    /**
     * commit blocks the calling thread until the write reaches storage, so the flag survives even
     * if the process ends right after this call.
     */
    @SuppressLint("ApplySharedPref", "Synchronization is required.")
    fun setRefreshSubscription(value: Boolean) {
        with(sharedPreferences.edit()) {
            putBoolean(NotificationPreferenceKeys.PREF_REFRESH_SUBSCRIPTION, value)
            commit()
        }
    }

    @SuppressLint("ApplySharedPref", "Synchronization is required.")
    fun setFirebaseInstanceIdToken(newFirebaseToken: String) {
        with(sharedPreferences.edit()) {
            putString(NotificationPreferenceKeys.PREF_FB_INSTANCE_ID_TOKEN_KEY, newFirebaseToken)
            commit()
        }
    }

    companion object {
        object NotificationPreferenceKeys {
            const val PREF_FB_INSTANCE_ID_TOKEN_KEY = "firebase_instance_id_token"
            const val PREF_REFRESH_SUBSCRIPTION = "refresh_subscription"
        }
    }

}
