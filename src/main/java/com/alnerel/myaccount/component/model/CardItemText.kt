/*
 * Holds one piece of card text, with optional alignment, font runs, size and style values, as a
 * serializable component model.
 */
package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel
import com.alnerel.myaccount.model.FontedText
import com.alnerel.myaccount.model.StyleSpec
import java.io.Serializable

data class CardItemText(
    var text: String?,
    val alignment: StyleSpec.Alignment? = null,
    val fontedTexts: List<FontedText>? = null,
    val size: Float? = null,
    val fontStyle: Int? = null,
    val textStyle: Int? = null
) : ComponentModel, Serializable
