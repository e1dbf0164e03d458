/*
 * Describes a toggle group with an optional title, an orientation, the selected option id and its
 * options; the internal constructor limits direct construction to the same module.
 */
package com.alnerel.myaccount.component.model

data class ToggleSummary internal constructor(
    val title: String?,
    val orientation: ADPPaymentSelectorSummary.OrientationType,
    val selectedToggleOptionId: String,
    val toggleOptions: List<ToggleOptionsSummary>
)
