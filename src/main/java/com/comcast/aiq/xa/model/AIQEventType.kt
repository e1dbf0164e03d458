package com.comcast.aiq.xa.model

/**
 * What a button does: send an intent to the assistant, open an app deep link, or open a web page.
 */
enum class AIQEventType {
    INTENT, DEEPLINK, WEBLINK;

    companion object {
        /**
         * Case-insensitive; an unknown or missing type gives null.
         */
        @JvmStatic
        fun getType(type: String?): AIQEventType? = values().firstOrNull { it.name.equals(type, true) }
    }
}
