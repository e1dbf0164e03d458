/*
 * Retail order status data, where the status is required while address and submittedDate may be
 * null.
 */
package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel

data class RetailStatusModel(val orderStatus: OrderSummary.OrderStatus, val retailAddress: AddressSummary?, val submittedDate: String?): ComponentModel
