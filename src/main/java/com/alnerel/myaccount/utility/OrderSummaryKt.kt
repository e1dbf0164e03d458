/*
 * Extension predicates that classify orders. An order counts as having an exchange or an upgrade
 * if any of its items has that type, and warranty exchanges also count as exchanges. An empty item
 * list gives false.
 */
package com.alnerel.myaccount.utility

import com.alnerel.myaccount.component.model.OrderItemSummary
import com.alnerel.myaccount.component.model.OrderSummary
import com.alnerel.myaccount.component.model.TransactionSummary

fun OrderSummary.hasExchangeOrder() = orderItems.any { it.isExchangeItem() }

fun OrderSummary.hasUpgradedItem() =
    orderItems.any { it.orderType == TransactionSummary.Type.UPGRADE }

fun OrderSummary.isCancelled() = orderStatus == OrderSummary.OrderStatus.CANCELLED

fun OrderItemSummary.isExchangeItem() =
    orderType == TransactionSummary.Type.EXCHANGE || orderType == TransactionSummary.Type.WARRANTY_EXCHANGE
