/*
 * Describes one text block; only content is required, while style, alignment and padding have
 * defaults.
 */
package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel

data class PlainTextModel(
    val content: String,
    val style: PlainTextStyle = PlainTextStyle.SUBHEADING_BLACK,
    val alignment: Alignment = Alignment.LEFT,
    val padding: Int? = null
) : ComponentModel
