package com.alnerel.myaccount.model

/**
 * Represents a single usage record for a text or MMS message
 */
data class TextUsage(
    val remoteNumber: String,
    val remoteLocation: String?,
    val direction: Direction,
    val timestamp: String,
    val type: MessageType,
    val cost: Float?
) {
    /**
     * Message kind; note that the timestamp is a raw String and the cost may be null.
     */
    enum class MessageType {
        TEXT,
        MMS
    }
}
