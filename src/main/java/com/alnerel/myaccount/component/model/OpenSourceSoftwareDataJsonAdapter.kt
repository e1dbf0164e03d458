/*
 * Converts OpenSourceSoftwareData to and from a JSON object with the string keys name, version,
 * license and link. Reading matches each key against a prebuilt options table by index and decodes
 * its value with one shared non-null string adapter. Unknown keys are skipped. After the object
 * closes, the reader checks that all four keys were seen and then builds the instance. Writing
 * emits the same four keys in a fixed order and rejects a null value.
 */
package com.alnerel.myaccount.component.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OpenSourceSoftwareDataJsonAdapter(moshi: Moshi) : JsonAdapter<OpenSourceSoftwareData>() {

    /**
     * selectName returns the index of a key in this list, from 0 to 3, so the branches in fromJson
     * must stay in this order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("name", "version", "license", "link")

    /**
     * nonNull makes the adapter throw on a JSON null instead of returning null.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java).nonNull()


    override fun fromJson(reader: JsonReader): OpenSourceSoftwareData {
        var name: String? = null
        var version: String? = null
        var license: String? = null
        var link: String? = null

        reader.beginObject()

        // A repeated key overwrites the earlier value, so the last occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw com.squareup.moshi.JsonDataException(
                            "Non-null value 'name' was null at " + reader.path
                        )
                    }
                }
                1 -> {
                    version = stringAdapter.fromJson(reader)
                    if (version == null) {
                        throw com.squareup.moshi.JsonDataException(
                            "Non-null value 'version' was null at " + reader.path
                        )
                    }
                }
                2 -> {
                    license = stringAdapter.fromJson(reader)
                    if (license == null) {
                        throw com.squareup.moshi.JsonDataException(
                            "Non-null value 'license' was null at " + reader.path
                        )
                    }
                }
                3 -> {
                    link = stringAdapter.fromJson(reader)
                    if (link == null) {
                        throw com.squareup.moshi.JsonDataException(
                            "Non-null value 'link' was null at " + reader.path
                        )
                    }
                }
                else -> {
                    // selectName returns -1 for a key not in options; both the key and its value
                    // are skipped, so extra fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A key that never appeared leaves its variable null. The error is reported with the
        // reader's path after the object has closed.
        if (name == null) {
            throw com.squareup.moshi.JsonDataException("Required property 'name' missing at ${reader.path}")
        }
        if (version == null) {
            throw com.squareup.moshi.JsonDataException("Required property 'version' missing at ${reader.path}")
        }
        if (license == null) {
            throw com.squareup.moshi.JsonDataException("Required property 'license' missing at ${reader.path}")
        }
        if (link == null) {
            throw com.squareup.moshi.JsonDataException("Required property 'link' missing at ${reader.path}")
        }

        return OpenSourceSoftwareData(
            name = name,
            version = version,
            license = license,
            link = link
        )
    }

    /**
     * Accepts only a non-null value; to write null, callers must wrap this adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value: OpenSourceSoftwareData?) {
        if (value == null) {
            throw java.lang.NullPointerException("value was null! Wrap in .nullSafe() to " +
                    "write nullable values.")
        }

        writer.beginObject()

        writer.let {
            it.name("name")
            stringAdapter.toJson(it, value.name)
            it.name("version")
            stringAdapter.toJson(it, value.version)
            it.name("license")
            stringAdapter.toJson(it, value.license)
            it.name("link")
            stringAdapter.toJson(it, value.link)
        }
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(OpenSourceSoftwareData)"
    }
}
