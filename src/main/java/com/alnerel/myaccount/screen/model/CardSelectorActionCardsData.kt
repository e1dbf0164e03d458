/*
 * Pairs an id string with a list of cards as one immutable value.
 */
package com.alnerel.myaccount.screen.model

import com.alnerel.myaccount.component.model.Card

data class CardSelectorActionCardsData(val id: String, val cards: List<Card>)
