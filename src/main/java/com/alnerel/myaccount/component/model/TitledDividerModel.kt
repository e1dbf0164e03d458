/*
 * Pairs an optional title item with an optional click action as a component model; both fields
 * drive equality, hash and text form.
 */
package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel

class TitledDividerModel(
    val titleCardItem: CardItemText?,
    val onClickAction: Action? = null
) : ComponentModel {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TitledDividerModel) return false

        return titleCardItem == other.titleCardItem &&
                onClickAction == other.onClickAction
    }

    /**
     * With both fields null the hash is 31 * 0 + 0 = 0.
     */
    override fun hashCode(): Int {
        var result = titleCardItem?.hashCode() ?: 0
        result = 31 * result + (onClickAction?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TitledDividerModel(titleCardItem=$titleCardItem, onClickAction=$onClickAction)"
    }
}
