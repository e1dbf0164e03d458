/*
 * Converts Action objects to and from JSON objects for Moshi. Reading walks the object once. Each
 * key is matched against a fixed name table, and its value goes to a per-type adapter built in the
 * constructor; unknown keys are skipped. Nine fields must be present and non-null, or a
 * JsonDataException naming the JSON path is thrown. Optional fields carry a companion flag so that
 * a key sent as null can be told apart from a missing key, which keeps the Action default. Writing
 * visits every property in the table's order.
 */
package com.alnerel.myaccount.component.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Moshi is used only in the constructor to look up each nested adapter once, so no adapter lookup
 * happens per read or write.
 */
internal class ActionJsonAdapter(moshi: Moshi) : JsonAdapter<Action>() {
    /**
     * The index of each name here is what selectName returns, so the when branches in fromJson
     * depend on this order. For example, "uriKey" sits at index 5 and lands in branch 5. Adding or
     * reordering a name means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "type", "style", "analyticsAction", "title", "text",
        "uriKey", "phoneNumber", "iconUri", "buttonIconUri", "deepLink", "isButtonAnimated",
        "loadingText", "success", "error", "backgroundColor", "linkifiedText", "textSpec",
        "valueMap", "themeTextColor"
    )
    /**
     * Adapters wrapped with nonNull reject a JSON null instead of returning it; they serve the
     * properties that Action cannot hold as null.
     */
    private val typeAdapter: JsonAdapter<Action.Type> = moshi.adapter(Action.Type::class.java)
        .nonNull()
    /**
     * Adapters wrapped with nullSafe turn a JSON null into a Kotlin null when reading and write a
     * null value when given null.
     */
    private val nullableStyleAdapter: JsonAdapter<Action.Style?> = moshi.adapter(Action.Style::class.java)
        .nullSafe()
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java).nonNull()
    /**
     * javaPrimitiveType has a nullable type in Kotlin, hence the !!; Boolean always has a
     * primitive class.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!)
        .nonNull()
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java)
        .nullSafe()
    private val nullableResultSummaryAdapter: JsonAdapter<ResultSummary?> =
        moshi.adapter(ResultSummary::class.java)
            .nullSafe()
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.java).nullSafe()
    private val nullableCardItemTextAdapter: JsonAdapter<CardItemText?> =
        moshi.adapter(CardItemText::class.java)
            .nullSafe()
    /**
     * Types.newParameterizedType keeps both String type arguments, which Map::class.java alone
     * would lose to erasure.
     */
    private val nullableMapOfStringStringAdapter:
        JsonAdapter<Map<String, String>?> =
        moshi.adapter<Map<String, String>?>(
            Types.newParameterizedType(Map::class.java, String::class.java, String::class.java)
        ).nullSafe()

    override fun fromJson(reader: JsonReader): Action {
        var type: Action.Type? = null
        // style has no seen flag: an absent key and a null value both give null, which goes
        // straight to the constructor.
        var style: Action.Style? = null
        var analyticsAction: String? = null
        var title: String? = null
        var text: String? = null
        var uriKey: String? = null
        var phoneNumber: String? = null
        var iconUri: String? = null
        var buttonIconUri: String? = null
        var deepLink: String? = null
        // isButtonAnimated has no seen flag because its adapter never yields null, so a null here
        // means the key was absent.
        var isButtonAnimated: Boolean? = null
        var loadingText: String? = null
        // Each Set flag records that its key appeared even when the value was null; the nullable
        // local alone cannot tell "absent" from "explicitly null".
        var loadingTextSet = false
        var success: ResultSummary? = null
        var successSet = false
        var error: ResultSummary? = null
        var errorSet = false
        var backgroundColor: Int? = null
        var backgroundColorSet = false
        var linkifiedText: String? = null
        var linkifiedTextSet = false
        var textSpec: CardItemText? = null
        var textSpecSet = false
        var valueMap: Map<String, String>? = null
        var valueMapSet = false
        var themeTextColor: Int? = null
        var themeTextColorSet = false

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the position of the matched name in options, or -1 for any other
            // key.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, nested objects and arrays included, so
                    // the reader stays positioned at the next name.
                    reader.skipValue()
                }
                0 -> {
                    // A repeated key is simply read again and the later value wins, here and in
                    // every other branch.
                    type = typeAdapter.fromJson(reader)
                    if (type == null) {
                        throw JsonDataException("Non-null value 'type' was null at ${reader.path}")
                    }
                }
                1 -> style = nullableStyleAdapter.fromJson(reader)
                2 -> {
                    analyticsAction = stringAdapter.fromJson(reader)
                    if (analyticsAction == null) {
                        throw JsonDataException("Non-null value 'analyticsAction' was null at ${reader.path}")
                    }
                }
                3 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw JsonDataException("Non-null value 'title' was null at ${reader.path}")
                    }
                }
                4 -> {
                    text = stringAdapter.fromJson(reader)
                    if (text == null) {
                        throw JsonDataException("Non-null value 'text' was null at ${reader.path}")
                    }
                }
                5 -> {
                    uriKey = stringAdapter.fromJson(reader)
                    if (uriKey == null) {
                        throw JsonDataException("Non-null value 'uriKey' was null at ${reader.path}")
                    }
                }
                6 -> {
                    phoneNumber = stringAdapter.fromJson(reader)
                    if (phoneNumber == null) {
                        throw JsonDataException("Non-null value 'phoneNumber' was null at ${reader.path}")
                    }
                }
                7 -> {
                    iconUri = stringAdapter.fromJson(reader)
                    if (iconUri == null) {
                        throw JsonDataException("Non-null value 'iconUri' was null at ${reader.path}")
                    }
                }
                8 -> {
                    buttonIconUri = stringAdapter.fromJson(reader)
                    if (buttonIconUri == null) {
                        throw JsonDataException("Non-null value 'buttonIconUri' was null at ${reader.path}")
                    }
                }
                9 -> {
                    deepLink = stringAdapter.fromJson(reader)
                    if (deepLink == null) {
                        throw JsonDataException("Non-null value 'deepLink' was null at ${reader.path}")
                    }
                }
                10 -> {
                    isButtonAnimated = booleanAdapter.fromJson(reader)
                    if (isButtonAnimated == null) {
                        throw JsonDataException("Non-null value 'isButtonAnimated' was null at ${reader.path}")
                    }
                }
                11 -> {
                    loadingText = nullableStringAdapter.fromJson(reader)
                    loadingTextSet = true
                }
                12 -> {
                    success = nullableResultSummaryAdapter.fromJson(reader)
                    successSet = true
                }
                13 -> {
                    error = nullableResultSummaryAdapter.fromJson(reader)
                    errorSet = true
                }
                14 -> {
                    backgroundColor = nullableIntAdapter.fromJson(reader)
                    backgroundColorSet = true
                }
                15 -> {
                    linkifiedText = nullableStringAdapter.fromJson(reader)
                    linkifiedTextSet = true
                }
                16 -> {
                    textSpec = nullableCardItemTextAdapter.fromJson(reader)
                    textSpecSet = true
                }
                17 -> {
                    valueMap = nullableMapOfStringStringAdapter.fromJson(reader)
                    valueMapSet = true
                }
                18 -> {
                    themeTextColor = nullableIntAdapter.fromJson(reader)
                    themeTextColorSet = true
                }
            }
        }
        // The required checks run only after the whole object is consumed, since keys may arrive
        // in any order.
        reader.endObject()
        // A missing key leaves its local null, so these checks catch absence; a present null value
        // was already rejected inside the loop.
        if (type == null) {
            throw JsonDataException("Required property 'type' missing at ${reader.path}")
        }
        if (analyticsAction == null) {
            throw JsonDataException("Required property 'analyticsAction' missing at ${reader.path}")
        }
        if (title == null) {
            throw JsonDataException("Required property 'title' missing at ${reader.path}")
        }
        if (text == null) {
            throw JsonDataException("Required property 'text' missing at ${reader.path}")
        }
        if (uriKey == null) {
            throw JsonDataException("Required property 'uriKey' missing at ${reader.path}")
        }
        if (phoneNumber == null) {
            throw JsonDataException("Required property 'phoneNumber' missing at ${reader.path}")
        }
        if (iconUri == null) {
            throw JsonDataException("Required property 'iconUri' missing at ${reader.path}")
        }
        if (buttonIconUri == null) {
            throw JsonDataException("Required property 'buttonIconUri' missing at ${reader.path}")
        }
        if (deepLink == null) {
            throw JsonDataException("Required property 'deepLink' missing at ${reader.path}")
        }
        // Only the required fields and style go into the constructor, so every other property
        // starts at whatever default Action declares.
        val action = Action(
            type = type,
            style = style,
            analyticsAction = analyticsAction,
            title = title,
            text = text,
            uriKey = uriKey,
            phoneNumber = phoneNumber,
            iconUri = iconUri,
            buttonIconUri = buttonIconUri,
            deepLink = deepLink
        )
        // Each optional property is replaced only when its key appeared. {"loadingText": null}
        // sets loadingText to null, while leaving the key out keeps action.loadingText.
        val result = action.copy(
            isButtonAnimated = isButtonAnimated ?: action.isButtonAnimated,
            loadingText = if (loadingTextSet) loadingText else action.loadingText,
            success = if (successSet) success else action.success,
            error = if (errorSet) error else action.error,
            backgroundColor = if (backgroundColorSet) backgroundColor else action.backgroundColor,
            linkifiedText = if (linkifiedTextSet) linkifiedText else action.linkifiedText,
            textSpec = if (textSpecSet) textSpec else action.textSpec,
            themeTextColor = if (themeTextColorSet) themeTextColor else action.themeTextColor
        ).also {
            // valueMap is assigned on the copied object as a mutable property rather than passed
            // to copy, under the same seen-or-default rule.
            it.valueMap = if (valueMapSet) valueMap else it.valueMap
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value: Action?) {
        // A null Action cannot be written here; callers that need to write null wrap this adapter
        // with nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value.type)
        writer.name("style")
        // Null properties are written through the nullable adapters, and whether their name then
        // appears depends on the writer's serializeNulls setting.
        nullableStyleAdapter.toJson(writer, value.style)
        writer.name("analyticsAction")
        stringAdapter.toJson(writer, value.analyticsAction)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.name("uriKey")
        stringAdapter.toJson(writer, value.uriKey)
        writer.name("phoneNumber")
        stringAdapter.toJson(writer, value.phoneNumber)
        writer.name("iconUri")
        stringAdapter.toJson(writer, value.iconUri)
        writer.name("buttonIconUri")
        stringAdapter.toJson(writer, value.buttonIconUri)
        writer.name("deepLink")
        stringAdapter.toJson(writer, value.deepLink)
        writer.name("isButtonAnimated")
        booleanAdapter.toJson(writer, value.isButtonAnimated)
        writer.name("loadingText")
        nullableStringAdapter.toJson(writer, value.loadingText)
        writer.name("success")
        nullableResultSummaryAdapter.toJson(writer, value.success)
        writer.name("error")
        nullableResultSummaryAdapter.toJson(writer, value.error)
        writer.name("backgroundColor")
        nullableIntAdapter.toJson(writer, value.backgroundColor)
        writer.name("linkifiedText")
        nullableStringAdapter.toJson(writer, value.linkifiedText)
        writer.name("textSpec")
        nullableCardItemTextAdapter.toJson(writer, value.textSpec)
        writer.name("valueMap")
        nullableMapOfStringStringAdapter.toJson(writer, value.valueMap)
        writer.name("themeTextColor")
        nullableIntAdapter.toJson(writer, value.themeTextColor)
        writer.endObject()
    }

    /**
     * Readable name shown whenever this adapter is printed.
     */
    override fun toString(): String = "GeneratedJsonAdapter(Action)"
}
