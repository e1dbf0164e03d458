/*
 * Models a link with optional prefix and suffix text, an optional color, an alignment and an
 * optional click callback. The hand-written equals, hashCode and toString each cover all six
 * properties.
 */
package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel

class LinkifiedTextModel(
    val prefix: String?,
    val link: String,
    val suffix: String?,
    val linkColor: Int? = null,
    val textAlignment: Gravity = Gravity.LEFT,
    val linkBehavior: (() -> Unit)? = null
) : ComponentModel {

    enum class Gravity {
        LEFT, CENTER
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LinkifiedTextModel) return false

        if (prefix != other.prefix) return false
        if (link != other.link) return false
        if (suffix != other.suffix) return false
        if (linkColor != other.linkColor) return false
        if (textAlignment != other.textAlignment) return false
        // Lambdas are compared with their own equals, which for plain lambda instances is
        // identity, so two models with separately created but identical callbacks are unequal.
        if (linkBehavior != other.linkBehavior) return false

        return true
    }

    override fun hashCode(): Int {
        // For a nullable receiver, Kotlin's hashCode returns 0 on null, so a null prefix or suffix
        // hashes to 0 instead of throwing.
        var result = prefix.hashCode()
        result = (31 * result) + link.hashCode()
        result = (31 * result) + suffix.hashCode()
        result = (31 * result) + (linkColor?.hashCode() ?: 0)
        result = (31 * result) + textAlignment.hashCode()
        result = (31 * result) + (linkBehavior?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "LinkifiedTextModel(prefix=$prefix, link=$link, suffix=$suffix, " +
            "linkColor=$linkColor, textAlignment=$textAlignment, linkBehavior=$linkBehavior)"
    }
}
