/*
 * Holds the display data for a numeric progress ring: optional title, subtitle and description
 * items, a title superscript, use, enabled, animation and shadow flags, and an optional click
 * action.
 */
package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel

data class ProgressRingNumericModel(
    val titleCardItem: CardItemText?,
    val titleSuperscript: String?,
    val subtitleCardItem: CardItemText?,
    val descriptionCardItem: CardItemText? = null,
    val inUse: Boolean = false,
    val isEnabled: Boolean = true,
    val isAnimated: Boolean = false,
    val shadowEnabled: Boolean = true,
    val contentDescription: String? = null,
    val onClickAction: Action? = null
): ComponentModel
