/*
 * Decides whether a migration notification is due, using SharedPreferences flags plus a
 * process-wide in-memory flag. cancel() flags a migration when the stored version's first digit is
 * 1, then overwrites that version with 25000005. isCancelled is true only if a migration is
 * flagged, not yet confirmed, and not marked shown in this process.
 */
package com.alnerel.myaccount.utility

import android.content.SharedPreferences

class MigrationNotificationManager(private val preferences: SharedPreferences) : Cancellable {

    override val isCancelled: Boolean
        get() = preferences.getBoolean(PREF_NEEDS_MIGRATION_NOTIFICATION, false) &&
                !preferences.getBoolean(PREF_MIGRATION_NOTIFICATION_CONFIRMED, false) &&
                !notificationShown

    private fun saveFirebaseVersion() {
        with(preferences.edit()) {
            putInt(PREF_FIREBASE_OUR_VER, 25000005)
            apply()
        }
    }

    private fun markMigrationNeeded() {
        with(preferences.edit()) {
            if (majorVersion == 1) {
                putBoolean(PREF_NEEDS_MIGRATION_NOTIFICATION, true)
            }
            apply()
        }
    }

    override fun cancel() {
        // Must run before saveFirebaseVersion: it reads the old stored version, which the second
        // call overwrites with a value whose major digit is 2.
        markMigrationNeeded()
        saveFirebaseVersion()
    }

    val firebaseVersion: Int
        get() = preferences.getInt(PREF_FIREBASE_OUR_VER, 25000005)

    val majorVersion: Int
        get() = firebaseVersion.toString().take(1).toInt()

    companion object {
        private const val PREF_FIREBASE_OUR_VER = "firebase_our_ver"
        private const val PREF_NEEDS_MIGRATION_NOTIFICATION = "needs_migration_notification"
        private const val PREF_MIGRATION_NOTIFICATION_CONFIRMED = "migration_notification_confirmed"

        // Companion state is shared by all instances and lasts only as long as the process.
        private var notificationShown = false
    }
}
