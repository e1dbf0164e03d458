/*
 * Pairs a non-null reason code with its non-null message text.
 */
package com.alnerel.myaccount.model

data class HopResponseCodes(
  val reasonCode: String,
  val message: String
)
