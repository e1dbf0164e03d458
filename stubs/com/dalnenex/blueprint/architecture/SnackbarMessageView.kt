// Stand-in for the in-house UI component library com.dalnenex.blueprint, written from its callers.
package com.dalnenex.blueprint.architecture

import android.view.View
import com.google.android.material.snackbar.Snackbar

/** Shows screen messages as snackbars; one with an action stays until it is acted on or hidden. */
class SnackbarMessageView(private val container: View) : MessageView {

    private var snackbar: Snackbar? = null

    override fun showMessage(message: CharSequence, actionText: CharSequence?, action: (() -> Unit)?, duration: MessageDuration) {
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
