/*
 * Holds a title, analytics event name and cards, tagged with a list of values from the nested
 * three-value Code enum.
 */
package com.alnerel.myaccount.model

data class UpdateCardCms(
    val codes: List<Code>,
    val analyticsEvent: String,
    val title: String,
    val cards: List<Card>
) {
    enum class Code {
        BAU,
        EXPIRED_CARD,
        NO_CARD_ON_FILE
    }
}
