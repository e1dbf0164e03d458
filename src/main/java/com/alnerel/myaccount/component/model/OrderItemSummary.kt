/*
 * Gathers one ordered item as a ComponentModel data class: identity, device attributes, cost, its
 * OrderChargeSummary charges and optional return, promotion, trade-in and fee data, plus its
 * Category and SIM type.
 */
package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel

/**
 * displayName, lineNumber and orderType are var constructor properties, so reassigning them
 * changes equals and hashCode, which breaks lookups if the instance is already a HashMap key or
 * HashSet member.
 */
data class OrderItemSummary(
    val orderKey: String,
    val id: String,
    val cost: Float,
    val isDevice: Boolean,
    val deviceImei: String?,
    val brand: String,
    val model: String,
    val color: String,
    val capacity: String?,
    val image: ImageSummary?,
    val charges: List<OrderChargeSummary>,
    var displayName: String?,
    var lineNumber: String?,
    val orderReturn: ReturnSummary?,
    var orderType: TransactionSummary.Type?,
    val orderSummaryType: TransactionSummary.Type?,
    val promotions: List<PromotionSummary>?,
    val integratedTradeInSummary: IntegratedTradeInSummary?,
    val detailedFees: List<DetailedFee>?,
    val upgradeFee: Float?,
    val isByod: Boolean,
    val simType: SimTypeSummary?,
    val category: Category,
    val connectIntent: ConnectIntentSummary,
) : ComponentModel {
    enum class Category {
        PHONE, ACCESSORY, TABLET, SMART_WATCH
    }
    /**
     * simType is nullable, so null stands apart from both values.
     */
    enum class SimTypeSummary {
        ESIM, PSIM
    }
}
