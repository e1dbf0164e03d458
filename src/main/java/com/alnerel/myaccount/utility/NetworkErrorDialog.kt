/*
 * Builds and shows an alert for a failed network call. Retry reports to the optional
 * RetryListener, and the settings button opens the system settings screen.
 */
package com.alnerel.myaccount.utility

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.provider.Settings
import android.view.ContextThemeWrapper
import androidx.appcompat.app.AlertDialog
import com.alnerel.myaccount.R

class NetworkErrorDialog(val context: Context, private val retryListener: RetryListener? = null) {
    private var dialog: AlertDialog? = null

    fun buildDialog(titleRes: Int?,
                    onSettingButtonClickListener: DialogInterface.OnClickListener?,
                    cancelable: Boolean
    ): AlertDialog {
        // The title falls back to error_no_browser when titleRes is null.
        val alertDialog = AlertDialog.Builder(ContextThemeWrapper(context, R.style.NativeDialog))
            .setTitle(titleRes ?: R.string.error_no_browser)
            .setCancelable(cancelable)
            .setPositiveButton(R.string.retry, null)
            .setNegativeButton(context.getString(R.string.no_network_settings_btn), DialogInterface.OnClickListener { dialogInterface, which ->
                context.startActivity(Intent(Settings.ACTION_SETTINGS))
                // The settings screen is started before the caller's listener runs.
                onSettingButtonClickListener?.onClick(dialogInterface, which)
            })
            .create().apply {
                // Replacing the positive button's click listener after the dialog is shown
                // bypasses the default auto-dismiss, so the dialog stays open on Retry.
                setOnShowListener { dialog ->
                    (dialog as AlertDialog)
                        .getButton(DialogInterface.BUTTON_POSITIVE)
                        .setOnClickListener { notifyRetry() }
                }
            }
        // Only the first dialog built is kept; later builds are returned but not stored.
        if (dialog == null) {
            dialog = alertDialog
        }
        return alertDialog
    }

    fun show(titleRes: Int? = null,
             onSettingButtonClickListener: DialogInterface.OnClickListener? = null,
             cancelable: Boolean = true) {
        // Each call builds a new dialog, so repeated calls can stack several dialogs.
        buildDialog(titleRes, onSettingButtonClickListener, cancelable).show()
    }

    /**
     * Notifies the focused party that the user chose to retry the requested workflow.
     */
    fun notifyRetry() {
        retryListener?.onRetry()
    }

    /**
     * Interface class for handling events after a failed network call.
     */
    interface RetryListener {
        fun onRetry()
    }
}
