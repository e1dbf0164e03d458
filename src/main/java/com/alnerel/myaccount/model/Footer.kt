/*
 * Nullable footer text, with icon and action lists that default to null when omitted.
 */
package com.alnerel.myaccount.model

data class Footer(
    val text: String?,
    val iconOptions: List<Icon>? = null,
    val actions: List<Action>? = null,
)
