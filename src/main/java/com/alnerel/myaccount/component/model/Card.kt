/*
 * Describes one card as a value object that Moshi builds from JSON through a generated adapter and
 * that Java serialization can also carry. The Type constant tags the kind of card; fields added
 * with defaults fall back to null or false when JSON omits them.
 */
package com.alnerel.myaccount.component.model

import com.squareup.moshi.JsonClass
import com.dalnenex.blueprint.model.ComponentModel
import java.io.Serializable

/**
 * Only type and iconAnimated are non-null with no default, so JSON missing either fails to parse.
 * The three var flags can change after parsing and count in equals and hashCode, so setting
 * isSelected makes a card unequal to one parsed from the same JSON.
 */
@JsonClass(generateAdapter = true)
data class Card(
    val type: Type,
    val iconUri: List<String>?,
    val iconAnimated: Boolean,
    val titleCardItem: CardItemText?,
    val subtitleCardItem: CardItemText?,
    val heading: String?,
    val bulletPoints: List<DetailBulletSummary>?,
    val actions: List<Action>?,
    val titleSuperscript: String? = null,
    val showInUse: Boolean? = null,
    val descriptionCardItem: CardItemText? = null,
    val isAnimated: Boolean = false,
    val enableDoNotShow: Boolean = false,
    val status: String? = null,
    val planDetailSummary: PlanDetailLevelComparisonSummary? = null,
    val planComparisonTableSummary: PlanComparisonTableSummary? = null,
    val iconOptions: List<Icon>? = null,
    val onClickAction: Action? = null,
    val rows: List<TableRowSummary>? = null,
    val isEmphasized: Boolean? = false,
    val badge: Badge? = null,
    val showSeparator: Boolean? = null,
    val footer: FooterSummary? = null,
    var showUnlInUseBadge: Boolean = false,
    var showUnlScheduledBadge: Boolean = false,
    var isSelected: Boolean = false,
    val codes: List<String>? = null
) : ComponentModel, Serializable {
    /**
     * Moshi and Java serialization both match these constants by name, so renaming one breaks
     * stored data, and an unknown JSON string fails to parse.
     */
    enum class Type {
        TITLE,
        INFO,
        SMALL_TITLE,
        PROGRESS_RING_NUMERIC,
        PROGRESS_RING_TEXT,
        PROGRESS_RING_ICON,
        PAYMENT_METHOD,
        PAYMENT_METHOD_SELECTOR,
        PAYMENT_METHOD_SELECTOR_DISABLED,
        MESSAGE,
        PLAN_DETAIL,
        PLAN_COMPARISON,
        ANNOUNCEMENT_BANNER,
        PAYMENT_METHOD_INFORMATION,
        ACTION,
        CELL_WITH_HEADER,
        CELL_WITH_FOOTER,
        HEADING,
        NAME_ENTRY,
        BILLING_ADDRESS_ENTRY,
        BILLING_ADDRESS_ON_FILE_CHECKBOX,
        HOP,
        SAVE_CARD_CHECKBOX,
        SNAPSHOT,
        TABLE,
        BULLETED_LIST,
        RATE,
        BANNER,
        FOOTER,
        SPLIT_CARD,
        TABLE_WITH_HEADER,
        UNLIMITED_PRICING_LIST_HEADER,
        SMALL_TITLE_DIVIDER
    }
}
