/*
 * Converts HopSubmitTemplate to and from a flat JSON object of 28 string-or-null properties, each
 * named exactly like its Kotlin property. Reading walks the object key by key and matches each key
 * against a fixed option list. It routes the value through one shared nullable String adapter into
 * a local variable, then builds the model once the object closes. Writing emits every property in
 * the same fixed order through that same adapter. The option list, the when branches in fromJson
 * and the name strings in toJson must change together whenever a property is added, removed or
 * renamed.
 */
package com.alnerel.myaccount.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Uses the Moshi instance only to look up the String adapter; fromJson and toJson keep their
 * working state in local variables, so one instance can serve repeated reads and writes.
 */
class HopSubmitTemplateJsonAdapter(moshi: Moshi) : JsonAdapter<HopSubmitTemplate>() {
    /**
     * The position in this list is the index selectName returns, so index 0 is action and 27 is
     * merchantDefinedData_field17. Inserting a name shifts every later index, and the when
     * branches below must shift with it. Only merchantDefinedData fields 1 to 8, 10, 14, 16 and 17
     * are listed, so any other field number in the input is treated as an unknown key and skipped.
     */
    private val options = JsonReader.Options.of("action",
        "billTo_firstName",
        "billTo_lastName",
        "billTo_street1",
        "billTo_street2",
        "billTo_city",
        "billTo_state",
        "billTo_postalCode",
        "billTo_country",
        "billTo_email",
        "billTo_ipAddress",
        "purchaseTotals_currency",
        "deviceFingerprintID",
        "shipTo_shippingMethod",
        "shipTo_email",
        "merchantReferenceCode",
        "merchantDefinedData_field1",
        "merchantDefinedData_field2",
        "merchantDefinedData_field3",
        "merchantDefinedData_field4",
        "merchantDefinedData_field5",
        "merchantDefinedData_field6",
        "merchantDefinedData_field7",
        "merchantDefinedData_field8",
        "merchantDefinedData_field10",
        "merchantDefinedData_field14",
        "merchantDefinedData_field16",
        "merchantDefinedData_field17"
    )

    /**
     * nullSafe makes a JSON null read back as Kotlin null instead of failing, and lets toJson
     * accept a null property; all 28 properties share this one adapter.
     */
    private val nullableStringAdapter = moshi.adapter(String::class.java).nullSafe()

    /**
     * Names the model this adapter handles whenever the adapter itself is printed, for example in
     * Moshi error messages or logs.
     */
    override fun toString(): String = "GeneratedJsonAdapter(HopSubmitTemplate)"

    /**
     * The reader must be at the start of an object, because beginObject throws otherwise. A key
     * absent from the input leaves its property null, so an empty object {} yields a
     * HopSubmitTemplate with all 28 properties null.
     */
    override fun fromJson(reader: JsonReader): HopSubmitTemplate {
        reader.beginObject()
        // Every local starts null so that a missing key maps to a null property; if the same key
        // appears twice, the later value overwrites the earlier one.
        var action: String? = null
        var billTo_firstName: String? = null
        var billTo_lastName: String? = null
        var billTo_street1: String? = null
        var billTo_street2: String? = null
        var billTo_city: String? = null
        var billTo_state: String? = null
        var billTo_postalCode: String? = null
        var billTo_country: String? = null
        var billTo_email: String? = null
        var billTo_ipAddress: String? = null
        var purchaseTotals_currency: String? = null
        var deviceFingerprintID: String? = null
        var shipTo_shippingMethod: String? = null
        var shipTo_email: String? = null
        var merchantReferenceCode: String? = null
        var merchantDefinedData_field1: String? = null
        var merchantDefinedData_field2: String? = null
        var merchantDefinedData_field3: String? = null
        var merchantDefinedData_field4: String? = null
        var merchantDefinedData_field5: String? = null
        var merchantDefinedData_field6: String? = null
        var merchantDefinedData_field7: String? = null
        var merchantDefinedData_field8: String? = null
        var merchantDefinedData_field10: String? = null
        var merchantDefinedData_field14: String? = null
        var merchantDefinedData_field16: String? = null
        var merchantDefinedData_field17: String? = null
        while (reader.hasNext()) {
            // selectName compares the next key with options and returns its index; for example
            // "billTo_city" returns 5, which lands in the billTo_city branch.
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key returns -1, and both its name and its value, including any
                    // nested object or array, are consumed so the loop stays aligned on the next
                    // key instead of failing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> action = nullableStringAdapter.fromJson(reader)
                1 -> billTo_firstName = nullableStringAdapter.fromJson(reader)
                2 -> billTo_lastName = nullableStringAdapter.fromJson(reader)
                3 -> billTo_street1 = nullableStringAdapter.fromJson(reader)
                4 -> billTo_street2 = nullableStringAdapter.fromJson(reader)
                5 -> billTo_city = nullableStringAdapter.fromJson(reader)
                6 -> billTo_state = nullableStringAdapter.fromJson(reader)
                7 -> billTo_postalCode = nullableStringAdapter.fromJson(reader)
                8 -> billTo_country = nullableStringAdapter.fromJson(reader)
                9 -> billTo_email = nullableStringAdapter.fromJson(reader)
                10 -> billTo_ipAddress = nullableStringAdapter.fromJson(reader)
                11 -> purchaseTotals_currency = nullableStringAdapter.fromJson(reader)
                12 -> deviceFingerprintID = nullableStringAdapter.fromJson(reader)
                13 -> shipTo_shippingMethod = nullableStringAdapter.fromJson(reader)
                14 -> shipTo_email = nullableStringAdapter.fromJson(reader)
                15 -> merchantReferenceCode = nullableStringAdapter.fromJson(reader)
                16 -> merchantDefinedData_field1 = nullableStringAdapter.fromJson(reader)
                17 -> merchantDefinedData_field2 = nullableStringAdapter.fromJson(reader)
                18 -> merchantDefinedData_field3 = nullableStringAdapter.fromJson(reader)
                19 -> merchantDefinedData_field4 = nullableStringAdapter.fromJson(reader)
                20 -> merchantDefinedData_field5 = nullableStringAdapter.fromJson(reader)
                21 -> merchantDefinedData_field6 = nullableStringAdapter.fromJson(reader)
                22 -> merchantDefinedData_field7 = nullableStringAdapter.fromJson(reader)
                23 -> merchantDefinedData_field8 = nullableStringAdapter.fromJson(reader)
                24 -> merchantDefinedData_field10 = nullableStringAdapter.fromJson(reader)
                25 -> merchantDefinedData_field14 = nullableStringAdapter.fromJson(reader)
                26 -> merchantDefinedData_field16 = nullableStringAdapter.fromJson(reader)
                27 -> merchantDefinedData_field17 = nullableStringAdapter.fromJson(reader)
            }
        }
        // Consumes the closing brace, leaving the reader positioned just after this object for
        // whatever the caller reads next.
        reader.endObject()
        // Named arguments tie each local to its property, so the constructor's parameter order has
        // no effect on this call.
        return HopSubmitTemplate(
            action = action,
            billTo_firstName = billTo_firstName,
            billTo_lastName = billTo_lastName,
            billTo_street1 = billTo_street1,
            billTo_street2 = billTo_street2,
            billTo_city = billTo_city,
            billTo_state = billTo_state,
            billTo_postalCode = billTo_postalCode,
            billTo_country = billTo_country,
            billTo_email = billTo_email,
            billTo_ipAddress = billTo_ipAddress,
            purchaseTotals_currency = purchaseTotals_currency,
            deviceFingerprintID = deviceFingerprintID,
            shipTo_shippingMethod = shipTo_shippingMethod,
            shipTo_email = shipTo_email,
            merchantReferenceCode = merchantReferenceCode,
            merchantDefinedData_field1 = merchantDefinedData_field1,
            merchantDefinedData_field2 = merchantDefinedData_field2,
            merchantDefinedData_field3 = merchantDefinedData_field3,
            merchantDefinedData_field4 = merchantDefinedData_field4,
            merchantDefinedData_field5 = merchantDefinedData_field5,
            merchantDefinedData_field6 = merchantDefinedData_field6,
            merchantDefinedData_field7 = merchantDefinedData_field7,
            merchantDefinedData_field8 = merchantDefinedData_field8,
            merchantDefinedData_field10 = merchantDefinedData_field10,
            merchantDefinedData_field14 = merchantDefinedData_field14,
            merchantDefinedData_field16 = merchantDefinedData_field16,
            merchantDefinedData_field17 = merchantDefinedData_field17
        )
    }

    /**
     * Accepts only a non-null top-level value and throws NullPointerException otherwise; code that
     * needs to write a null model must use a nullSafe() wrapper around this adapter.
     */
    override fun toJson(writer: JsonWriter, value: HopSubmitTemplate?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each name is followed immediately by its value, in the same order as options. With
        // Moshi's default writer settings a null property is left out together with its name, and
        // it appears as JSON null only when serializeNulls is enabled on the writer.
        writer.beginObject()
        writer.name("action")
        nullableStringAdapter.toJson(writer, value.action)
        writer.name("billTo_firstName")
        nullableStringAdapter.toJson(writer, value.billTo_firstName)
        writer.name("billTo_lastName")
        nullableStringAdapter.toJson(writer, value.billTo_lastName)
        writer.name("billTo_street1")
        nullableStringAdapter.toJson(writer, value.billTo_street1)
        writer.name("billTo_street2")
        nullableStringAdapter.toJson(writer, value.billTo_street2)
        writer.name("billTo_city")
        nullableStringAdapter.toJson(writer, value.billTo_city)
        writer.name("billTo_state")
        nullableStringAdapter.toJson(writer, value.billTo_state)
        writer.name("billTo_postalCode")
        nullableStringAdapter.toJson(writer, value.billTo_postalCode)
        writer.name("billTo_country")
        nullableStringAdapter.toJson(writer, value.billTo_country)
        writer.name("billTo_email")
        nullableStringAdapter.toJson(writer, value.billTo_email)
        writer.name("billTo_ipAddress")
        nullableStringAdapter.toJson(writer, value.billTo_ipAddress)
        writer.name("purchaseTotals_currency")
        nullableStringAdapter.toJson(writer, value.purchaseTotals_currency)
        writer.name("deviceFingerprintID")
        nullableStringAdapter.toJson(writer, value.deviceFingerprintID)
        writer.name("shipTo_shippingMethod")
        nullableStringAdapter.toJson(writer, value.shipTo_shippingMethod)
        writer.name("shipTo_email")
        nullableStringAdapter.toJson(writer, value.shipTo_email)
        writer.name("merchantReferenceCode")
        nullableStringAdapter.toJson(writer, value.merchantReferenceCode)
        writer.name("merchantDefinedData_field1")
        nullableStringAdapter.toJson(writer, value.merchantDefinedData_field1)
        writer.name("merchantDefinedData_field2")
        nullableStringAdapter.toJson(writer, value.merchantDefinedData_field2)
        writer.name("merchantDefinedData_field3")
        nullableStringAdapter.toJson(writer, value.merchantDefinedData_field3)
        writer.name("merchantDefinedData_field4")
        nullableStringAdapter.toJson(writer, value.merchantDefinedData_field4)
        writer.name("merchantDefinedData_field5")
        nullableStringAdapter.toJson(writer, value.merchantDefinedData_field5)
        writer.name("merchantDefinedData_field6")
        nullableStringAdapter.toJson(writer, value.merchantDefinedData_field6)
        writer.name("merchantDefinedData_field7")
        nullableStringAdapter.toJson(writer, value.merchantDefinedData_field7)
        writer.name("merchantDefinedData_field8")
        nullableStringAdapter.toJson(writer, value.merchantDefinedData_field8)
        writer.name("merchantDefinedData_field10")
        nullableStringAdapter.toJson(writer, value.merchantDefinedData_field10)
        writer.name("merchantDefinedData_field14")
        nullableStringAdapter.toJson(writer, value.merchantDefinedData_field14)
        writer.name("merchantDefinedData_field16")
        nullableStringAdapter.toJson(writer, value.merchantDefinedData_field16)
        writer.name("merchantDefinedData_field17")
        nullableStringAdapter.toJson(writer, value.merchantDefinedData_field17)
        // Closes the object opened by beginObject; the two must pair up for the written JSON to be
        // complete.
        writer.endObject()
    }
}
