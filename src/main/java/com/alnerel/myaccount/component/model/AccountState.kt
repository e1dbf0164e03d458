/*
 * Lists account statuses: active, suspended or ceased for non-payment, hotlined, not subscribed
 * and inactive.
 */
package com.alnerel.myaccount.component.model

enum class AccountState {
    ACTIVE,
    NON_PAY_SUSPENDED,
    NON_PAY_CEASED,
    HOTLINED,
    NOT_SUBSCRIBED,
    INACTIVE,
}
