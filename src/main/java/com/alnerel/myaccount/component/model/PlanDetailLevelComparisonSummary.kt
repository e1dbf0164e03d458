/*
 * Carries the content of one plan comparison card: an optional title, icons, option list and three
 * body strings, plus a required title, subtitle and description item. It is a serializable
 * ComponentModel with hand-written equals, hashCode and toString over all nine properties in
 * declaration order.
 */
package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel

import java.io.Serializable

class PlanDetailLevelComparisonSummary(
        val cardTitle: String?,
        val iconOptions: List<Icon>?,
        val titleCardItem: CardItemText,
        val subtitleCardItem: CardItemText,
        val description: CardItemText,
        val options: List<OptionSummary>?,
        val body1: String?,
        val body2: String?,
        val body3: String?
) : ComponentModel, Serializable {
    /**
     * Lists compare with ==, so iconOptions and options match only when both are null or both
     * contain equal elements in the same order.
     */
    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else {
            other is PlanDetailLevelComparisonSummary &&
                    cardTitle == other.cardTitle &&
                    iconOptions == other.iconOptions &&
                    titleCardItem == other.titleCardItem &&
                    subtitleCardItem == other.subtitleCardItem &&
                    description == other.description &&
                    options == other.options &&
                    body1 == other.body1 &&
                    body2 == other.body2 &&
                    body3 == other.body3
        }
    }

    override fun hashCode(): Int {
        // Nullable properties such as cardTitle, iconOptions and the body strings hash to 0 when
        // null, so the 31-multiplier chain still runs for them.
        var result = cardTitle.hashCode()
        result = 31 * result + iconOptions.hashCode()
        result = 31 * result + titleCardItem.hashCode()
        result = 31 * result + subtitleCardItem.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + options.hashCode()
        result = 31 * result + body1.hashCode()
        result = 31 * result + body2.hashCode()
        result = 31 * result + body3.hashCode()
        return result
    }

    /**
     * Prints all nine properties in declaration order.
     */
    override fun toString(): String {
        return "PlanDetailLevelComparisonSummary(" +
                "cardTitle=$cardTitle, " +
                "iconOptions=$iconOptions, " +
                "titleCardItem=$titleCardItem, " +
                "subtitleCardItem=$subtitleCardItem, " +
                "description=$description, " +
                "options=$options, " +
                "body1=$body1, " +
                "body2=$body2, " +
                "body3=$body3)"
    }
}
