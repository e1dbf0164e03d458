/*
 * Holds selector content: title, analytics event, header card, toggle and the payment codes it
 * covers.
 */
package com.alnerel.myaccount.model

data class PaymentSelectorCms(
    val codes: List<PaymentType>,
    val title: String,
    val analyticsEvent: String,
    val headerCard: Card,
    val toggle: Toggle
) {
    /**
     * Separate from the top-level PaymentType; each base case also has expired-card and
     * no-card-on-file variants.
     */
    enum class PaymentType {
        PAST_DUE_BILL,
        PAST_DUE_BILL_EXPIRED_CARD,
        PAST_DUE_BILL_NO_CARD_ON_FILE,
        PENDING_BILL,
        PENDING_BILL_EXPIRED_CARD,
        PENDING_BILL_NO_CARD_ON_FILE,
        DEVICE,
        DEVICE_EXPIRED_CARD,
        DEVICE_NO_CARD_ON_FILE
    }
}
