/*
 * Holds an order key, total cost and exchange summary, each optional and null by default.
 */
package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel

data class OrderItemsHeaderModel(
    val totalCost: Float? = null,
    val orderKey: String? = null,
    val exchangeSummary: ExchangeSummary? = null
) : ComponentModel
