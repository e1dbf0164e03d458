/*
 * Holds past-due payment details: an optional key and amount, plus hotlined and non-pay suspended
 * flags.
 */
package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel

data class PastDueModel(
    val paymentKey: String?,
    val amount: Float?,
    val isHotlined: Boolean,
    val isNonPaySuspended: Boolean
) : ComponentModel
