/*
 * Holds one GTPState value plus a title, an analytics event and cards.
 */
package com.alnerel.myaccount.model

data class GTPInfoCms(
    val state: GTPState,
    val title: String,
    val analyticsEvent: String,
    val cards: List<Card>
) {
    enum class GTPState {
        SELECTED, ACTIVE, ACTIVE_REMOVED
    }
}
