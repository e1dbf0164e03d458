/*
 * Reads and writes AnnouncementDataStore as a JSON object with four fields through Moshi. The
 * per-type adapters are built once in the constructor, and fromJson hands each value to one of
 * them. fromJson matches each name against a fixed option list, skips unknown names, and keeps
 * values in locals until the closing brace, so the order of keys in the input does not matter. All
 * four fields are required and may not be null. toJson writes the same four names in a fixed order
 * and throws when given null.
 */
package com.alnerel.myaccount.component.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

// GeneratedJsonAdapter replacement for @JsonClass(generateAdapter = true)
class AnnouncementDataStoreJsonAdapter(moshi: Moshi) : JsonAdapter<AnnouncementDataStore>() {

    /**
     * The index of each name here is the selector value handled in fromJson, so reordering these
     * strings means reordering those branches too.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "timesShown", "doNotShow", "state")
    /**
     * nonNull makes these adapters reject a JSON null instead of returning Kotlin null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java).nonNull()
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType).nonNull()
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType).nonNull()
    private val announcementStateAdapter: JsonAdapter<AnnouncementDataStore.AnnouncementState> =
        moshi.adapter(AnnouncementDataStore.AnnouncementState::class.java).nonNull()

    override fun fromJson(reader: JsonReader): AnnouncementDataStore {
        reader.beginObject()
        var id: String? = null
        var timesShown: Int? = null
        var doNotShow: Boolean? = null
        var state: AnnouncementDataStore.AnnouncementState? = null
        while (reader.hasNext()) {
            // selectName returns the matching option index, or -1 when the name is not in options,
            // and in that case the name has not yet been consumed.
            val selector = reader.selectName(options)
            when {
                // An unknown key such as "extra": 5 must have both its name and value skipped, or
                // the reader would be misaligned for the next name.
                selector == -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                selector == 0 -> {
                    // If a key appears twice, the later value overwrites the earlier one.
                    id = stringAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'id' was null at ${reader.path}")
                }
                selector == 1 -> {
                    timesShown = intAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'timesShown' was null at ${reader.path}")
                }
                selector == 2 -> {
                    doNotShow = booleanAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'doNotShow' was null at ${reader.path}")
                }
                selector == 3 -> {
                    state = announcementStateAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'state' was null at ${reader.path}")
                }
            }
        }
        reader.endObject()
        // Any key that never appeared leaves its local null, and construction throws with the
        // reader path rather than building a partial object.
        return AnnouncementDataStore(
            id ?: throw JsonDataException("Required property 'id' missing at ${reader.path}"),
            timesShown ?: throw JsonDataException("Required property 'timesShown' missing at ${reader.path}"),
            doNotShow ?: throw JsonDataException("Required property 'doNotShow' missing at ${reader.path}"),
            state ?: throw JsonDataException("Required property 'state' missing at ${reader.path}")
        )
    }

    /**
     * Null is rejected here, so a nullable field holding this type needs the adapter wrapped with
     * nullSafe.
     */
    override fun toJson(writer: JsonWriter, announcementDataStore: AnnouncementDataStore?) {
        if (announcementDataStore == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, announcementDataStore.id)
        writer.name("timesShown")
        intAdapter.toJson(writer, announcementDataStore.timesShown)
        writer.name("doNotShow")
        booleanAdapter.toJson(writer, announcementDataStore.doNotShow)
        writer.name("state")
        announcementStateAdapter.toJson(writer, announcementDataStore.state)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AnnouncementDataStore)"
}
