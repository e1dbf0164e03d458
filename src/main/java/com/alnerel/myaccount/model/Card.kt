/*
 * Models one card as a Type constant plus many optional parts: text, icons, bullets, actions,
 * table rows, plan data, style specs, a badge and a footer. It implements ComponentModel. Being a
 * data class, it gets value-based equality, and copy can change a few fields while keeping the
 * rest.
 */
package com.alnerel.myaccount.model

import com.dalnenex.blueprint.model.ComponentModel
import com.alnerel.myaccount.component.model.Badge

/**
 * Only type and the six parameters after it have no default. The one non-null flag is isAnimated,
 * which defaults to false. isEmphasized is nullable but starts at false, so null and false can
 * mean different things.
 */
data class Card(
    val type: Type,
    val iconOptions: List<Icon>?,
    val title: String?,
    val subtitle: String?,
    val heading: String?,
    val bulletPoints: List<DetailBullet>?,
    val actions: List<Action>?,
    val titleSuperscript: String? = null,
    val showInUse: Boolean? = null,
    val description: String? = null,
    val isAnimated: Boolean = false,
    val status: String? = null,
    val planDetail: PlanDetailLevelComparison? = null,
    val table: PlanComparisonTable? = null,
    val controlAction: Action? = null,
    val onClickAction: Action? = null,
    val rows: List<TableRow>? = null,
    val titleSpec: StyleSpec? = null,
    val subtitleSpec: StyleSpec? = null,
    val descriptionSpec: StyleSpec? = null,
    val isEmphasized: Boolean? = false,
    val badge: Badge? = null,
    val showSeparator: Boolean? = null,
    val footer: Footer?=null,
    val codes: List<String>? = null
) : ComponentModel {
    /**
     * Any exhaustive when over Type without an else branch stops compiling until it handles a
     * newly added constant.
     */
    enum class Type {
        TITLE, INFO, SMALL_TITLE, PROGRESS_RING_NUMERIC, PROGRESS_RING_TEXT, PROGRESS_RING_ICON,
        PAYMENT_METHOD,PAYMENT_METHOD_SELECTOR,PAYMENT_METHOD_SELECTOR_DISABLED, MESSAGE, PLAN_DETAIL, PLAN_COMPARISON, ANNOUNCEMENT_BANNER,
        PAYMENT_METHOD_INFORMATION, ACTION, CELL_WITH_HEADER, CELL_WITH_FOOTER, HEADING, NAME_ENTRY, BILLING_ADDRESS_ENTRY,
        BILLING_ADDRESS_ON_FILE_CHECKBOX, HOP, SAVE_CARD_CHECKBOX, SNAPSHOT, TABLE, BULLETED_LIST, RATE, BANNER, FOOTER,
        SPLIT_CARD, TABLE_WITH_HEADER, UNLIMITED_PRICING_LIST_HEADER
    }
}
