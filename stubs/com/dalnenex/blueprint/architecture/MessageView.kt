// Stand-in for the in-house UI component library com.dalnenex.blueprint, written from its callers.
package com.dalnenex.blueprint.architecture

/** Shows a short message over a screen, optionally with one action (such as retry). */
interface MessageView {
    fun showMessage(
        message: CharSequence,
        actionText: CharSequence? = null,
        action: (() -> Unit)? = null,
        duration: MessageDuration = MessageDuration.SHORT
    )

    fun hideMessage()
}
