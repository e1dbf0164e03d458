package com.comcast.aiq.xa.model

import com.comcast.aiq.xa.model.bo.ButtonAction
import com.comcast.aiq.xa.model.media.MediaCard

/**
 * One row of the conversation: what it is, its text, and the buttons or media card it carries.
 * The flags are cleared by the views once they have been acted on.
 */
class MessageContainer(
    val type: Type,
    private val message: String?,
    var actions: List<ButtonAction> = emptyList(),
    val mediaCard: MediaCard? = null
) {
    var isFocusRequested = true
    var isHapticFeedback = false
    var isSoundRequired = false

    fun getMessage(): String? = message

    enum class Type { SENT, RESPONSE, MEDIA_CARD, LIVE_CHAT_DIVIDER, CONNECTED_WITH }
}
