/*
 * Common shape for models holding cards, an optional title, and visibility that is true by
 * default.
 */
package com.alnerel.myaccount.component.model

import java.io.Serializable

interface CardListModel : Serializable {
    val cards: List<Card>
    val title: String?
    val isVisible: Boolean get() = true
}
