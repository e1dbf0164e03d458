package com.alnerel.myaccount.screen.model

import com.alnerel.myaccount.component.model.Card

/**
 * The action cards shown under the selector while the option with this id is selected.
 */
data class CardSelectorActionData(
    val id: String,
    val cards: MutableList<Card>
)
