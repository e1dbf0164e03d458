/*
 * Component model with an optional card text item, an analytics event string and a list of cards.
 */
package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel

data class LevelMoveDetailsSummary(
        val cardItem: CardItemText?,
        val analyticsEvent: String,
        val cards: List<Card>) : ComponentModel
