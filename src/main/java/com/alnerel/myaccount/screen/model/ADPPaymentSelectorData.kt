package com.alnerel.myaccount.screen.model

import com.alnerel.myaccount.component.model.Card
import com.alnerel.myaccount.model.CreditCardType

/**
 * Everything the device payment selector screen shows: the top card, the option selector and
 * the action cards of each option. lineKey is null when no line owns the device.
 */
data class ADPPaymentSelectorData(
    val title: String,
    val analyticsAction: String,
    val lineKey: String?,
    val deviceKey: String,
    val paymentAmount: Float,
    val cardType: CreditCardType,
    val cardLastFour: String,
    val defaultOptionId: String?,
    val topCard: Card,
    val cardSelector: CardSelectorData,
    val cardSelectorActions: MutableList<CardSelectorActionData>
)
