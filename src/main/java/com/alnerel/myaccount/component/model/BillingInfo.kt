/*
 * Holds an optional credit card and an isNewCard flag that defaults to false.
 */
package com.alnerel.myaccount.component.model

import java.io.Serializable

data class BillingInfo(
    val creditCard: CreditCard?,
    val isNewCard: Boolean = false
) : Serializable
