/*
 * Reads and writes Badge as JSON through Moshi, with every field allowed to be null. fromJson
 * matches names by index and skips unknown keys. It also records whether isOutlineExists appeared
 * at all, so a missing key keeps the constructor default of true while an explicit null stays
 * null. toJson writes the three names in a fixed order and throws when given null.
 */
package com.alnerel.myaccount.component.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

// GeneratedJsonAdapter replacement for @JsonClass(generateAdapter = true)
class BadgeJsonAdapter(moshi: Moshi) : JsonAdapter<Badge>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("badgeText", "iconOptions", "isOutlineExists")
    /**
     * nullSafe maps a JSON null to Kotlin null rather than failing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java).nullSafe()
    private val nullableListOfIconAdapter: JsonAdapter<List<Icon>?> =
        moshi.adapter<List<Icon>>(Types.newParameterizedType(List::class.java, Icon::class.java)).nullSafe()
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaPrimitiveType).nullSafe()

    override fun fromJson(reader: JsonReader): Badge {
        reader.beginObject()
        var badgeText: String? = null
        var iconOptions: List<Icon>? = null
        var isOutlineExists: Boolean? = null
        // This separates a missing key from an explicit null: {} yields true, while
        // {"isOutlineExists": null} yields null.
        var isOutlineExistsPresent = false
        while (reader.hasNext()) {
            val selector = reader.selectName(options)
            when {
                selector == -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                selector == 0 -> {
                    badgeText = nullableStringAdapter.fromJson(reader)
                }
                selector == 1 -> {
                    iconOptions = nullableListOfIconAdapter.fromJson(reader)
                }
                selector == 2 -> {
                    isOutlineExists = nullableBooleanAdapter.fromJson(reader)
                    isOutlineExistsPresent = true
                }
            }
        }
        reader.endObject()
        // The model is built without isOutlineExists so the Kotlin default applies, then copy
        // replaces it only when the key was present.
        val model = Badge(badgeText, iconOptions)
        return model.copy(isOutlineExists = if (isOutlineExistsPresent) isOutlineExists else model.isOutlineExists)
    }

    override fun toJson(writer: JsonWriter, badge: Badge?) {
        if (badge == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("badgeText")
        nullableStringAdapter.toJson(writer, badge.badgeText)
        writer.name("iconOptions")
        nullableListOfIconAdapter.toJson(writer, badge.iconOptions)
        writer.name("isOutlineExists")
        nullableBooleanAdapter.toJson(writer, badge.isOutlineExists)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Badge)"
}
