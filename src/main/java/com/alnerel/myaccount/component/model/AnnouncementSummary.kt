/*
 * Holds an announcement's targeted account types, display limits and cards, and exposes them as a
 * component model and a card list model.
 */
package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel
import java.io.Serializable

data class AnnouncementSummary(
    val id: String,
    val accountTypes: List<String>,
    val analyticsEvent: String,
    val maxDisplayCount: Int,
    val offerDontShowAgain: Boolean,
    val requireInteraction: Boolean,
    override val cards: List<Card>
) : ComponentModel, Serializable, CardListModel {

    override val title: String get() = analyticsEvent
    /**
     * Uses CardListModel's own isVisible implementation explicitly.
     */
    override val isVisible: Boolean get() = super<CardListModel>.isVisible
}
