/*
 * Moshi adapter that reads and writes Icon as a JSON object with four optional keys. fromJson
 * walks the object once, matches each key by its index in options and skips unknown keys. toJson
 * writes all four names in a fixed order through null-safe delegates. A missing isAnimated key
 * keeps the constructor default, while an explicit JSON null is kept as null.
 */
package com.alnerel.myaccount.component.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class IconJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Icon>() {

    /**
     * The order here matters: selectName returns the index of the matched key, and each index maps
     * to one branch of the when in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("androidResourceName",
            "url",
            "isAnimated",
            "alignment")

    private val nullableStringAdapter = moshi.adapter(String::class.java).nullSafe()

    private val nullableBooleanAdapter = moshi.adapter(Boolean::class.java).nullSafe()

    private val nullableAlignmentAdapter = moshi.adapter(Icon.Alignment::class.java).nullSafe()

    override fun fromJson(reader: JsonReader): Icon {
        var androidResourceName: String? = null
        var url: String? = null
        var isAnimated: Boolean? = false
        var alignment: Icon.Alignment? = null
        // Records whether the key appeared, so a JSON null for isAnimated can be told apart from
        // an absent key.
        var isAnimatedSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    androidResourceName = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    url = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    isAnimated = nullableBooleanAdapter.fromJson(reader)
                    isAnimatedSet = true
                }
                3 -> {
                    alignment = nullableAlignmentAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown keys, such as a stray "size", are skipped by name and value so that
                    // parsing goes on.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // isAnimated is left out so the constructor default applies, and the copy below replaces
        // it only if the key was read. For example, {"isAnimated":null} gives null, while {} gives
        // false.
        val result = Icon(
                androidResourceName,
                url,
                alignment = alignment
        )
        return result.copy(isAnimated = if (isAnimatedSet)
            isAnimated else result.isAnimated)
    }

    override fun toJson(writer: JsonWriter, value: Icon?) {
        // Only non-null values are accepted here, so callers who need null handling must wrap this
        // adapter.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("androidResourceName")
        nullableStringAdapter.toJson(writer, value.androidResourceName)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)
        writer.name("isAnimated")
        nullableBooleanAdapter.toJson(writer, value.isAnimated)
        writer.name("alignment")
        nullableAlignmentAdapter.toJson(writer, value.alignment)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Icon)"
}
