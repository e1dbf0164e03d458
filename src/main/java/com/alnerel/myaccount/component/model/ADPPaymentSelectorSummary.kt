/*
 * A data model holding a title, an analytics event name, a header card and a toggle summary, plus
 * a two-value orientation enum.
 */
package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel

data class ADPPaymentSelectorSummary(
    val title: String,
    val analyticsEvent: String,
    val headerCard: Card,
    val toggle: ToggleSummary
) : ComponentModel {

    enum class OrientationType {
        HORIZONTAL, VERTICAL
    }
}
