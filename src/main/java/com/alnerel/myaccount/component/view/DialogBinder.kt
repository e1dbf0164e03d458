/*
 * Lets any implementer that exposes a RecyclerView view holder show a confirmation dialog built
 * from that holder's item context.
 */
package com.alnerel.myaccount.component.view

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.alnerel.myaccount.R

interface DialogBinder {

    val viewHolder: RecyclerView.ViewHolder

    // Asks the user to install Messenger; the positive button runs the given behavior.
    fun showInstallDialog(buttonBehavior: () -> Unit) {
        // The dialog takes its context from the row's item view, so that view must still be
        // attached to a live context. A null negative listener lets the cancel button just dismiss
        // the dialog.
        AlertDialog.Builder(viewHolder.itemView.context, R.style.ConfirmationDialog)
            .setMessage(R.string.install_fb_messenger)
            .setPositiveButton(R.string.open_play_store) { _, _ ->
                buttonBehavior.invoke()
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }
}
