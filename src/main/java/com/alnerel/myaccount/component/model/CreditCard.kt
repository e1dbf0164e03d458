/*
 * Serializable component model for a card's name, network Type, last four digits, expiry string
 * and expired flag; only the name may be null.
 */
package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel
import java.io.Serializable

data class CreditCard(
    val name: String?,
    val type: Type,
    val lastFour: String,
    val expDate: String,
    val isExpired: Boolean
) : ComponentModel, Serializable {

    enum class Type {
        VISA,
        MASTERCARD,
        AMEX,
        DISCOVER
    }
}
