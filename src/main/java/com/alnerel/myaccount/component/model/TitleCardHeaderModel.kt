/*
 * Defines the header model for a title card as an immutable component model whose nine constructor
 * values all feed equals, hashCode and toString. Only the title, subtitle and heading must be
 * passed. The rest default to no icons, plan not in use, a divider shown, no animation, no click
 * action and no badge.
 */
package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel

/**
 * Header model with title and subtitle text, a heading, optional icons, an optional click action
 * and an optional badge.
 */
class TitleCardHeaderModel(
    val titleCardItem: CardItemText?,
    val subtitleCardItem: CardItemText?,
    val heading: String?,
    val iconOptions: List<Icon>? = null,
    val planInUse: Boolean = false,
    val hasDivider: Boolean = true,
    private val iconAnimated: Boolean = false,
    val onClickAction: Action? = null,
    val badge: Badge? = null

) : ComponentModel {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TitleCardHeaderModel) return false

        // iconOptions uses List equality, comparing element by element, so a null list differs
        // from an empty one; the private iconAnimated flag also counts, so headers differing only
        // in animation are unequal.
        return titleCardItem == other.titleCardItem &&
                subtitleCardItem == other.subtitleCardItem &&
                heading == other.heading &&
                iconOptions == other.iconOptions &&
                planInUse == other.planInUse &&
                hasDivider == other.hasDivider &&
                iconAnimated == other.iconAnimated  &&
                onClickAction == other.onClickAction &&
                badge == other.badge
    }

    override fun hashCode(): Int {
        var result = titleCardItem?.hashCode() ?: 0
        result = 31 * result + (subtitleCardItem?.hashCode() ?: 0)
        result = 31 * result + (heading?.hashCode() ?: 0)
        result = 31 * result + (iconOptions?.hashCode() ?: 0)
        // Booleans add 1 for true and 0 for false; with the defaults planInUse false and
        // hasDivider true, these two steps add 0 and then 1.
        result = 31 * result + (if (planInUse) 1 else 0)
        result = 31 * result + (if (hasDivider) 1 else 0)
        result = 31 * result + (if (iconAnimated) 1 else 0)
        result = 31 * result + (onClickAction?.hashCode() ?: 0)
        result = 31 * result + (badge?.hashCode() ?: 0)
        return result
    }

    /**
     * Includes the private iconAnimated flag, so the printed text shows every field the equality
     * check uses.
     */
    override fun toString(): String {
        return "TitleCardHeaderModel(titleCardItem=$titleCardItem, " +
                "subtitleCardItem=$subtitleCardItem, " +
                "heading=$heading, " +
                "iconOptions=$iconOptions, " +
                "planInUse=$planInUse, " +
                "hasDivider=$hasDivider, " +
                "iconAnimated=$iconAnimated, " +
                "onClickAction=$onClickAction, " +
                "badge=$badge)"
    }

}
