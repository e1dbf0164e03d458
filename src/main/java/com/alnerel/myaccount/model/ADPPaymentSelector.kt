/*
 * Payment selector data: title, analytics event name, header card and toggle, plus a nested
 * two-value orientation choice.
 */
package com.alnerel.myaccount.model

data class ADPPaymentSelector(
        val title: String,
        val analyticsEvent: String,
        val headerCard: Card,
        val toggle: Toggle
) {
    enum class OrientationType {
        HORIZONTAL, VERTICAL
    }
}
