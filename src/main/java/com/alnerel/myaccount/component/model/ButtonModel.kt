/*
 * Holds a button's text, click callback and style as a component model, with equality, hashing and
 * text form built from all three fields.
 */
package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel

class ButtonModel(
    content: String? = null,
    clickBehavior: (() -> Unit)? = null,
    style: ButtonStyle? = null
) : ComponentModel {
    /**
     * Setters are private and nothing in this class calls them, so each property keeps its
     * constructor value.
     */
    var content: String? = content
        private set

    var clickBehavior: (() -> Unit)? = clickBehavior
        private set

    var style: ButtonStyle? = style
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ButtonModel) return false

        // The callback is compared with its own equals, so models built with different lambda
        // instances can be unequal even when text and style match.
        return content == other.content &&
                clickBehavior == other.clickBehavior &&
                style == other.style
    }

    override fun hashCode(): Int {
        var result = content?.hashCode() ?: 0
        result = 31 * result + (clickBehavior?.hashCode() ?: 0)
        result = 31 * result + (style?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ButtonModel(content=$content, clickBehavior=$clickBehavior, style=$style)"
    }
}
