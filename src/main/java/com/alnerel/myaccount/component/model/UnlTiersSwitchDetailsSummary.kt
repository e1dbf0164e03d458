/*
 * Like CardSectionModel, but with a nullable card item in place of a title.
 */
package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel

data class UnlTiersSwitchDetailsSummary(
    val cardItem: CardItemText?,
    val analyticsEvent: String,
    val cards: List<Card>
) : ComponentModel
