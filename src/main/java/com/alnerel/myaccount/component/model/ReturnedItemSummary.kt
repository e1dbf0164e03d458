/*
 * Describes a returned device by id, brand, model, color, optional capacity, amount and credit
 * flag.
 */
package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel

data class ReturnedItemSummary(
    val id: String,
    val brand: String,
    val model: String,
    val color: String,
    val capacity: String?,
    val amount: Float,
    val isCredited: Boolean
) : ComponentModel
