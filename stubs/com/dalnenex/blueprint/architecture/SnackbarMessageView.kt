// Stand-in for the in-house UI component library com.dalnenex.blueprint, written from its callers.
package com.dalnenex.blueprint.architecture

import android.view.View
import com.google.android.material.snackbar.Snackbar

/**
 * Shows screen messages as snackbars; one with an action stays until it is acted on or hidden. A message
 * that comes while the screen's layout is in no parent (a fragment's, before it is added or after it is
 * removed) waits until the layout is attached again, as the snackbar needs a parent to show in.
 */
class SnackbarMessageView(private val container: View) : MessageView {

    private var snackbar: Snackbar? = null

    override fun showMessage(message: CharSequence, actionText: CharSequence?, action: (() -> Unit)?, duration: MessageDuration) {
        if (container.parent == null) {
            container.post { showMessage(message, actionText, action, duration) }
            return
        }
        val length = when {
            action != null -> Snackbar.LENGTH_INDEFINITE
            duration == MessageDuration.LONG -> Snackbar.LENGTH_LONG
            else -> Snackbar.LENGTH_SHORT
        }
        snackbar?.dismiss()
        snackbar = Snackbar.make(container, message, length).apply {
            if (action != null) setAction(actionText) { action() }
            show()
        }
    }

    override fun hideMessage() {
        snackbar?.dismiss()
        snackbar = null
    }
}
