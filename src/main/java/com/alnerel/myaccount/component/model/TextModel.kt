/*
 * Wraps card item text with an optional click action and optional top and bottom padding.
 */
package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel

data class TextModel(
    val cardItem: CardItemText,
    val onClickAction: Action? = null,
    val paddingTop: Int? = null,
    val paddingBottom: Int? = null
) : ComponentModel
