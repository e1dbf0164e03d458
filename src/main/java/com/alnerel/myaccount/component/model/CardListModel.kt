package com.alnerel.myaccount.component.model

import java.io.Serializable

/**
 * isVisible defaults to true, so an implementer overrides it only to return false.
 */
interface CardListModel : Serializable {
    fun getCards(): List<Card>
    fun getTitle(): String?
    fun isVisible(): Boolean = true
}
