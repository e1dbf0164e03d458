/*
 * Holds a card list with an id and a title, and is Serializable so it can be stored or passed as a
 * whole.
 */
package com.alnerel.myaccount.screen.model

import com.alnerel.myaccount.component.model.Card
import com.alnerel.myaccount.component.model.CardListModel
import java.io.Serializable

data class DefaultCardListModel(
        val id: String,
        override val title: String,
        override val cards: List<Card>
) : Serializable, CardListModel
