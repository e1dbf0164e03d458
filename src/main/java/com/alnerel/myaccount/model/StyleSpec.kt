/*
 * Describes optional text styling; every field except fontedTexts defaults to null, so callers
 * must still pass fontedTexts.
 */
package com.alnerel.myaccount.model

data class StyleSpec(
        val alignment: Alignment? = null,
        val color: String? = null,
        val size: Int? = null,
        val fontStyle: String? = null,
        val textStyle: String? = null,
        val fontedTexts: List<FontedText>?
) {
    enum class Alignment {
        LEFT,
        CENTER,
        RIGHT
    }
}
