/*
 * Converts HopInit to and from a flat JSON object with Moshi. At construction the class gets four
 * nullable delegate adapters from the supplied Moshi instance: String, AccountInfo, BillingAddress
 * and Boolean. fromJson walks the object's keys and matches each one against a fixed name table by
 * index. It then hands the value to the matching delegate and builds a HopInit from the collected
 * locals. toJson writes every property back under the same key spellings, so a round trip keeps
 * each value under its original name. The position of a name in the table and the numbered branch
 * in fromJson must stay in step, so adding, removing or reordering a key means editing both.
 */
package com.alnerel.myaccount.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class HopInitJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HopInit>() {
  /**
   * selectName returns the position of the matched name in this list, and fromJson numbers its
   * branches by that position. For example, "billingAddress" sits at index 33 and must land in the
   * branch that fills billingAddress. There are 36 names, so the valid indices run from 0 to 35.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("requestIP", "billTo_city",
      "billTo_country", "billTo_firstName", "billTo_lastName", "billTo_postalCode", "billTo_state",
      "billTo_street1", "billTo_street2", "billingSystem", "comcastCustomerGuid",
      "comcast_account", "comcast_applicationChannel", "createTokenFlag", "customerID",
      "hopTransId", "initUrl", "merchantReferenceCode", "orderPage_serialNumber",
      "orderPage_signaturePublic", "orderPage_signedFields", "orderPage_timestamp",
      "orderPage_version", "originatingSystem_code", "parentDomain", "purchaseTotals_currency",
      "requestAction", "srcSystem_name", "token",
      "barId", "paymentToken", "cimaUserToken", "account", "billingAddress",
      "userType", "enableFraudManager")

  /**
   * nullSafe makes a JSON null read as Kotlin null, and a null property is written as a null value
   * instead of throwing. This one instance serves every String-typed key in both directions.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java).nullSafe()

  /**
   * The nested account object is parsed and written by whatever adapter Moshi resolves for
   * AccountInfo, and nullSafe lets a JSON null stand for an absent account.
   */
  private val nullableAccountInfoAdapter: JsonAdapter<AccountInfo?> =
      moshi.adapter(AccountInfo::class.java).nullSafe()

  /**
   * As with the account, a nested billingAddress object is delegated whole to Moshi's
   * BillingAddress adapter, and null passes through as null.
   */
  private val nullableBillingAddressAdapter: JsonAdapter<BillingAddress?> =
      moshi.adapter(BillingAddress::class.java).nullSafe()

  /**
   * In Kotlin, Boolean::class.java is the primitive boolean class, whose Moshi adapter rejects
   * null, so nullSafe is what lets enableFraudManager be missing or null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.java).nullSafe()

  /**
   * Returns a fixed label naming the target type, whatever the adapter's state.
   */
  override fun toString(): String = "GeneratedJsonAdapter(HopInit)"

  /**
   * Each property starts null and stays null unless its key appears, so an empty object {} yields
   * a HopInit with every field null. If a key appears twice, the later value overwrites the
   * earlier one.
   */
  override fun fromJson(reader: JsonReader): HopInit {
    var requestIP: String? = null
    var billTo_city: String? = null
    var billTo_country: String? = null
    var billTo_firstName: String? = null
    var billTo_lastName: String? = null
    var billTo_postalCode: String? = null
    var billTo_state: String? = null
    var billTo_street1: String? = null
    var billTo_street2: String? = null
    var billingSystem: String? = null
    var comcastCustomerGuid: String? = null
    var comcast_account: String? = null
    var comcast_applicationChannel: String? = null
    var createTokenFlag: String? = null
    var customerID: String? = null
    var hopTransId: String? = null
    var initUrl: String? = null
    var merchantReferenceCode: String? = null
    var orderPage_serialNumber: String? = null
    var orderPage_signaturePublic: String? = null
    var orderPage_signedFields: String? = null
    var orderPage_timestamp: String? = null
    var orderPage_version: String? = null
    var originatingSystem_code: String? = null
    var parentDomain: String? = null
    var purchaseTotals_currency: String? = null
    var requestAction: String? = null
    var srcSystem_name: String? = null
    var token: String? = null
    var barId: String? = null
    var paymentToken: String? = null
    var cimaUserToken: String? = null
    var account: AccountInfo? = null
    var billingAddress: BillingAddress? = null
    var userType: String? = null
    var enableFraudManager: Boolean? = null
    // beginObject throws JsonDataException when the next token is not an object, for example a
    // top-level array or string.
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Index -1 means the key is not in the table. skipName consumes the key and skipValue
          // discards its value, including any nested object or array, so unknown keys are ignored.
          // A reader configured with failOnUnknown throws here instead.
          reader.skipName()
          reader.skipValue()
        }

        // selectName has already consumed the key, so each branch reads only the value, which
        // leaves the reader positioned at the next key.
        0 -> requestIP = nullableStringAdapter.fromJson(reader)
        1 -> billTo_city = nullableStringAdapter.fromJson(reader)
        2 -> billTo_country = nullableStringAdapter.fromJson(reader)
        3 -> billTo_firstName = nullableStringAdapter.fromJson(reader)
        4 -> billTo_lastName = nullableStringAdapter.fromJson(reader)
        5 -> billTo_postalCode = nullableStringAdapter.fromJson(reader)
        6 -> billTo_state = nullableStringAdapter.fromJson(reader)
        7 -> billTo_street1 = nullableStringAdapter.fromJson(reader)
        8 -> billTo_street2 = nullableStringAdapter.fromJson(reader)
        9 -> billingSystem = nullableStringAdapter.fromJson(reader)
        10 -> comcastCustomerGuid = nullableStringAdapter.fromJson(reader)
        11 -> comcast_account = nullableStringAdapter.fromJson(reader)
        12 -> comcast_applicationChannel = nullableStringAdapter.fromJson(reader)
        13 -> createTokenFlag = nullableStringAdapter.fromJson(reader)
        14 -> customerID = nullableStringAdapter.fromJson(reader)
        15 -> hopTransId = nullableStringAdapter.fromJson(reader)
        16 -> initUrl = nullableStringAdapter.fromJson(reader)
        17 -> merchantReferenceCode = nullableStringAdapter.fromJson(reader)
        18 -> orderPage_serialNumber = nullableStringAdapter.fromJson(reader)
        19 -> orderPage_signaturePublic = nullableStringAdapter.fromJson(reader)
        20 -> orderPage_signedFields = nullableStringAdapter.fromJson(reader)
        21 -> orderPage_timestamp = nullableStringAdapter.fromJson(reader)
        22 -> orderPage_version = nullableStringAdapter.fromJson(reader)
        23 -> originatingSystem_code = nullableStringAdapter.fromJson(reader)
        24 -> parentDomain = nullableStringAdapter.fromJson(reader)
        25 -> purchaseTotals_currency = nullableStringAdapter.fromJson(reader)
        26 -> requestAction = nullableStringAdapter.fromJson(reader)
        27 -> srcSystem_name = nullableStringAdapter.fromJson(reader)
        28 -> token = nullableStringAdapter.fromJson(reader)
        29 -> barId = nullableStringAdapter.fromJson(reader)
        30 -> paymentToken = nullableStringAdapter.fromJson(reader)
        31 -> cimaUserToken = nullableStringAdapter.fromJson(reader)
        // The delegate reads the whole nested object, through its closing brace, before the loop
        // continues.
        32 -> account = nullableAccountInfoAdapter.fromJson(reader)
        33 -> billingAddress = nullableBillingAddressAdapter.fromJson(reader)
        34 -> userType = nullableStringAdapter.fromJson(reader)
        // The boolean adapter expects a literal true or false token, so a quoted "true" string
        // fails with JsonDataException.
        35 -> enableFraudManager = nullableBooleanAdapter.fromJson(reader)
      }
    }
    // Consuming the closing brace here lets an enclosing reader resume at the right token when
    // HopInit is nested inside a larger document.
    reader.endObject()
    // Named arguments tie each local to its property by name, so reordering HopInit's constructor
    // parameters cannot swap values between same-typed fields.
    return HopInit(
        requestIP = requestIP,
        billTo_city = billTo_city,
        billTo_country = billTo_country,
        billTo_firstName = billTo_firstName,
        billTo_lastName = billTo_lastName,
        billTo_postalCode = billTo_postalCode,
        billTo_state = billTo_state,
        billTo_street1 = billTo_street1,
        billTo_street2 = billTo_street2,
        billingSystem = billingSystem,
        comcastCustomerGuid = comcastCustomerGuid,
        comcast_account = comcast_account,
        comcast_applicationChannel = comcast_applicationChannel,
        createTokenFlag = createTokenFlag,
        customerID = customerID,
        hopTransId = hopTransId,
        initUrl = initUrl,
        merchantReferenceCode = merchantReferenceCode,
        orderPage_serialNumber = orderPage_serialNumber,
        orderPage_signaturePublic = orderPage_signaturePublic,
        orderPage_signedFields = orderPage_signedFields,
        orderPage_timestamp = orderPage_timestamp,
        orderPage_version = orderPage_version,
        originatingSystem_code = originatingSystem_code,
        parentDomain = parentDomain,
        purchaseTotals_currency = purchaseTotals_currency,
        requestAction = requestAction,
        srcSystem_name = srcSystem_name,
        token = token,
        barId = barId,
        paymentToken = paymentToken,
        cimaUserToken = cimaUserToken,
        account = account,
        billingAddress = billingAddress,
        userType = userType,
        enableFraudManager = enableFraudManager
    )
  }

  /**
   * A null HopInit is rejected here, so callers that need to write a null must wrap this adapter
   * with nullSafe(). Null properties go through the null-safe delegates, and JsonWriter drops
   * those keys unless serializeNulls is enabled on the writer.
   */
  override fun toJson(writer: JsonWriter, init: HopInit?) {
    if (init == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The order of the name calls here fixes the key order in the output, and each spelling must
    // match the options table for the JSON to read back into the same properties.
    writer.beginObject()
    writer.name("requestIP")
    nullableStringAdapter.toJson(writer, init.requestIP)
    writer.name("billTo_city")
    nullableStringAdapter.toJson(writer, init.billTo_city)
    writer.name("billTo_country")
    nullableStringAdapter.toJson(writer, init.billTo_country)
    writer.name("billTo_firstName")
    nullableStringAdapter.toJson(writer, init.billTo_firstName)
    writer.name("billTo_lastName")
    nullableStringAdapter.toJson(writer, init.billTo_lastName)
    writer.name("billTo_postalCode")
    nullableStringAdapter.toJson(writer, init.billTo_postalCode)
    writer.name("billTo_state")
    nullableStringAdapter.toJson(writer, init.billTo_state)
    writer.name("billTo_street1")
    nullableStringAdapter.toJson(writer, init.billTo_street1)
    writer.name("billTo_street2")
    nullableStringAdapter.toJson(writer, init.billTo_street2)
    writer.name("billingSystem")
    nullableStringAdapter.toJson(writer, init.billingSystem)
    writer.name("comcastCustomerGuid")
    nullableStringAdapter.toJson(writer, init.comcastCustomerGuid)
    writer.name("comcast_account")
    nullableStringAdapter.toJson(writer, init.comcast_account)
    writer.name("comcast_applicationChannel")
    nullableStringAdapter.toJson(writer, init.comcast_applicationChannel)
    writer.name("createTokenFlag")
    nullableStringAdapter.toJson(writer, init.createTokenFlag)
    writer.name("customerID")
    nullableStringAdapter.toJson(writer, init.customerID)
    writer.name("hopTransId")
    nullableStringAdapter.toJson(writer, init.hopTransId)
    writer.name("initUrl")
    nullableStringAdapter.toJson(writer, init.initUrl)
    writer.name("merchantReferenceCode")
    nullableStringAdapter.toJson(writer, init.merchantReferenceCode)
    writer.name("orderPage_serialNumber")
    nullableStringAdapter.toJson(writer, init.orderPage_serialNumber)
    writer.name("orderPage_signaturePublic")
    nullableStringAdapter.toJson(writer, init.orderPage_signaturePublic)
    writer.name("orderPage_signedFields")
    nullableStringAdapter.toJson(writer, init.orderPage_signedFields)
    writer.name("orderPage_timestamp")
    nullableStringAdapter.toJson(writer, init.orderPage_timestamp)
    writer.name("orderPage_version")
    nullableStringAdapter.toJson(writer, init.orderPage_version)
    writer.name("originatingSystem_code")
    nullableStringAdapter.toJson(writer, init.originatingSystem_code)
    writer.name("parentDomain")
    nullableStringAdapter.toJson(writer, init.parentDomain)
    writer.name("purchaseTotals_currency")
    nullableStringAdapter.toJson(writer, init.purchaseTotals_currency)
    writer.name("requestAction")
    nullableStringAdapter.toJson(writer, init.requestAction)
    writer.name("srcSystem_name")
    nullableStringAdapter.toJson(writer, init.srcSystem_name)
    writer.name("token")
    nullableStringAdapter.toJson(writer, init.token)
    writer.name("barId")
    nullableStringAdapter.toJson(writer, init.barId)
    writer.name("paymentToken")
    nullableStringAdapter.toJson(writer, init.paymentToken)
    writer.name("cimaUserToken")
    nullableStringAdapter.toJson(writer, init.cimaUserToken)
    writer.name("account")
    // Nested account and billing address objects are written by their own adapters, between the
    // surrounding keys.
    nullableAccountInfoAdapter.toJson(writer, init.account)
    writer.name("billingAddress")
    nullableBillingAddressAdapter.toJson(writer, init.billingAddress)
    writer.name("userType")
    nullableStringAdapter.toJson(writer, init.userType)
    writer.name("enableFraudManager")
    nullableBooleanAdapter.toJson(writer, init.enableFraudManager)
    // Closes the object after the last key, enableFraudManager.
    writer.endObject()
  }
}
