/*
 * Holds a selector's optional title, orientation and items; selectedItemId and the mutable item
 * list can both change in place after construction.
 */
package com.alnerel.myaccount.screen.model

import com.dalnenex.blueprint.model.ComponentModel
import com.alnerel.myaccount.component.model.ADPPaymentSelectorSummary

data class CardSelectorData(
    val title: String?,
    var selectedItemId: String,
    val orientationType: ADPPaymentSelectorSummary.OrientationType,
    val selectorItems: MutableList<CardSelectorItemData>
) : ComponentModel
