/*
 * Pairs a list of nested Code values with an analytics event and cards.
 */
package com.alnerel.myaccount.model

data class Ftue(
    val codes: List<Code>,
    val analyticsEvent: String,
    val cards: List<Card>
) {
    enum class Code {
        LOGIN,
        NOT_A_CUSTOMER,
        SECONDARY_USER,
        ERROR
    }
}
