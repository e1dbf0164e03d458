/*
 * Component data summarizing a return order: id, amount, card details, taxes, items and whether it
 * was credited.
 */
package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel

/**
 * taxTotal and returnTotalTax are separate nullable totals, while taxesAndFees and orderItems are
 * non-null lists, and date is a nullable String.
 */
data class ReturnOrderSummary(val id: String,
                              val amount: Float,
                              val ccLastFour: String?,
                              val ccType: CreditCard.Type?,
                              val taxTotal: Float?,
                              val taxesAndFees: List<TaxSummary>,
                              val returnTotalTax: Float?,
                              val orderItems: List<OrderItemSummary>,
                              val paymentAuthCode: String?,
                              val isCredited: Boolean,
                              val date: String?): ComponentModel
