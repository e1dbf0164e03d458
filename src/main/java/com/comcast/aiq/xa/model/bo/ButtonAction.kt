package com.comcast.aiq.xa.model.bo

import com.comcast.aiq.xa.model.AIQEventType

/**
 * A button as the chat acts on it: its kind, its target (intent name, deep link or URL), the text
 * sent or shown for it, an optional payload and the label on the button.
 */
data class ButtonAction(
    val type: AIQEventType?,
    val target: String?,
    val title: String?,
    val payload: String?,
    val buttonTitle: String?
)
