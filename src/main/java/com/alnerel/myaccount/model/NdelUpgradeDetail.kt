/*
 * Pairs an upgrade detail identifier with its list of cards.
 */
package com.alnerel.myaccount.model

data class NdelUpgradeDetail(
        val id: String,
        val cards: List<Card>
)
