/*
 * Groups a title, a subtitle and an optional description, all card text, into a value compared by
 * content; a null description hashes as 0.
 */
package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel
import java.io.Serializable

/**
 * Because it is Serializable, default Java serialization also needs every CardItemText held here
 * to be serializable.
 */
class OptionSummary(
    val title: CardItemText,
    val subtitle: CardItemText,
    val description: CardItemText?
) : ComponentModel, Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OptionSummary) return false

        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (description != other.description) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + subtitle.hashCode()
        result = 31 * result + (description?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "OptionSummary(title=$title, subtitle=$subtitle, description=$description)"
    }
}
