/*
 * Pairs each named constant with a fixed string key. The key strings are mostly lowerCamelCase,
 * but several use snake_case, all lower case or a different word order. The key text therefore
 * cannot be derived from the constant name and must be read from the key property.
 */
package com.alnerel.myaccount.utility

enum class Substitution(val key: String) {
  LINE_KEY("lineKey"),
  LINE_VALUE("lineValue"),
  DISPLAY_NAME("displayName"),

  // Data Usage
  DATA_USAGE("dataUsage"),
  SHARED_PLAN_DATA_USAGE("sharedPlanDataUsage"),

  PLAN_CODE("planCode"),
  HD_PASS_PLAN_CODE("hdPassPlanCode"),
  PLAN_ID("planId"),
  ACCOUNT_KEY("accountKey"),
  END_DATE("endDate"),

  // ID
  ID("id"),

  // Removal Request Code
  REMOVAL_REQUEST_CODE("removalRequestCode"),

  // Payment
  PAYMENT_AMOUNT("paymentAmount"),
  PAYMENT_TYPE("paymentType"),

  /**
   * The constant writes PASTDUE as one word, while the key capitalises Due as pastDueBalance.
   */
  PASTDUE_BALANCE("pastDueBalance"),
  VALUE_TOTAL("valueTotal"),

  // Device
  DEVICE_KEY("deviceKey"),
  DEVICE_MAKE("deviceMake"),
  DEVICE_MODEL("deviceModel"),

  // Payment
  PAID_AMOUNT("paidAmount"),

  // Credit Card
  CC_TYPE("ccType"),
  CC_LAST_FOUR("ccLastFour"),
  NAME("name"),
  BILLING_ADDRESS_LINE1("billingAddressLine1"),
  BILLING_ADDRESS_LINE2("billingAddressLine2"),

  CITY("city"),
  STATE("state"),
  ZIP("zip"),

  AMOUNT("amount"),

  /**
   * PLATFORM_KEY holds just platform, without a Key suffix.
   */
  PLATFORM_KEY("platform"),

  // Device Info
  IMEI("imei"),

  //Other
  DUE_AMOUNT("dueAmount"),

  PAGE("page"),

  // Biller Device Substitutions
  BILLER_DEVICE_BRAND("billerDeviceBrand"),
  BILLER_DEVICE_MODEL("billerDeviceModel"),
  BILLER_DEVICE_CAPACITY("billerDeviceCapacity"),
  BILLER_DEVICE_COLOR("billerDeviceColor"),
  BILLER_DEVICE_IMEI("billerDeviceImei"),
  BILLER_DEVICE_ICON_URI("billerDeviceIconUri"),

  // Network Device substitution
  NETWORK_DEVICE_IMEI("networkDeviceImei"),

  // Shared data
  SHARED_DATA("sharedData"),
  SHARED_DATA_COST("sharedDataCost"),

  LINE_PLAN_CODE("linePlanCode"),
  LINE_PLAN_GROUP_COST("linePlanGroupCost"),
  PLAN_PRICE("planPrice"),

  REMAINING_UNLIMITED_LINES("remainingUnlimitedLines"),
  REMAINING_UNLIMITED_LINES_COST("remainingUnlimitedLinesCost"),
  PLAN_GROUP_COST("planGroupCost"),
  LINE_COST("lineCost"),
  NUMBER_OF_LINES("numberOfLines"),
  NUMBER_OF_LINES_IN_PLAN("numberOfLinesInPlan"),
  MULTILINE_SUFFIX("multilineSuffix"),

  // HD PASS
  HD_PRESENCE("hdPresence"),
  /**
   * These HD pass keys use snake_case, unlike most of their neighbours.
   */
  HD_PASS_NAME("hd_pass_name"),
  HD_PASS_PRICE("hd_pass_price"),
  HD_PASS_REMOVAL_DATE("hd_pass_removal_date"),

  // MEX/CAN PASS
  MEX_CAN_PASS_NAME_PRICE("mex_can_pass_name_price"),
  MEX_CAN_PASS_END_DATE("mex_can_pass_end_date"),

  // GTP
  ENDS_GTP_ENDTIME("ends_gtp_endTime"),
  GTP_ENDTIME("gtp_endTime"),
  COUNTRY_NAME("countryName"),
  ROAMING_MINUTES("roamingMinutes"),
  ROAMING_MESSAGES("roamingMessages"),
  ROAMING_DATA("roamingData"),
  GTP_PRICE("gtpPrice"),
  ILD_MINUTES("ildMinutes"),
  MEX_CAN_PRICE("mexCanPrice"),
  UNTIL_GTP_ENDTIME("until_gtp_endTime"),
  /**
   * Name and key differ in word order here: MEX_CAN_PASS_NAME holds can_mex_pass_name, while
   * MEX_CAN_PASS_NAME_PRICE above holds mex_can_pass_name_price.
   */
  MEX_CAN_PASS_NAME("can_mex_pass_name"),
  MEX_CAN_PASS_PRICE("can_mex_pass_price"),
  MEX_CAN_PASS_PLAN_CODE("mexCanPassPlanCode"),

  DEADLINE("deadline"),

  // PAH
  TARGET_PAH("targetPAH"),

  //Mdn
  MDN("mdn"),

  // Payments remaining
  PAYMENTS_REMAINING("paymentsRemaining"),

  // Line Transfer
  TRANSFER_ORDER_ID("transferOrderId"),
  ORDER_ID("orderId"),
  TRANSFER_SESSION_ID("transferSessionId"),
  TRANSFER_PAIRED_LINES("transferPairedLines"),
  /**
   * The key carries a line prefix that the constant name lacks: lineTransferAccountType.
   */
  TRANSFER_ACCOUNT_TYPE("lineTransferAccountType"),
  IS_5G_CAPABLE("is5GCapable"),

  /**
   * The key is all lower case, offerid, not offerId.
   */
  OFFER_ID("offerid"),

  // RMA
  RMA_EXPIRATION_DATE("rmaExpirationDate"),
  FMIP_DEADLINE_DATE("fmipDeadlineDate"),
  /**
   * NICK_NAME splits the word, but its key nickname is one lower-case word.
   */
  NICK_NAME("nickname"),
  SHIPPING_LABEL_URL("shippingLabelUrl"),
  TRACKING_NUMBER("trackingNumber"),
  REJECTION_REASON("rejectReason"),
  /**
   * The keys here diverge from the names: REJECTION_REASON holds rejectReason and
   * RETURN_TRACKING_NUMBER holds a2cReturnTrackingNumber.
   */
  RETURN_TRACKING_NUMBER("a2cReturnTrackingNumber"),

  TIP_OFFER_ID("tipOfferId"),

  SWITCH_RESOLUTION("switchResolution"),
  BUTTON_STYLE("buttonStyle"),
  SWITCH_PLAN("switchPlan"),
  SWITCH_LINK("switchLink"),
  SUBTITLE("subtitle"),
  RESOLUTION_TEXT("resolutionText"),
  RESOLUTION("resolution"),
  TOGGLE_RESOLUTION_TEXT("toggleResolutionText"),

  TIER("tier"),
  /**
   * The last entry needs no semicolon because the enum declares no members after its constants.
   */
  TIER_IN_USE("tierInUse")
}
