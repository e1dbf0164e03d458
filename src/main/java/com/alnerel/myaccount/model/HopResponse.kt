package com.alnerel.myaccount.model

/**
 * Every field is nullable, so callers must handle any of them being absent.
 */
data class HopResponse(
  val action: String?,
  val isSubmitAction: Boolean?,
  val reasonCode: String?,
  val reasonMessage: String?,
  val token: String?,
  val hasError: Boolean?,
  val card_cardNumberLast4: String?,
  val card_expirationMonth: String?,
  val card_expirationYear: String?,
  val cardType: String?,
  val actionTaken: String?
){
  /**
   * Gets a boolean that indicates the card added/updated was identical to the card on file.
   *
   * @return True if the card is identical. Otherwise, false.
   */
  fun isCardIdentical() = reasonMessage == "No Update Performed.  No data has changed." || isNoChangeAction()

  /**
   * Gets a boolean that indicates if the submission resulted in no action. This means the encountered user submitted
   * the same information again.
   *
   * @return True if the action is no-change. Otherwise, false.
   */
  fun isNoChangeAction() = actionTaken == "no_change"
}
