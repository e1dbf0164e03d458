/*
 * Selectable card entry whose selection flag and card can be reassigned.
 */
package com.alnerel.myaccount.screen.model

import com.alnerel.myaccount.component.model.Card

data class CardSelectorItemData(
    val id: String,
    val analyticsEvent: String,
    var isSelected: Boolean,
    var selectorItem: Card,
)
