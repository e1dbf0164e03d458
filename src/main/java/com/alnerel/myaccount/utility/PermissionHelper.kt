/*
 * Checks and requests the storage write and notification permissions for the given Activity. The
 * two request codes in the companion let the Activity's permission-result callback tell the
 * requests apart.
 */
package com.alnerel.myaccount.utility

import android.Manifest.permission.POST_NOTIFICATIONS
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build

class PermissionHelper(private val activity: Activity) {

    fun hasStoragePermission(): Boolean {
        return androidx.core.content.ContextCompat.checkSelfPermission(
            activity, WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
    }

    fun requestNotificationPermission() {
        // The notification prompt is shown only while the permission is not yet granted.
        if (androidx.core.content.ContextCompat.checkSelfPermission(activity, POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            activity.requestPermissions(arrayOf(POST_NOTIFICATIONS), REQUEST_CODE_POST_NOTIFICATION)
        }
    }

    fun requestStoragePermission() {
        // Activity.requestPermissions exists only from API 23, so older devices skip the request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity.requestPermissions(
                arrayOf(WRITE_EXTERNAL_STORAGE), REQUEST_EXTERNAL_STORAGE
            )
        }
    }

    companion object {
        private const val REQUEST_EXTERNAL_STORAGE = 100
        private const val REQUEST_CODE_POST_NOTIFICATION = 200
    }
}
