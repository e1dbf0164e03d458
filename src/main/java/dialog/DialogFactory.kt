package dialog

import android.app.Activity
import android.content.DialogInterface
import android.view.ContextThemeWrapper
import androidx.appcompat.app.AlertDialog
import com.alnerel.myaccount.R

/**
 * Shows one dialog at a time over the activity. actionOne is the positive button and leaves the
 * dialog open, so its action can check again and keep the dialog up; actionTwo is the negative
 * button and closes the dialog before its action runs.
 */
class DialogFactory(private val activity: Activity) {

    private var dialog: AlertDialog? = null

    fun show(title: String,
             message: String? = null,
             actionOne: DialogAction? = null,
             actionTwo: DialogAction? = null,
             isCancelable: Boolean = true) {
        // A new dialog replaces the one still showing.
        dialog?.dismiss()
        val builder = AlertDialog.Builder(ContextThemeWrapper(activity, R.style.NativeDialog))
            .setTitle(title)
            .setMessage(message)
            .setCancelable(isCancelable)
        actionOne?.let { builder.setPositiveButton(it.text, null) }
        actionTwo?.let { builder.setNegativeButton(it.text) { _, _ -> it.action() } }
        dialog = builder.create().apply {
            // The buttons exist only once the dialog is shown; the positive one gets a listener
            // that does not dismiss.
            setOnShowListener {
                actionOne?.let { action ->
                    getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener { action.action() }
                }
            }
            show()
        }
    }

    /**
     * Closes the dialog once its retry condition holds, showing the screen's own retry again.
     */
    fun showRetry() {
        dialog?.dismiss()
        dialog = null
    }
}
