/*
 * Names three payment kinds; unlike the selector's nested type, it has no card-status variants.
 */
package com.alnerel.myaccount.model

enum class PaymentType {
    PENDING_BILL,
    PAST_DUE_BILL,
    DEVICE
}
