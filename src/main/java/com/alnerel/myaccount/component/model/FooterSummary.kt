/*
 * Serializable footer component model with optional text, icons and actions; icon centering
 * defaults to false but may still be null.
 */
package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel
import java.io.Serializable

data class FooterSummary(
    val text: String?,
    val iconOptions: List<Icon>? = null,
    val actions: List<Action>? = null,
    val isIconCentered: Boolean? = false
) : ComponentModel, Serializable
