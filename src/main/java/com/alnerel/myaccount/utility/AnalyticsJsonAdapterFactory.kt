/*
 * Wraps every adapter made by another Moshi factory so that JsonDataException failures during
 * parsing are reported to the analytics tracker with the message and target type, then rethrown.
 * Writing is passed straight through.
 */
package com.alnerel.myaccount.utility

import analytics.AnalyticsTracker
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

/**
 * Wraps the adapters of [jsonAdapterFactory] so that JSON data errors are reported to
 * [analyticsDelegate] before being rethrown.
 */
class AnalyticsJsonAdapterFactory(
    private val jsonAdapterFactory: JsonAdapter.Factory, private val analyticsDelegate: AnalyticsTracker
) : JsonAdapter.Factory {

    override fun create(type: Type, annotations: MutableSet<out Annotation>, moshi: Moshi): JsonAdapter<*>? {
        // A null from the inner factory stays null, so Moshi goes on to its next factory.
        return jsonAdapterFactory.create(type, annotations, moshi)?.let { adapter ->
            object : JsonAdapter<Any?>() {
                override fun fromJson(reader: JsonReader): Any? {
                    return try {
                        adapter.fromJson(reader)
                    } catch (exception: JsonDataException) {
                        // A missing message is sent as an empty string.
                        analyticsDelegate.trackContractViolation(exception.message ?: "", type.toString())
                        // Rethrowing keeps the parse failure visible to callers.
                        throw exception
                    }
                }

                override fun toJson(writer: JsonWriter, value: Any?) {
                    // The cast is needed because a star-projected adapter cannot accept a value
                    // argument.
                    @Suppress("UNCHECKED_CAST")
                    (adapter as JsonAdapter<Any?>).toJson(writer, value)
                }
            }
        }
    }
}
