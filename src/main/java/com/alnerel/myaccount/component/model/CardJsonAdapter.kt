/*
 * Converts a Card to and from a JSON object by hand, using Moshi adapters looked up once per
 * property type when the adapter is built. Reading walks the object's keys and matches each
 * against a fixed name list by position. Each value goes into a local, and nullable properties
 * also get a flag so an explicit JSON null can be told apart from an absent key. After the object
 * ends, two required properties are checked, a Card is built from its first eight values, and copy
 * applies the rest. Writing emits every property name in one fixed order.
 */
package com.alnerel.myaccount.component.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Needs a Moshi instance that can supply adapters for every nested model type; all lookups happen
 * in the field initializers below, so the per-call work in fromJson and toJson only reuses them.
 */
class CardJsonAdapter(moshi: Moshi) : JsonAdapter<Card>() {
    /**
     * Names are matched by position: selectName returns the index of a name in this list, for
     * example 13 for "status", and the when branches in fromJson rely on those indices. A new
     * property must therefore be appended here and given a branch with the next number, 27.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "iconUri", "iconAnimated", "titleCardItem", "subtitleCardItem",
                                 "heading", "bulletPoints", "actions", "titleSuperscript", "showInUse",
                                 "descriptionCardItem", "isAnimated", "enableDoNotShow", "status",
                                 "planDetailSummary", "planComparisonTableSummary", "iconOptions", "onClickAction",
                                 "rows", "isEmphasized", "badge", "showSeparator", "footer", "showUnlInUseBadge",
                                 "showUnlScheduledBadge", "isSelected", "codes")
    /**
     * nonNull rejects a JSON null for type, so a present key yields either a value or an
     * exception, never a null local.
     */
    private val typeAdapter: JsonAdapter<Card.Type> = moshi.adapter(Card.Type::class.java).nonNull()
    /**
     * Shared by iconUri and codes; nullSafe turns a JSON null into a null list instead of handing
     * it to the list adapter.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java)).nullSafe()
    /**
     * Shared by the six non-null Boolean properties: a JSON null for any of them ends parsing with
     * a JsonDataException rather than falling back to a default.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java).nonNull()
    private val nullableCardItemTextAdapter: JsonAdapter<CardItemText?> =
            moshi.adapter(CardItemText::class.java).nullSafe()
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java).nullSafe()
    private val nullableListOfDetailBulletSummaryAdapter: JsonAdapter<List<DetailBulletSummary>?> =
            moshi.adapter<List<DetailBulletSummary>>(Types.newParameterizedType(List::class.java, DetailBulletSummary::class.java)).nullSafe()
    private val nullableListOfActionAdapter: JsonAdapter<List<Action>?> =
            moshi.adapter<List<Action>>(Types.newParameterizedType(List::class.java, Action::class.java)).nullSafe()
    /**
     * Used for showInUse, isEmphasized and showSeparator, which accept JSON null as a value of
     * their own, distinct from an absent key.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.java).nullSafe()
    private val nullablePlanDetailLevelComparisonSummaryAdapter:
            JsonAdapter<PlanDetailLevelComparisonSummary?> =
            moshi.adapter(PlanDetailLevelComparisonSummary::class.java).nullSafe()
    private val nullablePlanComparisonTableSummaryAdapter:
            JsonAdapter<PlanComparisonTableSummary?> =
            moshi.adapter(PlanComparisonTableSummary::class.java).nullSafe()
    private val nullableListOfIconAdapter: JsonAdapter<List<Icon>?> =
            moshi.adapter<List<Icon>>(Types.newParameterizedType(List::class.java, Icon::class.java)).nullSafe()
    private val nullableActionAdapter: JsonAdapter<Action?> =
            moshi.adapter(Action::class.java).nullSafe()
    private val nullableListOfTableRowSummaryAdapter: JsonAdapter<List<TableRowSummary>?> =
            moshi.adapter<List<TableRowSummary>>(Types.newParameterizedType(List::class.java, TableRowSummary::class.java)).nullSafe()
    private val nullableBadgeAdapter: JsonAdapter<Badge?> =
            moshi.adapter(Badge::class.java).nullSafe()
    private val nullableFooterSummaryAdapter: JsonAdapter<FooterSummary?> =
            moshi.adapter(FooterSummary::class.java).nullSafe()

    /**
     * Reads one JSON object into a Card. Keys may come in any order, and a repeated key keeps its
     * last value. A missing type or iconAnimated, or a JSON null for a non-null property, ends
     * with a JsonDataException.
     */
    override fun fromJson(reader: JsonReader): Card {
        reader.beginObject()
        var type: Card.Type? = null
        var iconUri: List<String>? = null
        var iconAnimated: Boolean? = null
        var titleCardItem: CardItemText? = null
        var subtitleCardItem: CardItemText? = null
        var heading: String? = null
        var bulletPoints: List<DetailBulletSummary>? = null
        var actions: List<Action>? = null
        var titleSuperscript: String? = null
        // An IsSet flag goes with each nullable property that Card is not given through its
        // constructor, because a null local alone cannot show whether the key was absent or held
        // null.
        var titleSuperscriptIsSet = false
        var showInUse: Boolean? = null
        var showInUseIsSet = false
        var descriptionCardItem: CardItemText? = null
        var descriptionCardItemIsSet = false
        // Non-null Booleans need no flag: their branches throw on JSON null, so a null local here
        // can only mean the key was absent.
        var isAnimated: Boolean? = null
        var enableDoNotShow: Boolean? = null
        var status: String? = null
        var statusIsSet = false
        var planDetailSummary: PlanDetailLevelComparisonSummary? = null
        var planDetailSummaryIsSet = false
        var planComparisonTableSummary: PlanComparisonTableSummary? = null
        var planComparisonTableSummaryIsSet = false
        var iconOptions: List<Icon>? = null
        var iconOptionsIsSet = false
        var onClickAction: Action? = null
        var onClickActionIsSet = false
        var rows: List<TableRowSummary>? = null
        var rowsIsSet = false
        var emphasized: Boolean? = null
        var emphasizedIsSet = false
        var badge: Badge? = null
        var badgeIsSet = false
        var showSeparator: Boolean? = null
        var showSeparatorIsSet = false
        var footer: FooterSummary? = null
        var footerIsSet = false
        var showUnlInUseBadge: Boolean? = null
        var showUnlScheduledBadge: Boolean? = null
        var isSelected: Boolean? = null
        var codes: List<String>? = null
        var codesIsSet = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // On -1 selectName has not consumed the name, so it is skipped before its
                    // value; this keeps the reader positioned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // Storing only non-null values matters because a null local after the loop is
                    // read as a missing type.
                    type = typeAdapter.fromJson(reader)
                            ?: throw JsonDataException("Non-null value 'type' was null at ${reader.path}")
                }

                1 -> {
                    iconUri = nullableListOfStringAdapter.fromJson(reader)
                }

                2 -> {
                    iconAnimated = booleanAdapter.fromJson(reader)
                            ?: throw JsonDataException("Non-null value 'iconAnimated' was null at ${reader.path}")
                }

                3 -> {
                    titleCardItem = nullableCardItemTextAdapter.fromJson(reader)
                }

                4 -> {
                    subtitleCardItem = nullableCardItemTextAdapter.fromJson(reader)
                }

                5 -> {
                    heading = nullableStringAdapter.fromJson(reader)
                }

                6 -> {
                    bulletPoints = nullableListOfDetailBulletSummaryAdapter.fromJson(reader)
                }

                7 -> {
                    actions = nullableListOfActionAdapter.fromJson(reader)
                }

                8 -> {
                    titleSuperscript = nullableStringAdapter.fromJson(reader)
                    // Marked even when the value read is null, so a JSON null replaces the
                    // constructor's default instead of being ignored.
                    titleSuperscriptIsSet = true
                }

                9 -> {
                    showInUse = nullableBooleanAdapter.fromJson(reader)
                    showInUseIsSet = true
                }

                10 -> {
                    descriptionCardItem = nullableCardItemTextAdapter.fromJson(reader)
                    descriptionCardItemIsSet = true
                }

                11 -> {
                    // The elvis throws on a null read, while an absent key leaves isAnimated null
                    // so that the copy below keeps the constructor's value.
                    isAnimated = booleanAdapter.fromJson(reader) ?: throw JsonDataException(
                            "Non-null value 'isAnimated' was null at ${reader.path}"
                    )
                }

                12 -> {
                    enableDoNotShow = booleanAdapter.fromJson(reader) ?: throw JsonDataException(
                            "Non-null value 'enableDoNotShow' was null at ${reader.path}"
                    )
                }

                13 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    statusIsSet = true
                }

                14 -> {
                    planDetailSummary = nullablePlanDetailLevelComparisonSummaryAdapter.fromJson(reader)
                    planDetailSummaryIsSet = true
                }

                15 -> {
                    planComparisonTableSummary = nullablePlanComparisonTableSummaryAdapter.fromJson(reader)
                    planComparisonTableSummaryIsSet = true
                }

                16 -> {
                    iconOptions = nullableListOfIconAdapter.fromJson(reader)
                    iconOptionsIsSet = true
                }

                17 -> {
                    onClickAction = nullableActionAdapter.fromJson(reader)
                    onClickActionIsSet = true
                }

                18 -> {
                    rows = nullableListOfTableRowSummaryAdapter.fromJson(reader)
                    rowsIsSet = true
                }

                19 -> {
                    emphasized = nullableBooleanAdapter.fromJson(reader)
                    emphasizedIsSet = true
                }

                20 -> {
                    badge = nullableBadgeAdapter.fromJson(reader)
                    badgeIsSet = true
                }

                21 -> {
                    showSeparator = nullableBooleanAdapter.fromJson(reader)
                    showSeparatorIsSet = true
                }

                22 -> {
                    footer = nullableFooterSummaryAdapter.fromJson(reader)
                    footerIsSet = true
                }

                23 -> {
                    showUnlInUseBadge = booleanAdapter.fromJson(reader) ?: throw JsonDataException(
                            "Non-null value 'showUnlInUseBadge' was null at ${reader.path}"
                    )
                }

                24 -> {
                    showUnlScheduledBadge = booleanAdapter.fromJson(reader) ?: throw JsonDataException(
                            "Non-null value 'showUnlScheduledBadge' was null at ${reader.path}"
                    )
                }

                25 -> {
                    isSelected = booleanAdapter.fromJson(reader) ?: throw JsonDataException(
                            "Non-null value 'isSelected' was null at ${reader.path}"
                    )
                }

                26 -> {
                    // codes shares the string-list adapter with iconUri, but it is applied through
                    // copy rather than the constructor, so it carries an IsSet flag.
                    codes = nullableListOfStringAdapter.fromJson(reader)
                    codesIsSet = true
                }
            }
        }
        // The required checks run only after the whole object is consumed, since the keys may
        // arrive in any order.
        reader.endObject()
        if (type == null) {
            throw JsonDataException("Required property 'type' missing at ${reader.path}")
        }
        // iconAnimated must be present as well; unlike isAnimated and the other non-null Booleans
        // it has no fallback in the copy step.
        if (iconAnimated == null) {
            throw JsonDataException("Required property 'iconAnimated' missing at ${reader.path}")
        }
        // Properties with default values keep them unless they were present in the JSON.
        val constructorResult = Card(
                type,
                iconUri,
                iconAnimated,
                titleCardItem,
                subtitleCardItem,
                heading,
                bulletPoints,
                actions
        )
        // copy overrides only what the JSON supplied. For an object holding type, iconAnimated
        // true and status null, statusIsSet is true, so status becomes null, while an absent key
        // such as badge leaves constructorResult's value in place. For the non-null Booleans the
        // elvis does the same job, since their locals are null only when absent.
        return constructorResult.copy(
                titleSuperscript = if (titleSuperscriptIsSet) { titleSuperscript } else
                    constructorResult.titleSuperscript,
                showInUse = if (showInUseIsSet) { showInUse } else
                    constructorResult.showInUse,
                descriptionCardItem = if (descriptionCardItemIsSet) { descriptionCardItem } else
                    constructorResult.descriptionCardItem,
                isAnimated = isAnimated ?: constructorResult.isAnimated,
                enableDoNotShow = enableDoNotShow ?: constructorResult.enableDoNotShow,
                status = if (statusIsSet) { status } else
                    constructorResult.status,
                planDetailSummary = if (planDetailSummaryIsSet) { planDetailSummary } else
                    constructorResult.planDetailSummary,
                planComparisonTableSummary = if (planComparisonTableSummaryIsSet) { planComparisonTableSummary } else
                    constructorResult.planComparisonTableSummary,
                iconOptions = if (iconOptionsIsSet) { iconOptions } else
                    constructorResult.iconOptions,
                onClickAction = if (onClickActionIsSet) { onClickAction } else
                    constructorResult.onClickAction,
                rows = if (rowsIsSet) { rows } else
                    constructorResult.rows,
                isEmphasized = if (emphasizedIsSet) { emphasized } else
                    constructorResult.isEmphasized,
                badge = if (badgeIsSet) { badge } else
                    constructorResult.badge,
                showSeparator = if (showSeparatorIsSet) { showSeparator } else
                    constructorResult.showSeparator,
                footer = if (footerIsSet) { footer } else
                    constructorResult.footer,
                showUnlInUseBadge = showUnlInUseBadge ?: constructorResult.showUnlInUseBadge,
                showUnlScheduledBadge = showUnlScheduledBadge ?: constructorResult.showUnlScheduledBadge,
                isSelected = isSelected ?: constructorResult.isSelected,
                codes = if (codesIsSet) { codes } else
                    constructorResult.codes
        )
    }

    /**
     * Rejects a null Card outright rather than writing JSON null. All 27 names are emitted in the
     * same order as options, and nullable values are passed to their nullSafe adapters rather than
     * being skipped here.
     */
    override fun toJson(writer: JsonWriter, value: Card?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value.type)
        writer.name("iconUri")
        nullableListOfStringAdapter.toJson(writer, value.iconUri)
        writer.name("iconAnimated")
        booleanAdapter.toJson(writer, value.iconAnimated)
        writer.name("titleCardItem")
        nullableCardItemTextAdapter.toJson(writer, value.titleCardItem)
        writer.name("subtitleCardItem")
        nullableCardItemTextAdapter.toJson(writer, value.subtitleCardItem)
        writer.name("heading")
        nullableStringAdapter.toJson(writer, value.heading)
        writer.name("bulletPoints")
        nullableListOfDetailBulletSummaryAdapter.toJson(writer, value.bulletPoints)
        writer.name("actions")
        nullableListOfActionAdapter.toJson(writer, value.actions)
        writer.name("titleSuperscript")
        nullableStringAdapter.toJson(writer, value.titleSuperscript)
        writer.name("showInUse")
        nullableBooleanAdapter.toJson(writer, value.showInUse)
        writer.name("descriptionCardItem")
        nullableCardItemTextAdapter.toJson(writer, value.descriptionCardItem)
        writer.name("isAnimated")
        booleanAdapter.toJson(writer, value.isAnimated)
        writer.name("enableDoNotShow")
        booleanAdapter.toJson(writer, value.enableDoNotShow)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value.status)
        writer.name("planDetailSummary")
        nullablePlanDetailLevelComparisonSummaryAdapter.toJson(writer, value.planDetailSummary)
        writer.name("planComparisonTableSummary")
        nullablePlanComparisonTableSummaryAdapter.toJson(writer, value.planComparisonTableSummary)
        writer.name("iconOptions")
        nullableListOfIconAdapter.toJson(writer, value.iconOptions)
        writer.name("onClickAction")
        nullableActionAdapter.toJson(writer, value.onClickAction)
        writer.name("rows")
        nullableListOfTableRowSummaryAdapter.toJson(writer, value.rows)
        // Written under "isEmphasized", the same name fromJson reads into its emphasized local.
        writer.name("isEmphasized")
        nullableBooleanAdapter.toJson(writer, value.isEmphasized)
        writer.name("badge")
        nullableBadgeAdapter.toJson(writer, value.badge)
        writer.name("showSeparator")
        nullableBooleanAdapter.toJson(writer, value.showSeparator)
        writer.name("footer")
        nullableFooterSummaryAdapter.toJson(writer, value.footer)
        writer.name("showUnlInUseBadge")
        booleanAdapter.toJson(writer, value.showUnlInUseBadge)
        writer.name("showUnlScheduledBadge")
        booleanAdapter.toJson(writer, value.showUnlScheduledBadge)
        writer.name("isSelected")
        booleanAdapter.toJson(writer, value.isSelected)
        writer.name("codes")
        nullableListOfStringAdapter.toJson(writer, value.codes)
        writer.endObject()
    }

    /**
     * Labels the adapter by the type it handles, for logs and debugging.
     */
    override fun toString(): String = "GeneratedJsonAdapter(Card)"
}
