/*
 * Serializable component model pairing an optional CreditCard with an optional account number,
 * both defaulting to null.
 */
package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel
import java.io.Serializable

data class CreditCardModel(
    val creditCard: CreditCard? = null,
    val accountNumber: String? = null
) : ComponentModel, Serializable
