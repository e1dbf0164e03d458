/*
 * Holds a list of toggle options, the selected option's id, an optional title and an orientation.
 */
package com.alnerel.myaccount.model

data class Toggle(
    val title: String?,
    val orientation: ADPPaymentSelector.OrientationType,
    val selectedToggleOptionId: String,
    val toggleOptions: List<ToggleOptions>
)
