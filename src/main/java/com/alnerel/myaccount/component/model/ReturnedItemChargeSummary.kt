/*
 * Describes one returned-item charge by name, amount, credit flag and order category, with
 * optional category, description and unlimited flag.
 */
package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel

data class ReturnedItemChargeSummary(
    val type: OrderChargeSummary.ChargeCategory?,
    val name: String,
    val description: String?,
    val amount: Float,
    val isCredited: Boolean,
    val orderCategory: OrderItemSummary.Category,
    val isUnlimited: Boolean? = null
) : ComponentModel
