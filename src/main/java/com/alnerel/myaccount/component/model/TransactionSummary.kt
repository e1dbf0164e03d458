/*
 * Account transaction entry combining a required Type, an optional State, an amount, a date string
 * and display text. orderNumber and returnStatus are optional extras that default to null, while
 * isLegacy must always be given.
 */
package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel

/**
 * The defaulted orderNumber and returnStatus come before isLegacy, so a call that omits them must
 * pass isLegacy by name.
 */
data class TransactionSummary(

    val key: String?,

    val type: Type,
    val state: State?,

    val amount: Float,
    val date: String,

    val title: String,
    val subtitle: String?,

    val orderNumber: String? = null,

    val returnStatus: ReturnSummary.Status? = null,

    val isLegacy: Boolean

) : ComponentModel {

    enum class Type {
        STATEMENT,
        BALANCE_PAYMENT,
        ADDITIONAL_DEVICE_PAYMENT,
        CREDIT,
        REFUND,
        ORDER,
        PREORDER,
        BACKORDER,
        RETURN,
        WARRANTY_EXCHANGE,
        EXCHANGE,
        UPGRADE,
        UPGRADE_PREORDER,
        UPGRADE_BACKORDER,
        NDEL,
        NDEL_PREORDER,
        NDEL_BACKORDER,
        CREDIT_REVERSAL,
        ONETIME_PAYMENT,
        QUICK_PAYMENT,
        SIMLED_BYOD,
        CHANGE_ESIM,
        AUTO_PAYMENT,
        DELIVERED,
        CANCELED,
        RETURN_ORDER
    }

    /**
     * AUTO_PAYMENT also appears in Type, but the two constants are separate values of different
     * enums.
     */
    enum class State {
        PAID,
        PENDING,
        ESTIMATED,
        PAST_DUE,
        PLACED,
        CANCELLED,
        DENIED,
        ON_HOLD,
        COMPLETED,
        SCHEDULED,
        AUTO_PAYMENT
    }
}
