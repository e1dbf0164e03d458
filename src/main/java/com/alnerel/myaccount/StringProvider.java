/*
 * Turns string and plural resource ids into display text through the one Context handed to the
 * constructor, so callers get localized labels, messages and configured values without touching
 * resources themselves. Each getter does one lookup per call and caches nothing: text fetched
 * after a configuration change reflects the new resources, but a String a caller already holds
 * does not change. Getters that take formatArgs format the text, and so do the two no-argument
 * overloads that forward an empty array. The remaining no-argument getters return the text raw.
 * Getters whose first parameter is an int read a plural resource and pick its form by that count.
 * The getters share only the context field, so they can be called in any order.
 */
package com.alnerel.myaccount;

import android.annotation.SuppressLint;
import android.content.Context;

/**
 * Every getter with formatArgs hands a caller-built argument array to a resource lookup, so lint
 * cannot match the arguments against each string's placeholders. These two checks are therefore
 * silenced for the whole class. A count or type mismatch shows up only at run time, as a
 * java.util.IllegalFormatException subclass thrown from the getter, never as a build warning.
 * Whenever a string's placeholders change, check every caller of its getter by hand.
 */
@SuppressLint({"StringFormatInvalid", "StringFormatMatches"})
public class StringProvider {

  // This is the only state. It is read on every call, so the resources, locale and plural rules
  // come from whatever configuration this context has at that moment. Because the field holds a
  // strong reference, the context stays reachable for as long as this provider is, and an activity
  // passed in lives at least that long.
  private Context context;

  // No null check happens here. A null context is stored without complaint, and the first getter
  // call throws NullPointerException. Qualified resource folders are resolved against this
  // context's configuration, so an application context and an activity context with a different
  // configuration override can return different texts from the same getter.
  public StringProvider(Context context) {
    // The reference is stored as given, with no wrapper or snapshot of its resources. Every getter
    // therefore sees later configuration changes made to this same context.
    this.context = context;
  }

  // This is the pattern for every non-plural getter below that takes formatArgs. The resource text
  // is used as a java.util.Formatter pattern with the locale of the context's resources. It is
  // formatted even when no arguments are passed, so a literal percent sign in any of these
  // resources must be written as %%. Extra arguments are ignored. Too few throw
  // MissingFormatArgumentException. A value of the wrong kind for its placeholder, such as a String
  // under %d, throws IllegalFormatConversionException. A null argument under %s prints as the word
  // null. An id with no resource throws Resources.NotFoundException. A getter without formatArgs
  // returns its text as stored, unformatted, and none of those resources holds %% or a placeholder.
  public String getAmountDue(Object... formatArgs) {
    // If the amount placeholder is %s, a Double of 12.5 prints as 12.5, not 12.50. Either pass an
    // amount that is already formatted, or the text must use a placeholder such as %.2f and
    // receive a floating-point or BigDecimal argument.
    return context.getString(R.string.amount_due, formatArgs);
  }
  public String getCardDetails(Object... formatArgs) {
    // A card's digits lose leading zeros when passed as a number: 42 under %d prints 42, and only
    // a %04d placeholder turns it back into 0042. A String argument keeps the digits exactly as
    // given.
    return context.getString(R.string.card_details, formatArgs);
  }
  // The int only picks the plural form and is not inserted into the text. Under English rules, 1
  // selects the one form, while 0, 2 or 11 select other, because English ignores a zero item. If
  // the chosen category has no item, the other item is used, and if other is missing too,
  // Resources.NotFoundException is thrown. A form that shows the count needs it again in
  // formatArgs: getDaysLeftInCycle(3, 3) fills a %d with 3, while getDaysLeftInCycle(3) throws
  // MissingFormatArgumentException if the chosen form has a placeholder.
  public String getDaysLeftInCycle(int plurals, Object... formatArgs) {
    return context.getResources().getQuantityString(R.plurals.days_left_in_cycle, plurals, formatArgs);
  }
  // Grouping and decimal marks follow the resources' locale, not the device default. If this text
  // uses %,.2f, an offer of 1234.5 prints as 1,234.50 under an English locale and as 1.234,50
  // under German.
  public String getEstimatedTradeInOffer(Object... formatArgs) {
    return context.getString(R.string.estimated_trade_in_offer, formatArgs);
  }
  // No formatter runs here, so the stored text cannot raise an IllegalFormatException at this
  // call, whatever characters it contains.
  public String getInternationalMessages() {
    return context.getString(R.string.international_messages);
  }
  // If the message holds both an amount and a date, each is placed by index. A translation may
  // show %2$s before %1$s, yet the caller still passes the arguments in index order, and the
  // output follows the translation's order.
  public String getNextPaymentMessage(Object... formatArgs) {
    return context.getString(R.string.next_payment_message, formatArgs);
  }
  public String getPastDue() {
    return context.getString(R.string.past_due);
  }
  // A lone percent sign in this text is read as the start of a placeholder. Depending on the
  // characters that follow, it either throws an IllegalFormatException subclass or consumes an
  // argument. A disclaimer that states a rate must therefore store its sign as %%.
  public String getRegulatoryFeeDisclaimer(Object... formatArgs) {
    return context.getString(R.string.regulatory_fee_disclaimer, formatArgs);
  }
  public String getStatementTransactionOnetimePayment(Object... formatArgs) {
    return context.getString(R.string.statement_transaction_onetime_payment, formatArgs);
  }
  public String getUiChannelHeaderName() {
    // A header name is returned as stored, unformatted, so a percent sign in it is written once.
    return context.getString(R.string.ui_channel_header_name);
  }
  // The getter's name and its resource id differ: it reads xm_app_name. A search of the resources
  // for the getter's name will not find the text, so look up the id in this line instead.
  public String getMobileAppName(Object... formatArgs) {
    return context.getString(R.string.xm_app_name, formatArgs);
  }

  // A null amount prints as the word null under %d or %f as well, not as 0. Callers must
  // substitute a value before calling if an empty amount is possible.
  public String getAmountSoFar(Object... formatArgs) {
    return context.getString(R.string.amount_so_far, formatArgs);
  }
  // A last-four value held in an int loses its leading zero: the digits 0789 stored as 789 print
  // as 789 under %d. The text needs %04d to print 0789, or the caller must pass the digits as a
  // String.
  public String getCcNumberWithLastFour(Object... formatArgs) {
    return context.getString(R.string.cc_number_with_last_four, formatArgs);
  }
  public String getDeactivated(Object... formatArgs) {
    return context.getString(R.string.deactivated, formatArgs);
  }
  // The cap goes through the same locale as the other amounts. Under a French locale, a %.2f given
  // 300.0 prints 300,00, so any code that parses this output back must use the same locale.
  public String getEstimatedTradeInOfferCap(Object... formatArgs) {
    return context.getString(R.string.estimated_trade_in_offer_cap, formatArgs);
  }
  public String getInternationalServicesTitle(Object... formatArgs) {
    return context.getString(R.string.international_services_title, formatArgs);
  }
  public String getNoBalanceDue(Object... formatArgs) {
    return context.getString(R.string.no_balance_due, formatArgs);
  }
  // %d rejects a Double: passing 45.0 throws IllegalFormatConversionException, and %f rejects an
  // Integer the same way. The boxed type of each argument has to match the placeholder's
  // conversion letter, and no conversion between them happens here.
  public String getPastDueBalance(Object... formatArgs) {
    return context.getString(R.string.past_due_balance, formatArgs);
  }
  // A BigDecimal under %.2f is rounded half up on its exact decimal value: 10.005 becomes 10.01,
  // and 10.004 becomes 10.00. Passing BigDecimal avoids the binary fractions a double carries for
  // such values.
  public String getRemainingBalance(Object... formatArgs) {
    return context.getString(R.string.remaining_balance, formatArgs);
  }
  public String getStatementTransactionQuickPayment(Object... formatArgs) {
    return context.getString(R.string.statement_transaction_quick_payment, formatArgs);
  }
  public String getUiChannelHeaderValue() {
    // The header value is returned as stored too, like getUiChannelHeaderName.
    return context.getString(R.string.ui_channel_header_value);
  }
  public String getYourChangesSaved(Object... formatArgs) {
    return context.getString(R.string.your_changes_saved, formatArgs);
  }

  // If a credit is passed as a negative number, %.2f given -5.0 prints -5.00 with a plain minus
  // sign under English. A placeholder written with the ( flag, such as %(.2f, prints (5.00)
  // instead. The sign handling comes from the text, not from this getter.
  public String getAmountSoFarCredited(Object... formatArgs) {
    return context.getString(R.string.amount_so_far_credited, formatArgs);
  }
  public String getCdnInt() {
    return context.getString(R.string.cdn_int);
  }

  // A default built from %.2f always has two decimals, so 20.0 reads 20.00. Code that parses the
  // field later must use the same locale, because German output of the same value is 20,00.
  public String getDefaultEditAmount(Object... formatArgs) {
    return context.getString(R.string.default_edit_amount, formatArgs);
  }
  public String getExceedsBalance(Object... formatArgs) {
    return context.getString(R.string.exceeds_balance, formatArgs);
  }

  public String getIntro(Object... formatArgs) {
    return context.getString(R.string.intro, formatArgs);
  }

  public String getNoInternationalService(Object... formatArgs) {
    return context.getString(R.string.no_international_service, formatArgs);
  }
  public String getPastDueBalanceHeader(Object... formatArgs) {
    return context.getString(R.string.past_due_balance_header, formatArgs);
  }
  // This is a plain string, so its wording does not change between a count of 1 and a count of 5.
  // getPaymentsRemaining takes a quantity and can switch forms for the same purpose.
  public String getRemainingMonthlyPayments(Object... formatArgs) {
    return context.getString(R.string.remaining_monthly_payments, formatArgs);
  }
  public String getStatementTransactionServiceCredit(Object... formatArgs) {
    return context.getString(R.string.statement_transaction_service_credit, formatArgs);
  }
  public String getUnavailable(Object... formatArgs) {
    return context.getString(R.string.unavailable, formatArgs);
  }

  public String getAnonymousOldDevice(Object... formatArgs) {
    return context.getString(R.string.anonymous_old_device, formatArgs);
  }

  public String getChangeBtgData(Object... formatArgs) {
    return context.getString(R.string.change_btg_data, formatArgs);
  }

  // Percent signs inside an argument are never parsed. Only those in the resource text are, so a
  // server-supplied reason such as 100% failed passed under %s prints unchanged.
  public String getDefaultErrorCardMsg(Object... formatArgs) {
    return context.getString(R.string.default_error_card_msg, formatArgs);
  }

  public String getExceedsRemainingBalance(Object... formatArgs) {
    return context.getString(R.string.exceeds_remaining_balance, formatArgs);
  }

  public String getInvalidCard(Object... formatArgs) {
    return context.getString(R.string.invalid_card, formatArgs);
  }

  public String getNoNetworkMsg(Object... formatArgs) {
    return context.getString(R.string.no_network_msg, formatArgs);
  }

  public String getPastDueBalanceSummaryTitle(Object... formatArgs) {
    return context.getString(R.string.past_due_balance_summary_title, formatArgs);
  }

  public String getReplacementDevice() {
    return context.getString(R.string.replacement_device);
  }

  // %d accepts Byte, Short, Integer, Long and BigInteger. A size given in bytes beyond 2147483647
  // must be passed as a Long, because an int that large has already wrapped before it reaches this
  // call.
  public String getStorage(Object... formatArgs) {
    return context.getString(R.string.storage, formatArgs);
  }

  // Each unl_tiers_switch_subtitle getter reads a separate id. Changing the placeholders of one
  // subtitle therefore affects only the callers of that getter, and the sibling texts are
  // unaffected.
  public String getUnlTiersSwitchSubtitleUsrBtg(Object... formatArgs) {
    return context.getString(R.string.unl_tiers_switch_subtitle_usr_btg, formatArgs);
  }

  public String getAppName(Object... formatArgs) {
    return context.getString(R.string.app_name, formatArgs);
  }

  public String getChangePassword(Object... formatArgs) {
    return context.getString(R.string.change_password, formatArgs);
  }

  public String getDefaultErrorTitle(Object... formatArgs) {
    return context.getString(R.string.default_error_title, formatArgs);
  }

  public String getExcessLinesDisplay(Object... formatArgs) {
    return context.getString(R.string.excess_lines_display, formatArgs);
  }

  public String getItemOnBackorder(Object... formatArgs) {
    return context.getString(R.string.item_on_backorder, formatArgs);
  }

  public String getNoNetworkSettingsBtn(Object... formatArgs) {
    return context.getString(R.string.no_network_settings_btn, formatArgs);
  }

  public String getPastDueBalanceTitle(Object... formatArgs) {
    return context.getString(R.string.past_due_balance_title, formatArgs);
  }

  // The nickname is user text placed under %s and is inserted literally. A nickname like 50% off
  // prints as typed, and a null nickname prints as null, so a blank or missing nickname has to be
  // handled before the call.
  public String getReplacementDeviceForNickname(Object... formatArgs) {
    return context.getString(R.string.replacement_device_for_nickname, formatArgs);
  }

  public String getSubheading(Object... formatArgs) {
    return context.getString(R.string.subheading, formatArgs);
  }

  public String getUnlTiersSwitchSubtitleUsrUnlIntroInUse(Object... formatArgs) {
    return context.getString(R.string.unl_tiers_switch_subtitle_usr_unl_intro_in_use, formatArgs);
  }

  public String getAuthenticationError(Object... formatArgs) {
    return context.getString(R.string.authentication_error, formatArgs);
  }

  public String getChangeSharedDataDeactivatedTitle(Object... formatArgs) {
    return context.getString(R.string.change_shared_data_deactivated_title, formatArgs);
  }

  // If a request code is inserted under %d, the code has to arrive as an integer type. A code kept
  // as a String, such as one read from a header, needs a %s placeholder instead or the call throws
  // IllegalFormatConversionException.
  public String getDefaultRequestError(Object... formatArgs) {
    return context.getString(R.string.default_request_error, formatArgs);
  }

  // An exchange number held as a long prints in full under %d. 12345678901 has eleven digits and
  // does not fit an int, whose maximum is 2147483647, so narrowing it before the call changes the
  // printed digits.
  public String getExchangeDetails(Object... formatArgs) {
    return context.getString(R.string.exchange_details, formatArgs);
  }

  // This is not a plural resource, so the same text is used for every count. In contrast,
  // getLineCount's int chooses between forms.
  public String getItems(Object... formatArgs) {
    return context.getString(R.string.items, formatArgs);
  }

  public String getNoNetworkTitle(Object... formatArgs) {
    return context.getString(R.string.no_network_title, formatArgs);
  }

  public String getPastdueStatementDescription(Object... formatArgs) {
    return context.getString(R.string.pastdue_statement_description, formatArgs);
  }

  // A time or phone number passed as a String is inserted without any check. The formatter only
  // matches argument types against placeholder letters and does not validate the content.
  public String getRequestCallbackMessage(Object... formatArgs) {
    return context.getString(R.string.request_callback_message, formatArgs);
  }

  public String getSubmit(Object... formatArgs) {
    return context.getString(R.string.submit, formatArgs);
  }

  public String getUnlTiersSwitchSubtitleUsrUnlPlusDowngrade(Object... formatArgs) {
    return context.getString(R.string.unl_tiers_switch_subtitle_usr_unl_plus_downgrade, formatArgs);
  }

  public String getAuthorizedBusinessRepresentativeLabel() {
    return context.getString(R.string.authorized_business_representative_label);
  }

  public String getChangeSharedDataPendingTitle(Object... formatArgs) {
    return context.getString(R.string.change_shared_data_pending_title, formatArgs);
  }

  // If this text formats the date with a %t placeholder, the argument may be a Date, Calendar or
  // long milliseconds. A String there throws IllegalFormatConversionException, and a date that is
  // already formatted only works under %s.
  public String getDeliveredDate(Object... formatArgs) {
    return context.getString(R.string.delivered_date, formatArgs);
  }

  public String getExchangeNumber(Object... formatArgs) {
    return context.getString(R.string.exchange_number, formatArgs);
  }

  public String getLabel(Object... formatArgs) {
    return context.getString(R.string.label, formatArgs);
  }

  // Languages with a few category use it for more than the numbers 2 to 4. Under Polish rules, 22
  // selects few while 25 and 12 select many, so counts that look alike in English can take
  // different endings here.
  public String getNoOfDaysLeftInCycle(int plurals, Object... formatArgs) {
    return context.getResources().getQuantityString(R.plurals.no_of_days_left_in_cycle, plurals, formatArgs);
  }

  public String getPaymentAndCredits(Object... formatArgs) {
    return context.getString(R.string.payment_and_credits, formatArgs);
  }

  public String getRequestCallbackScreenTitle(Object... formatArgs) {
    return context.getString(R.string.request_callback_screen_title, formatArgs);
  }

  public String getSupportArticleSearchHint(Object... formatArgs) {
    return context.getString(R.string.support_article_search_hint, formatArgs);
  }

  public String getUnlTiersSwitchSubtitleUsrUnlPlusInUse(Object... formatArgs) {
    return context.getString(R.string.unl_tiers_switch_subtitle_usr_unl_plus_in_use, formatArgs);
  }

  public String getAutoPayDateFormatted(Object... formatArgs) {
    return context.getString(R.string.auto_pay_date_formatted, formatArgs);
  }

  public String getChangeSharedDataTitle(Object... formatArgs) {
    return context.getString(R.string.change_shared_data_title, formatArgs);
  }

  public String getDeliveryAttempted(Object... formatArgs) {
    return context.getString(R.string.delivery_attempted, formatArgs);
  }

  public String getExpired(Object... formatArgs) {
    return context.getString(R.string.expired, formatArgs);
  }

  public String getLeaseDataUsed(Object... formatArgs) {
    return context.getString(R.string.lease_data_used, formatArgs);
  }

  public String getNormal(Object... formatArgs) {
    return context.getString(R.string.normal, formatArgs);
  }

  // An authorization code with leading zeros must be passed as a String. As an int, 004512 prints
  // as 4512 under %d, and in Java source the literal 004512 is octal and equals 2378.
  public String getPaymentAuthCode(Object... formatArgs) {
    return context.getString(R.string.payment_auth_code, formatArgs);
  }

  public String getRequestCallbackTitle(Object... formatArgs) {
    return context.getString(R.string.request_callback_title, formatArgs);
  }

  // Calling with no arguments still runs the formatter. Characters such as a plus sign, spaces or
  // parentheses in the stored number pass unchanged; only % has special meaning.
  public String getSupportPhoneNumber(Object... formatArgs) {
    return context.getString(R.string.support_phone_number, formatArgs);
  }

  public String getUnlTiersSwitchSubtitleUsrUnlPremiumDowngrade(Object... formatArgs) {
    return context.getString(R.string.unl_tiers_switch_subtitle_usr_unl_premium_downgrade, formatArgs);
  }

  public String getAutoPayDateSubtitle(Object... formatArgs) {
    return context.getString(R.string.auto_pay_date_subtitle, formatArgs);
  }

  public String getChangesNotSaved() {
    return context.getString(R.string.changes_not_saved);
  }

  // %1$tB prints the month name in the resources' locale, so a month shown as March under English
  // becomes mars under French. A date formatted ahead of time with another locale and passed under
  // %s keeps that other language.
  public String getDeliveryBy(Object... formatArgs) {
    return context.getString(R.string.delivery_by, formatArgs);
  }

  public String getExpiredMessage(Object... formatArgs) {
    return context.getString(R.string.expired_message, formatArgs);
  }

  public String getLegal(Object... formatArgs) {
    return context.getString(R.string.legal, formatArgs);
  }

  public String getNotActivated(Object... formatArgs) {
    return context.getString(R.string.not_activated, formatArgs);
  }

  public String getPaymentMethod(Object... formatArgs) {
    return context.getString(R.string.payment_method, formatArgs);
  }

  public String getRetailPaid(Object... formatArgs) {
    return context.getString(R.string.retail_paid, formatArgs);
  }

  public String getSupportPhoneNumberBusinessCustomer(Object... formatArgs) {
    return context.getString(R.string.support_phone_number_business_customer, formatArgs);
  }

  // This id is spelled unl_premium_inUse, in mixed case. Ids are referenced exactly as declared,
  // so a rename in the resources must keep this spelling or this reference no longer resolves.
  public String getUnlTiersSwitchSubtitleUsrUnlPremiumInUse(Object... formatArgs) {
    return context.getString(R.string.unl_tiers_switch_subtitle_usr_unl_premium_inUse, formatArgs);
  }

  // A long under %t is read as milliseconds since the epoch. Passing seconds, such as 1700000000,
  // points about 19.7 days past the epoch instead of the intended moment. A Calendar or Date
  // avoids this unit mismatch.
  public String getAutoPayWillOccurOn(Object... formatArgs) {
    return context.getString(R.string.auto_pay_will_occur_on, formatArgs);
  }

  public String getChargeCredit() {
    return context.getString(R.string.charge_credit);
  }

  public String getDetailedUsageHeader(Object... formatArgs) {
    return context.getString(R.string.detailed_usage_header, formatArgs);
  }

  public String getExpires(Object... formatArgs) {
    return context.getString(R.string.expires, formatArgs);
  }

  // Only the int picks the form. A price in the same text is a separate argument and does not
  // affect that choice: if the text shows both a count and a price, getLineBucketPerMonth(2, 2,
  // 30.0) picks the English other form and fills the two values in index order.
  public String getLineBucketPerMonth(int plurals, Object... formatArgs) {
    return context.getResources().getQuantityString(R.plurals.line_bucket_per_month, plurals, formatArgs);
  }

  public String getNotYetShipped(Object... formatArgs) {
    return context.getString(R.string.not_yet_shipped, formatArgs);
  }

  // Under Russian rules, 21 and 31 fall in the one category together with 1. The count's plural
  // category, not whether it equals 1, decides the wording, so callers must not special-case 1
  // themselves.
  public String getPaymentRemainingText(int plurals, Object... formatArgs) {
    return context.getResources().getQuantityString(R.plurals.payment_remaining_text, plurals, formatArgs);
  }

  public String getRetry() {
    return context.getString(R.string.retry);
  }

  public String getSuspendCancelLineMsg(Object... formatArgs) {
    return context.getString(R.string.suspend_cancel_line_msg, formatArgs);
  }

  public String getUnlimited(Object... formatArgs) {
    return context.getString(R.string.unlimited, formatArgs);
  }

  public String getAutoPayment() {
    return context.getString(R.string.auto_payment);
  }

  // The resource id, check_xm_plans, does not match the getter's name. Look up the text by the id
  // in this line.
  public String getCheckMobilePlans(Object... formatArgs) {
    return context.getString(R.string.check_xm_plans, formatArgs);
  }

  public String getDetails(Object... formatArgs) {
    return context.getString(R.string.details, formatArgs);
  }

  public String getFakeBaseUrl() {
    // This value is returned as stored, unformatted, so a percent-encoded sequence such as %20
    // stays as written. It is resolved through the configuration, so a qualified resource folder
    // can supply a different value.
    return context.getString(R.string.fake_base_url);
  }

  // The count parameter is an int, so the caller must narrow a long count, and a large one wraps:
  // (int) 3000000000L becomes -1294967296, which then goes through the plural rules as a negative
  // number.
  public String getLineCount(int plurals, Object... formatArgs) {
    return context.getResources().getQuantityString(R.plurals.line_count, plurals, formatArgs);
  }

  // Unlike the header names, this id is formatted. With no arguments, any %% in the stored text
  // collapses to one sign. A qualified resource folder can supply a different id for another
  // configuration, so the value is stable only while the configuration stays the same.
  public String getNotificationChannelId(Object... formatArgs) {
    return context.getString(R.string.notification_channel_id, formatArgs);
  }

  public String getPaymentSummarySubtitle(Object... formatArgs) {
    return context.getString(R.string.payment_summary_subtitle, formatArgs);
  }

  public String getReturnDamageFee(Object... formatArgs) {
    return context.getString(R.string.return_damage_fee, formatArgs);
  }

  public String getSuspendCancelLineTitle(Object... formatArgs) {
    return context.getString(R.string.suspend_cancel_line_title, formatArgs);
  }

  public String getUnlimitedIntro(Object... formatArgs) {
    return context.getString(R.string.unlimited_intro, formatArgs);
  }

  // Even a short label like this one runs a full formatting pass on every call. The no-argument
  // getters skip that pass, which matters only when this is called in tight loops.
  public String getBack(Object... formatArgs) {
    return context.getString(R.string.back, formatArgs);
  }

  public String getCimaAuthUrl() {
    // This address is returned as stored, unformatted; nothing in this getter encodes it.
    return context.getString(R.string.cima_auth_url);
  }

  public String getDeviceBalance(Object... formatArgs) {
    return context.getString(R.string.device_balance, formatArgs);
  }

  public String getFbMessenger() {
    return context.getString(R.string.fb_messenger);
  }

  // The int should be the count of lines, not the price. Passing 30 for a price of 30.0 would
  // select the form by 30, and under English that is the other form regardless of how many lines
  // there are.
  public String getLinePricePerLineUnl(int plurals, Object... formatArgs) {
    return context.getResources().getQuantityString(R.plurals.line_price_per_line_unl, plurals, formatArgs);
  }

  public String getNotificationChannelTitle(Object... formatArgs) {
    return context.getString(R.string.notification_channel_title, formatArgs);
  }

  public String getPayments() {
    return context.getString(R.string.payments);
  }

  public String getReturnDateCharged(Object... formatArgs) {
    return context.getString(R.string.return_date_charged, formatArgs);
  }

  public String getSuspended(Object... formatArgs) {
    return context.getString(R.string.suspended, formatArgs);
  }

  public String getUnlimitedMessages(Object... formatArgs) {
    return context.getString(R.string.unlimited_messages, formatArgs);
  }

  public String getBackorderTitle(Object... formatArgs) {
    return context.getString(R.string.backorder_title, formatArgs);
  }

  public String getCimaClientId() {
    return context.getString(R.string.cima_client_id);
  }

  public String getDeviceCreditDetails(Object... formatArgs) {
    return context.getString(R.string.device_credit_details, formatArgs);
  }

  // Unlike the raw address getters, this URL text is formatted, so a percent-encoded sequence must
  // be stored with a doubled sign, as %%2F. A bare %2F is parsed as a placeholder of width 2 with
  // conversion F, which throws UnknownFormatConversionException. A tracking number inserted here
  // is not URL-encoded by this getter.
  public String getFedexOrderTrackingUrl(Object... formatArgs) {
    return context.getString(R.string.fedex_order_tracking_url, formatArgs);
  }

  public String getLinePricePerMonthUnl(int plurals, Object... formatArgs) {
    return context.getResources().getQuantityString(R.plurals.line_price_per_month_unl, plurals, formatArgs);
  }

  public String getNotificationPostFailMsg(Object... formatArgs) {
    return context.getString(R.string.notification_post_fail_msg, formatArgs);
  }

  public String getPaymentsRemainingHighToLow(Object... formatArgs) {
    return context.getString(R.string.payments_remaining_high_to_low, formatArgs);
  }

  public String getReturnDateCredited(Object... formatArgs) {
    return context.getString(R.string.return_date_credited, formatArgs);
  }

  public String getSwitchAccount5gAccess(Object... formatArgs) {
    return context.getString(R.string.switch_account_5g_access, formatArgs);
  }

  public String getUnlimitedPlus(Object... formatArgs) {
    return context.getString(R.string.unlimited_plus, formatArgs);
  }

  // A cost passed as a String under %s is printed exactly as given. Its decimal separator
  // therefore does not follow the resources' locale the way a number under %f would.
  public String getBalanceCost(Object... formatArgs) {
    return context.getString(R.string.balance_cost, formatArgs);
  }

  public String getCimaRedirectUri() {
    // Like the other addresses, it is returned as stored, so a percent-encoded character stays as
    // written.
    return context.getString(R.string.cima_redirect_uri);
  }

  // The 24 is part of the id only. No arithmetic happens here, so any monthly or total value is
  // computed by the caller and passed in.
  public String getDeviceCreditsFor24Months(Object... formatArgs) {
    return context.getString(R.string.device_credits_for_24_months, formatArgs);
  }

  // An exception message passed under %s appears verbatim. Passing the Throwable itself prints its
  // toString, with the class name in front of the message.
  public String getFirebaseInstanceIdErrorRemoving(Object... formatArgs) {
    return context.getString(R.string.firebase_instance_id_error_removing, formatArgs);
  }

  public String getLineSetupFee() {
    return context.getString(R.string.line_setup_fee);
  }

  public String getOfferCallbackMessage(Object... formatArgs) {
    return context.getString(R.string.offer_callback_message, formatArgs);
  }

  public String getPaymentsRemainingLowToHigh(Object... formatArgs) {
    return context.getString(R.string.payments_remaining_low_to_high, formatArgs);
  }

  public String getReturnDeviceTax(Object... formatArgs) {
    return context.getString(R.string.return_device_tax, formatArgs);
  }

  public String getSwitchToBtgShared(Object... formatArgs) {
    return context.getString(R.string.switch_to_btg_shared, formatArgs);
  }

  public String getUnlimitedPremium(Object... formatArgs) {
    return context.getString(R.string.unlimited_premium, formatArgs);
  }

  // The formatter does not clamp at zero. A credit balance of -12.5 under %.2f reads -12.50, so
  // the caller decides whether a negative value reaches this text.
  public String getBalanceDue(Object... formatArgs) {
    return context.getString(R.string.balance_due, formatArgs);
  }

  public String getCimaTokenUrl() {
    // This address is returned as stored, unformatted.
    return context.getString(R.string.cima_token_url);
  }

  // Zero selects the other form under English rules. getDeviceDetailsPaymentsRemaining(0, 0)
  // therefore reads with the plural wording, not with a separate zero text.
  public String getDeviceDetailsPaymentsRemaining(int plurals, Object... formatArgs) {
    return context.getResources().getQuantityString(R.plurals.device_details_payments_remaining, plurals, formatArgs);
  }

  public String getFirebaseInstanceIdRemoved(Object... formatArgs) {
    return context.getString(R.string.firebase_instance_id_removed, formatArgs);
  }

  // If the text has placeholders for both the number and the PIN, supplying only one argument
  // throws MissingFormatArgumentException. A PIN with leading zeros must be passed as a String to
  // keep them.
  public String getLineTransferCallNumberWithPin(Object... formatArgs) {
    return context.getString(R.string.line_transfer_call_number_with_pin, formatArgs);
  }

  public String getOfferCallbackScreenTitle(Object... formatArgs) {
    return context.getString(R.string.offer_callback_screen_title, formatArgs);
  }

  // This is the plural counterpart of getRemainingMonthlyPayments. Here the int changes the
  // wording while the text stays the same concept. A form that shows the number still needs the
  // count in formatArgs.
  public String getPaymentsRemaining(int plurals, Object... formatArgs) {
    return context.getResources().getQuantityString(R.plurals.payments_remaining, plurals, formatArgs);
  }

  public String getReturnDisclaimer(Object... formatArgs) {
    return context.getString(R.string.return_disclaimer, formatArgs);
  }

  public String getSwitchYourAccount(Object... formatArgs) {
    return context.getString(R.string.switch_your_account, formatArgs);
  }

  public String getUnlimitedTalk(Object... formatArgs) {
    return context.getString(R.string.unlimited_talk, formatArgs);
  }

  public String getBalanceSoFar(Object... formatArgs) {
    return context.getString(R.string.balance_so_far, formatArgs);
  }

  public String getClose(Object... formatArgs) {
    return context.getString(R.string.close, formatArgs);
  }

  public String getDeviceItemSubheading(Object... formatArgs) {
    return context.getString(R.string.device_item_subheading, formatArgs);
  }

  // The text is returned raw, so, unlike getUpdate, a lone percent sign in it cannot throw at this
  // call.
  public String getForceUpdateSubtitle() {
    return context.getString(R.string.force_update_subtitle);
  }

  public String getLineTransferRequestNewPin(Object... formatArgs) {
    return context.getString(R.string.line_transfer_request_new_pin, formatArgs);
  }

  public String getOfferCallbackTitle(Object... formatArgs) {
    return context.getString(R.string.offer_callback_title, formatArgs);
  }

  public String getPaymentsTitle(Object... formatArgs) {
    return context.getString(R.string.payments_title, formatArgs);
  }

  public String getReturnExpandableSubtitle(Object... formatArgs) {
    return context.getString(R.string.return_expandable_subtitle, formatArgs);
  }

  public String getTabSettingsTitle(Object... formatArgs) {
    return context.getString(R.string.tab_settings_title, formatArgs);
  }

  public String getUnlimitedTalkAndText(Object... formatArgs) {
    return context.getString(R.string.unlimited_talk_and_text, formatArgs);
  }

  public String getBillingCycleTitle(Object... formatArgs) {
    return context.getString(R.string.billing_cycle_title, formatArgs);
  }

  public String getClosedBillingCycle(Object... formatArgs) {
    return context.getString(R.string.closed_billing_cycle, formatArgs);
  }

  // If make and model are two placeholders, a null make prints as null rather than being dropped.
  // Blank parts have to be handled before the call, because the formatter keeps the text around
  // each placeholder.
  public String getDeviceMakeModel(Object... formatArgs) {
    return context.getString(R.string.device_make_model, formatArgs);
  }

  public String getForceUpdateTitle() {
    return context.getString(R.string.force_update_title);
  }

  public String getLowResolutionToggleText(Object... formatArgs) {
    return context.getString(R.string.low_resolution_toggle_text, formatArgs);
  }

  public String getOldDevice(Object... formatArgs) {
    return context.getString(R.string.old_device, formatArgs);
  }

  public String getPendingActivation(Object... formatArgs) {
    return context.getString(R.string.pending_activation, formatArgs);
  }

  public String getReturnInfoDamageFee(Object... formatArgs) {
    return context.getString(R.string.return_info_damage_fee, formatArgs);
  }

  public String getTablet(Object... formatArgs) {
    return context.getString(R.string.tablet, formatArgs);
  }

  public String getUpdate(Object... formatArgs) {
    return context.getString(R.string.update, formatArgs);
  }

  // getString returns a plain String, so any styling spans in the resource, such as bold, are lost
  // before formatting. Link or style handling has to be applied by the caller to the returned
  // text.
  public String getBillingDisclosureLinkifiedText(Object... formatArgs) {
    return context.getString(R.string.billing_disclosure_linkified_text, formatArgs);
  }

  // This base address is formatted, while getFakeBaseUrl is not. A percent-encoded character
  // therefore needs %% in this resource but a single % in that one.
  public String getCmsBaseUrl(Object... formatArgs) {
    return context.getString(R.string.cms_base_url, formatArgs);
  }

  public String getDeviceNicknameDetail(Object... formatArgs) {
    return context.getString(R.string.device_nickname_detail, formatArgs);
  }

  // Use this getter when there is no second address line. Passing an empty string to
  // getFormattedAddressWithAddress2 prints nothing for that part but keeps any separator text
  // written around its placeholder.
  public String getFormattedAddress(Object... formatArgs) {
    return context.getString(R.string.formatted_address, formatArgs);
  }

  public String getMakeAPayment(Object... formatArgs) {
    return context.getString(R.string.make_a_payment, formatArgs);
  }

  public String getOnFullPrice() {
    return context.getString(R.string.on_full_price);
  }

  public String getPendingAutoPayOccurDate(Object... formatArgs) {
    return context.getString(R.string.pending_auto_pay_occur_date, formatArgs);
  }

  public String getReturnInfoDeviceTax(Object... formatArgs) {
    return context.getString(R.string.return_info_device_tax, formatArgs);
  }

  public String getTabletLineFee() {
    return context.getString(R.string.tablet_line_fee);
  }

  public String getUpdateAppMessage() {
    return context.getString(R.string.update_app_message);
  }

  public String getBillingDisclosureText(Object... formatArgs) {
    return context.getString(R.string.billing_disclosure_text, formatArgs);
  }

  // This reads a string resource named color and returns text, not a color value. The class wraps
  // a Context without extending it, so there is no clash with Context's own getColor(int).
  public String getColor(Object... formatArgs) {
    return context.getString(R.string.color, formatArgs);
  }

  public String getDevicePaidInFull(Object... formatArgs) {
    return context.getString(R.string.device_paid_in_full, formatArgs);
  }

  // The caller picks between this getter and getFormattedAddress. Neither looks at the address
  // itself, so a null second line passed here prints as null.
  public String getFormattedAddressWithAddress2(Object... formatArgs) {
    return context.getString(R.string.formatted_address_with_address2, formatArgs);
  }

  // A field label inserted under %s keeps its own case. A %S placeholder upper-cases the argument
  // using the resources' locale, so under Turkish a lowercase i becomes a dotted capital I.
  public String getMandatoryFieldError(Object... formatArgs) {
    return context.getString(R.string.mandatory_field_error, formatArgs);
  }

  public String getOneTimeActivationCredit(Object... formatArgs) {
    return context.getString(R.string.one_time_activation_credit, formatArgs);
  }

  public String getPendingCreditDateFormatted(Object... formatArgs) {
    return context.getString(R.string.pending_credit_date_formatted, formatArgs);
  }

  public String getReturnInfoRestockFee(Object... formatArgs) {
    return context.getString(R.string.return_info_restock_fee, formatArgs);
  }

  public String getTablets(Object... formatArgs) {
    return context.getString(R.string.tablets, formatArgs);
  }

  public String getUpgradeDataPlan(Object... formatArgs) {
    return context.getString(R.string.upgrade_data_plan, formatArgs);
  }

  public String getBillingPastDueMessage(Object... formatArgs) {
    return context.getString(R.string.billing_past_due_message, formatArgs);
  }

  // The first word of the resource id differs from this getter's name. Search the resources by the
  // id in this line, not by the getter's name.
  public String getProviderBusinessAccountHolder(Object... formatArgs) {
    return context.getString(R.string.comcast_business_account_holder, formatArgs);
  }

  public String getDevicePairedWith(Object... formatArgs) {
    return context.getString(R.string.device_paired_with, formatArgs);
  }

  public String getFormattedPhoneNumber(Object... formatArgs) {
    return context.getString(R.string.formatted_phone_number, formatArgs);
  }

  // Each card brand has its own id. Changing the placeholders of one brand's text needs matching
  // changes only at the callers of that brand's getter.
  public String getMastercardDetails(Object... formatArgs) {
    return context.getString(R.string.mastercard_details, formatArgs);
  }

  public String getOneTimeActivationFee(Object... formatArgs) {
    return context.getString(R.string.one_time_activation_fee, formatArgs);
  }

  // The id mixes snake and camel case, pending_pastDue, and is matched exactly as written.
  public String getPendingPastDueSummaryDetail(Object... formatArgs) {
    return context.getString(R.string.pending_pastDue_summary_detail, formatArgs);
  }

  public String getReturnNumber(Object... formatArgs) {
    return context.getString(R.string.return_number, formatArgs);
  }

  public String getTaxesFeesCharges(Object... formatArgs) {
    return context.getString(R.string.taxes_fees_charges, formatArgs);
  }

  public String getUpgradeFee(Object... formatArgs) {
    return context.getString(R.string.upgrade_fee, formatArgs);
  }

  public String getBillingPastDuePendingMessage(Object... formatArgs) {
    return context.getString(R.string.billing_past_due_pending_message, formatArgs);
  }

  public String getProviderBusinessAccountNumber(Object... formatArgs) {
    return context.getString(R.string.comcast_business_account_number, formatArgs);
  }

  public String getDevicePaymentDetails(Object... formatArgs) {
    return context.getString(R.string.device_payment_details, formatArgs);
  }

  public String getFree(Object... formatArgs) {
    return context.getString(R.string.free, formatArgs);
  }

  // This getter and getMbocustomerGateway read the same id, but this one formats. They return the
  // same text only while the stored value has no percent sign: with %% stored, this returns one
  // sign and the raw getter returns two.
  public String getMboCustomerGateway(Object... formatArgs) {
    return context.getString(R.string.mbocustomer_gateway, formatArgs);
  }

  public String getOneTimeFee() {
    return context.getString(R.string.one_time_fee);
  }

  public String getPendingStatementDescription(Object... formatArgs) {
    return context.getString(R.string.pending_statement_description, formatArgs);
  }

  public String getReturnRestockFee(Object... formatArgs) {
    return context.getString(R.string.return_restock_fee, formatArgs);
  }

  public String getTaxesFeesSurcharges(Object... formatArgs) {
    return context.getString(R.string.taxes_fees_surcharges, formatArgs);
  }

  public String getUpgradeFeeExplainer(Object... formatArgs) {
    return context.getString(R.string.upgrade_fee_explainer, formatArgs);
  }

  public String getBillingStatementProrationCost(Object... formatArgs) {
    return context.getString(R.string.billing_statement_proration_cost, formatArgs);
  }

  public String getCompletedDate(Object... formatArgs) {
    return context.getString(R.string.completed_date, formatArgs);
  }

  public String getDevicePriceFor24Months(Object... formatArgs) {
    return context.getString(R.string.device_price_for_24_months, formatArgs);
  }

  // First and last names are placed by index. A translation that puts the family name first can
  // write %2$s %1$s without any change by the caller.
  public String getFullName(Object... formatArgs) {
    return context.getString(R.string.full_name, formatArgs);
  }

  public String getMeasure() {
    return context.getString(R.string.measure);
  }

  public String getOnetimePayment(Object... formatArgs) {
    return context.getString(R.string.onetime_payment, formatArgs);
  }

  public String getPendingWithPastdueBalanceStatementDescription(Object... formatArgs) {
    return context.getString(R.string.pending_with_pastdue_balance_statement_description, formatArgs);
  }

  public String getReturnTotalCharged() {
    return context.getString(R.string.return_total_charged);
  }

  public String getTextAppWidgetAppMaintenance(Object... formatArgs) {
    return context.getString(R.string.text_app_widget_app_maintenance, formatArgs);
  }

  public String getUpgradeOrSwitchDevicesMsg(Object... formatArgs) {
    return context.getString(R.string.upgrade_or_switch_devices_msg, formatArgs);
  }

  public String getBillingStatementProrationDisclaimer(Object... formatArgs) {
    return context.getString(R.string.billing_statement_proration_disclaimer, formatArgs);
  }

  public String getContactInfo(Object... formatArgs) {
    return context.getString(R.string.contact_info, formatArgs);
  }

  public String getDevicePricePerMonth(Object... formatArgs) {
    return context.getString(R.string.device_price_per_month, formatArgs);
  }

  public String getFullScreenErrorMsgBusiness(Object... formatArgs) {
    return context.getString(R.string.full_screen_error_msg_business, formatArgs);
  }

  // Only the int decides the form. A usage of 1 selects the English one form even when the text
  // also shows a large allowance such as 500.
  public String getMessageUsage(int plurals, Object... formatArgs) {
    return context.getResources().getQuantityString(R.plurals.message_usage, plurals, formatArgs);
  }

  // This file name is formatted, unlike the raw analytics file name getter. A name containing a
  // percent sign must therefore store it as %% in this resource.
  public String getOpenSourceSoftwareFileName(Object... formatArgs) {
    return context.getString(R.string.open_source_software_file_name, formatArgs);
  }

  public String getPerMo() {
    return context.getString(R.string.per_mo);
  }

  public String getReturnTotalCredited() {
    return context.getString(R.string.return_total_credited);
  }

  public String getTextAppWidgetError(Object... formatArgs) {
    return context.getString(R.string.text_app_widget_error, formatArgs);
  }

  public String getUpgradeOrSwitchDevicesTitle(Object... formatArgs) {
    return context.getString(R.string.upgrade_or_switch_devices_title, formatArgs);
  }

  public String getBillingStatementRegulatoryFeeDisclaimer(Object... formatArgs) {
    return context.getString(R.string.billing_statement_regulatory_fee_disclaimer, formatArgs);
  }

  public String getContactInfoChangeFailure() {
    return context.getString(R.string.contact_info_change_failure);
  }

  public String getDeviceSubsidyDetails(Object... formatArgs) {
    return context.getString(R.string.device_subsidy_details, formatArgs);
  }

  public String getFullScreenErrorMsgResident(Object... formatArgs) {
    return context.getString(R.string.full_screen_error_msg_resident, formatArgs);
  }

  public String getMessages() {
    return context.getString(R.string.messages);
  }

  public String getOpenStatementSummaryDetail(Object... formatArgs) {
    return context.getString(R.string.open_statement_summary_detail, formatArgs);
  }

  public String getPerMonth() {
    return context.getString(R.string.per_month);
  }

  public String getRoamingCalls() {
    return context.getString(R.string.roaming_calls);
  }

  public String getTextAppWidgetNonPrimaryUserLogin(Object... formatArgs) {
    return context.getString(R.string.text_app_widget_non_primary_user_login, formatArgs);
  }

  public String getUpgradeOrderItemDescription(Object... formatArgs) {
    return context.getString(R.string.upgrade_order_item_description, formatArgs);
  }

  public String getBody(Object... formatArgs) {
    return context.getString(R.string.body, formatArgs);
  }

  public String getContactInfoChangeSuccessful() {
    return context.getString(R.string.contact_info_change_successful);
  }

  public String getDeviceTaxes(Object... formatArgs) {
    return context.getString(R.string.device_taxes, formatArgs);
  }

  public String getFullScreenErrorTitleBusiness(Object... formatArgs) {
    return context.getString(R.string.full_screen_error_title_business, formatArgs);
  }

  public String getMexCanCalls() {
    return context.getString(R.string.mex_can_calls);
  }

  public String getOrderCancellationFailureInfo(Object... formatArgs) {
    return context.getString(R.string.order_cancellation_failure_info, formatArgs);
  }

  // To print a percent sign after the number, the text needs %% after the placeholder. For
  // example, a pattern of %1$d%% given 15 prints 15%, while %1$d% alone throws at formatting time.
  public String getPercentageValue(Object... formatArgs) {
    return context.getString(R.string.percentage_value, formatArgs);
  }

  public String getRoamingData() {
    return context.getString(R.string.roaming_data);
  }

  public String getTextAppWidgetRequireLogin(Object... formatArgs) {
    return context.getString(R.string.text_app_widget_require_login, formatArgs);
  }

  public String getUpgradeOrderTitle(Object... formatArgs) {
    return context.getString(R.string.upgrade_order_title, formatArgs);
  }

  public String getBusinessAccountNumber(Object... formatArgs) {
    return context.getString(R.string.business_account_number, formatArgs);
  }

  public String getContinueToPaymentMethod(Object... formatArgs) {
    return context.getString(R.string.continue_to_payment_method, formatArgs);
  }

  public String getDeviceTroubleshooting(Object... formatArgs) {
    return context.getString(R.string.device_troubleshooting, formatArgs);
  }

  public String getFullScreenErrorTitleResident(Object... formatArgs) {
    return context.getString(R.string.full_screen_error_title_resident, formatArgs);
  }

  public String getMexCanMessages() {
    return context.getString(R.string.mex_can_messages);
  }

  public String getOrderDetails(Object... formatArgs) {
    return context.getString(R.string.order_details, formatArgs);
  }

  // Digit groups with leading zeros must be Strings or use zero-padded placeholders. An area code
  // held as the int 12 prints as 12 under %d, and only %03d prints 012.
  public String getPhoneNumber(Object... formatArgs) {
    return context.getString(R.string.phone_number, formatArgs);
  }

  public String getRoamingMessages() {
    return context.getString(R.string.roaming_messages);
  }

  public String getTextUs() {
    return context.getString(R.string.text_us);
  }

  public String getUpgradeToday(Object... formatArgs) {
    return context.getString(R.string.upgrade_today, formatArgs);
  }

  public String getAToZ(Object... formatArgs) {
    return context.getString(R.string.a_to_z, formatArgs);
  }

  public String getBusinessNameLabel(Object... formatArgs) {
    return context.getString(R.string.business_name_label, formatArgs);
  }

  public String getCost(Object... formatArgs) {
    return context.getString(R.string.cost, formatArgs);
  }

  public String getDeviceUpgradeCardMessage(Object... formatArgs) {
    return context.getString(R.string.device_upgrade_card_message, formatArgs);
  }

  // If the size is a %d placeholder, a pass of 1.5 cannot be shown as is. A Double throws
  // IllegalFormatConversionException there, and truncating it to an int shows 1.
  public String getGbDataPassSizeOf(Object... formatArgs) {
    return context.getString(R.string.gb_data_pass_size_of, formatArgs);
  }

  public String getMexCanPassNamePrice(Object... formatArgs) {
    return context.getString(R.string.mex_can_pass_name_price, formatArgs);
  }

  public String getOrderExchange(Object... formatArgs) {
    return context.getString(R.string.order_exchange, formatArgs);
  }

  public String getPhones(Object... formatArgs) {
    return context.getString(R.string.phones, formatArgs);
  }

  public String getRoamingServiceRatesHeading(Object... formatArgs) {
    return context.getString(R.string.roaming_service_rates_heading, formatArgs);
  }

  public String getTotal(Object... formatArgs) {
    return context.getString(R.string.total, formatArgs);
  }

  // With a Calendar argument, %1$tl:%1$tM %1$Tp prints 3:07 PM for a time of 15:07 under English.
  // %Tp upper-cases the marker that %tp prints in lower case.
  public String getUsageTimestamp(Object... formatArgs) {
    return context.getString(R.string.usage_timestamp, formatArgs);
  }

  public String getAccBtgLineCount(int plurals, Object... formatArgs) {
    return context.getResources().getQuantityString(R.plurals.acc_btg_line_count, plurals, formatArgs);
  }

  public String getByTheGig(Object... formatArgs) {
    return context.getString(R.string.by_the_gig, formatArgs);
  }

  public String getCostTotal(Object... formatArgs) {
    return context.getString(R.string.cost_total, formatArgs);
  }

  public String getDeviceUpgradeTitle(Object... formatArgs) {
    return context.getString(R.string.device_upgrade_title, formatArgs);
  }

  // %.0f rounds half up, so 0.5 prints 1, 1.5 prints 2 and 2.5 prints 3. This differs from
  // Math.rint, which rounds 2.5 to 2.
  public String getGbFloat0Decimals(Object... formatArgs) {
    return context.getString(R.string.gb_float_0decimals, formatArgs);
  }

  // A country code passed as an int prints without a leading plus. Any plus sign has to come from
  // the stored text or from a String argument.
  public String getMexicoCountryCode(Object... formatArgs) {
    return context.getString(R.string.mexico_country_code, formatArgs);
  }

  public String getOrderNumber(Object... formatArgs) {
    return context.getString(R.string.order_number, formatArgs);
  }

  public String getPlacedDate(Object... formatArgs) {
    return context.getString(R.string.placed_date, formatArgs);
  }

  // %.0f rounds half away from zero, so 19.5 prints 20 and -19.5 prints -20. A caller that rounds
  // first with Math.round gets -19 for -19.5, so rounding before and during the call can disagree
  // for negative halves.
  public String getRoundedCost(Object... formatArgs) {
    return context.getString(R.string.rounded_cost, formatArgs);
  }

  public String getTrackOrder(Object... formatArgs) {
    return context.getString(R.string.track_order, formatArgs);
  }

  public String getViewCallLogs(Object... formatArgs) {
    return context.getString(R.string.view_call_logs, formatArgs);
  }

  public String getAccCardEndingIn(Object... formatArgs) {
    return context.getString(R.string.acc_card_ending_in, formatArgs);
  }

  public String getByTheGigBucket(Object... formatArgs) {
    return context.getString(R.string.by_the_gig_bucket, formatArgs);
  }

  // A month passed as an int needs %02d to print 3 as 03. A Calendar under %tm prints the month
  // with two digits on its own.
  public String getCreditCardExpirationDate(Object... formatArgs) {
    return context.getString(R.string.credit_card_expiration_date, formatArgs);
  }

  public String getDevices(Object... formatArgs) {
    return context.getString(R.string.devices, formatArgs);
  }

  // %.2f rounds half up on the decimal form of the value. 1.125 is exact in binary and prints
  // 1.13, while 0.1 prints 0.10.
  public String getGbFloat2Decimals(Object... formatArgs) {
    return context.getString(R.string.gb_float_2decimals, formatArgs);
  }

  public String getMinuteCount(int plurals, Object... formatArgs) {
    return context.getResources().getQuantityString(R.plurals.minute_count, plurals, formatArgs);
  }

  public String getOrderReturn(Object... formatArgs) {
    return context.getString(R.string.order_return, formatArgs);
  }

  public String getPlanOptions(Object... formatArgs) {
    return context.getString(R.string.plan_options, formatArgs);
  }

  public String getScreenError() {
    return context.getString(R.string.screen_error);
  }

  public String getTrackReturnDevice(Object... formatArgs) {
    return context.getString(R.string.track_return_device, formatArgs);
  }

  public String getViewMonthlyStatement(Object... formatArgs) {
    return context.getString(R.string.view_monthly_statement, formatArgs);
  }

  public String getAccCardHolder(Object... formatArgs) {
    return context.getString(R.string.acc_card_holder, formatArgs);
  }

  public String getByTheGigSharedGb(Object... formatArgs) {
    return context.getString(R.string.by_the_gig_shared_gb, formatArgs);
  }

  public String getCreditReversal(Object... formatArgs) {
    return context.getString(R.string.credit_reversal, formatArgs);
  }

  // The count here is not a plural resource, so the noun stays the same for 1 and for many.
  // getSmartWatchCount and the other plural getters take an int for that reason.
  public String getDevicesCount(Object... formatArgs) {
    return context.getString(R.string.devices_count, formatArgs);
  }

  public String getGlobalTravelPass() {
    return context.getString(R.string.global_travel_pass);
  }

  public String getMinuteUsage(int plurals, Object... formatArgs) {
    return context.getResources().getQuantityString(R.plurals.minute_usage, plurals, formatArgs);
  }

  public String getOrderStatusCanceled(Object... formatArgs) {
    return context.getString(R.string.order_status_canceled, formatArgs);
  }

  public String getPlanUpgrade(Object... formatArgs) {
    return context.getString(R.string.plan_upgrade, formatArgs);
  }

  public String getSearchCoveredCountries(Object... formatArgs) {
    return context.getString(R.string.search_covered_countries, formatArgs);
  }

  public String getTrackingInfo(Object... formatArgs) {
    return context.getString(R.string.tracking_info, formatArgs);
  }

  public String getViewPastDataUsage(Object... formatArgs) {
    return context.getString(R.string.view_past_data_usage, formatArgs);
  }

  public String getAccCircleCardNumericInUse(Object... formatArgs) {
    return context.getString(R.string.acc_circle_card_numeric_in_use, formatArgs);
  }

  public String getByodDeviceItemSubheading(Object... formatArgs) {
    return context.getString(R.string.byod_device_item_subheading, formatArgs);
  }

  public String getCredits(Object... formatArgs) {
    return context.getString(R.string.credits, formatArgs);
  }

  public String getDigitalSim(Object... formatArgs) {
    return context.getString(R.string.digital_sim, formatArgs);
  }

  public String getGoByTheGig(Object... formatArgs) {
    return context.getString(R.string.go_by_the_gig, formatArgs);
  }

  public String getMinutes(Object... formatArgs) {
    return context.getString(R.string.minutes, formatArgs);
  }

  // With no arguments, this overload still formats the text, just like the getOrders() overload
  // below.
  public String getOrders(Object... formatArgs) {
    return context.getString(R.string.orders, formatArgs);
  }
  // A call written getOrders() binds here, because Java prefers a fixed-arity match before
  // considering varargs. It forwards an empty array, so unlike the other no-argument getters this
  // text is formatted, and a %% in it returns as one sign.
  public String getOrders() {
    return getOrders(new Object[0]);
  }

  public String getPlus(Object... formatArgs) {
    return context.getString(R.string.plus, formatArgs);
  }

  public String getSearchResultsHeader(Object... formatArgs) {
    return context.getString(R.string.search_results_header, formatArgs);
  }

  public String getTradeInCancelTradeInButton(Object... formatArgs) {
    return context.getString(R.string.trade_in_cancel_trade_in_button, formatArgs);
  }

  public String getViewPastDueBalance(Object... formatArgs) {
    return context.getString(R.string.view_past_due_balance, formatArgs);
  }

  public String getAccCircleCardNumericPerMonth(Object... formatArgs) {
    return context.getString(R.string.acc_circle_card_numeric_per_month, formatArgs);
  }

  public String getByodText(Object... formatArgs) {
    return context.getString(R.string.byod_text, formatArgs);
  }

  public String getCreditsAmount(Object... formatArgs) {
    return context.getString(R.string.credits_amount, formatArgs);
  }

  public String getDisconnected(Object... formatArgs) {
    return context.getString(R.string.disconnected, formatArgs);
  }

  public String getGoToGooglePlay() {
    return context.getString(R.string.go_to_google_play);
  }

  public String getModel(Object... formatArgs) {
    return context.getString(R.string.model, formatArgs);
  }

  public String getOriginalCost(Object... formatArgs) {
    return context.getString(R.string.original_cost, formatArgs);
  }

  public String getPopular(Object... formatArgs) {
    return context.getString(R.string.popular, formatArgs);
  }

  // The id is camelCase, like smallTitle, pricePerGb and pricePerMonth. Ids are referenced exactly
  // as declared, so the mixed styles must be kept when the resources are edited.
  public String getSecondaryLabel(Object... formatArgs) {
    return context.getString(R.string.secondaryLabel, formatArgs);
  }

  public String getTradeInCancelled(Object... formatArgs) {
    return context.getString(R.string.trade_in_cancelled, formatArgs);
  }

  public String getViewTradeInDetail(Object... formatArgs) {
    return context.getString(R.string.view_trade_in_detail, formatArgs);
  }

  public String getAccExcessLinesDescription(Object... formatArgs) {
    return context.getString(R.string.acc_excess_lines_description, formatArgs);
  }

  public String getCaWasteRecyclingFee() {
    return context.getString(R.string.ca_waste_recycling_fee);
  }

  public String getCurrentBillingAddress(Object... formatArgs) {
    return context.getString(R.string.current_billing_address, formatArgs);
  }
  public String getDiscoverDetails(Object... formatArgs) {
    return context.getString(R.string.discover_details, formatArgs);
  }

  public String getGoUnlimited(Object... formatArgs) {
    return context.getString(R.string.go_unlimited, formatArgs);
  }

  public String getMonthlyDataIncludedInfo(Object... formatArgs) {
    return context.getString(R.string.monthly_data_included_info, formatArgs);
  }

  public String getOther() {
    return context.getString(R.string.other);
  }

  public String getPreOrderTitle(Object... formatArgs) {
    return context.getString(R.string.pre_order_title, formatArgs);
  }

  public String getSeeDetails(Object... formatArgs) {
    return context.getString(R.string.see_details, formatArgs);
  }

  public String getTradeInDetails(Object... formatArgs) {
    return context.getString(R.string.trade_in_details, formatArgs);
  }

  public String getVisaDetails(Object... formatArgs) {
    return context.getString(R.string.visa_details, formatArgs);
  }

  public String getAccPlanChevronLabel(Object... formatArgs) {
    return context.getString(R.string.acc_plan_chevron_label, formatArgs);
  }

  public String getCallMe(Object... formatArgs) {
    return context.getString(R.string.call_me, formatArgs);
  }

  public String getCurrentBillingCycle(Object... formatArgs) {
    return context.getString(R.string.current_billing_cycle, formatArgs);
  }

  public String getDisplayNameChangedFailure(Object... formatArgs) {
    return context.getString(R.string.display_name_changed_failure, formatArgs);
  }

  public String getGtpCount(int plurals, Object... formatArgs) {
    return context.getResources().getQuantityString(R.plurals.gtp_count, plurals, formatArgs);
  }

  public String getMonthlyPayment(Object... formatArgs) {
    return context.getString(R.string.monthly_payment, formatArgs);
  }

  public String getOtherCharges(Object... formatArgs) {
    return context.getString(R.string.other_charges, formatArgs);
  }

  public String getPremium(Object... formatArgs) {
    return context.getString(R.string.premium, formatArgs);
  }

  public String getServiceAndDevices(Object... formatArgs) {
    return context.getString(R.string.service_and_devices, formatArgs);
  }

  public String getTradeInDevice(Object... formatArgs) {
    return context.getString(R.string.trade_in_device, formatArgs);
  }

  public String getVisitMobileSite() {
    return context.getString(R.string.visit_mobile_site);
  }

  public String getAccPlanPricePerGb(Object... formatArgs) {
    return context.getString(R.string.acc_plan_price_per_gb, formatArgs);
  }

  public String getCallNow(Object... formatArgs) {
    return context.getString(R.string.call_now, formatArgs);
  }

  public String getCurrentCycle() {
    return context.getString(R.string.current_cycle);
  }

  public String getDisplayNameChangedSuccess(Object... formatArgs) {
    return context.getString(R.string.display_name_changed_success, formatArgs);
  }

  public String getGtpSessionEndTime(Object... formatArgs) {
    return context.getString(R.string.gtp_session_end_time, formatArgs);
  }

  public String getMostDataUsed(Object... formatArgs) {
    return context.getString(R.string.most_data_used, formatArgs);
  }

  public String getOtherServices(Object... formatArgs) {
    return context.getString(R.string.other_services, formatArgs);
  }

  public String getPricePerDay(Object... formatArgs) {
    return context.getString(R.string.price_per_day, formatArgs);
  }

  public String getServiceCancelled(Object... formatArgs) {
    return context.getString(R.string.service_cancelled, formatArgs);
  }

  // An IMEI has 15 digits, so it does not fit an int and must be passed as a Long or a String. An
  // int cast of such a value prints different digits under %d.
  public String getTradeInDeviceModelImei(Object... formatArgs) {
    return context.getString(R.string.trade_in_device_model_imei, formatArgs);
  }

  public String getWaiveAtTimeOfPurchase() {
    return context.getString(R.string.waive_at_time_of_purchase);
  }

  public String getAccPlanPricePerMonth(Object... formatArgs) {
    return context.getString(R.string.acc_plan_price_per_month, formatArgs);
  }

  // The prefix and suffix are fetched by separate calls and joined by the caller. A translation
  // can therefore move placeholders only within one part, never across the boundary between the
  // two.
  public String getCallToReturnExchangeBodyPrefix(Object... formatArgs) {
    return context.getString(R.string.call_to_return_exchange_body_prefix, formatArgs);
  }

  // Start and end dates go in by index. If a translation reverses their order with %2$s and %1$s,
  // the caller still passes the start first, and the dates appear in the translation's order.
  public String getCurrentCycleDates(Object... formatArgs) {
    return context.getString(R.string.current_cycle_dates, formatArgs);
  }

  public String getDisplayNameTradeInDevice(Object... formatArgs) {
    return context.getString(R.string.display_name_trade_in_device, formatArgs);
  }

  public String getGtpSessionStartTime(Object... formatArgs) {
    return context.getString(R.string.gtp_session_start_time, formatArgs);
  }

  public String getMultiLineActiveLineCount(int plurals, Object... formatArgs) {
    return context.getResources().getQuantityString(R.plurals.multi_line_active_line_count, plurals, formatArgs);
  }

  public String getOutOfDateScreenError() {
    return context.getString(R.string.out_of_date_screen_error);
  }

  public String getPricePerGb(Object... formatArgs) {
    return context.getString(R.string.pricePerGb, formatArgs);
  }

  public String getServiceCreditTitle(Object... formatArgs) {
    return context.getString(R.string.service_credit_title, formatArgs);
  }

  public String getTradeInDeviceReturnDate(Object... formatArgs) {
    return context.getString(R.string.trade_in_device_return_date, formatArgs);
  }

  public String getWaiveOneTimeFee(Object... formatArgs) {
    return context.getString(R.string.waive_one_time_fee, formatArgs);
  }

  public String getAccRemainingBalance(Object... formatArgs) {
    return context.getString(R.string.acc_remaining_balance, formatArgs);
  }

  public String getCallToReturnExchangeBodySuffix(Object... formatArgs) {
    return context.getString(R.string.call_to_return_exchange_body_suffix, formatArgs);
  }

  public String getCurrentCycleDescription(Object... formatArgs) {
    return context.getString(R.string.current_cycle_description, formatArgs);
  }

  public String getDoNotSellMyInfo(Object... formatArgs) {
    return context.getString(R.string.do_not_sell_my_info, formatArgs);
  }

  public String getGtpUntilEndTime(Object... formatArgs) {
    return context.getString(R.string.gtp_until_end_time, formatArgs);
  }

  // Nothing here checks the count. The range 2 to 4 in the id is not enforced, so a caller passing
  // 7 to this getter still receives this text.
  public String getMultiLineActiveLinesDescription24(Object... formatArgs) {
    return context.getString(R.string.multi_line_active_lines_description_2_4, formatArgs);
  }

  public String getOwnerNicknameWatch(Object... formatArgs) {
    return context.getString(R.string.owner_nickname_watch, formatArgs);
  }

  public String getPricePerMonth(Object... formatArgs) {
    return context.getString(R.string.pricePerMonth, formatArgs);
  }

  public String getServiceSuspended(Object... formatArgs) {
    return context.getString(R.string.service_suspended, formatArgs);
  }

  public String getTradeInDeviceTurnOffFindMyIphoneDate(Object... formatArgs) {
    return context.getString(R.string.trade_in_device_turn_off_find_my_iphone_date, formatArgs);
  }

  public String getWatchCount(int plurals, Object... formatArgs) {
    return context.getResources().getQuantityString(R.plurals.watch_count, plurals, formatArgs);
  }

  public String getAccUnlimitedLineCount(int plurals, Object... formatArgs) {
    return context.getResources().getQuantityString(R.plurals.acc_unlimited_line_count, plurals, formatArgs);
  }

  public String getCallToReturnExchangeTitle(Object... formatArgs) {
    return context.getString(R.string.call_to_return_exchange_title, formatArgs);
  }

  public String getCurrentCycleNoDataMsg(Object... formatArgs) {
    return context.getString(R.string.current_cycle_no_data_msg, formatArgs);
  }

  public String getDownPaymentLabel() {
    return context.getString(R.string.down_payment_label);
  }

  public String getHeadline(Object... formatArgs) {
    return context.getString(R.string.headline, formatArgs);
  }

  // As with the 2 to 4 variant, the range named in the id is not checked here. Choosing between
  // the two getters is left to the caller.
  public String getMultiLineActiveLinesDescription510(Object... formatArgs) {
    return context.getString(R.string.multi_line_active_lines_description_5_10, formatArgs);
  }

  public String getPaid(Object... formatArgs) {
    return context.getString(R.string.paid, formatArgs);
  }
  public String getPricePerMonthDouble(Object... formatArgs) {
    return context.getString(R.string.price_per_month_double, formatArgs);
  }

  public String getSessionHeaderName() {
    // This is returned as stored, unformatted; a percent sign in the name is written once.
    return context.getString(R.string.session_header_name);
  }

  public String getTradeInHasBeenAccepted(Object... formatArgs) {
    return context.getString(R.string.trade_in_has_been_accepted, formatArgs);
  }

  // Only the int picks the form. If the text names the paired phone as well, that name is a
  // separate argument in formatArgs and does not affect the choice.
  public String getWatchLineTowardsPairedPhone(int plurals, Object... formatArgs) {
    return context.getResources().getQuantityString(R.plurals.watch_line_towards_paired_phone, plurals, formatArgs);
  }

  public String getAccWatchLineCount(int plurals, Object... formatArgs) {
    return context.getResources().getQuantityString(R.plurals.acc_watch_line_count, plurals, formatArgs);
  }

  public String getCallUsAt(Object... formatArgs) {
    return context.getString(R.string.call_us_at, formatArgs);
  }

  public String getCurrentCycleNoDataTitle(Object... formatArgs) {
    return context.getString(R.string.current_cycle_no_data_title, formatArgs);
  }

  public String getDownPaymentSubtitle() {
    return context.getString(R.string.down_payment_subtitle);
  }

  public String getHighResolutionToggleText(Object... formatArgs) {
    return context.getString(R.string.high_resolution_toggle_text, formatArgs);
  }

  public String getMultiLinePricingWorks(Object... formatArgs) {
    return context.getString(R.string.multi_line_pricing_works, formatArgs);
  }

  public String getPaidAutoPay(Object... formatArgs) {
    return context.getString(R.string.paid_auto_pay, formatArgs);
  }
  public String getPriceWithCreditMessage(Object... formatArgs) {
    return context.getString(R.string.price_with_credit_message, formatArgs);
  }

  public String getSharedData(Object... formatArgs) {
    return context.getString(R.string.shared_data, formatArgs);
  }

  public String getTradeInHasBeenRejected(Object... formatArgs) {
    return context.getString(R.string.trade_in_has_been_rejected, formatArgs);
  }

  public String getWatchNotPaired(Object... formatArgs) {
    return context.getString(R.string.watch_not_paired, formatArgs);
  }

  public String getAccXmpp(Object... formatArgs) {
    return context.getString(R.string.acc_xmpp, formatArgs);
  }

  public String getCallUsOption() {
    return context.getString(R.string.call_us_option);
  }

  public String getCycleDate(Object... formatArgs) {
    return context.getString(R.string.cycle_date, formatArgs);
  }

  public String getDownPaymentText(Object... formatArgs) {
    return context.getString(R.string.down_payment_text, formatArgs);
  }

  public String getHopOriginUrl() {
    // This is returned as stored, unformatted; a percent sign in it is written once.
    return context.getString(R.string.hop_origin_url);
  }

  public String getMyData() {
    return context.getString(R.string.my_data);
  }

  public String getPaidAutopayStatementDescription(Object... formatArgs) {
    return context.getString(R.string.paid_autopay_statement_description, formatArgs);
  }

  public String getPrivacyCenter(Object... formatArgs) {
    return context.getString(R.string.privacy_center, formatArgs);
  }
  public String getShippedDate(Object... formatArgs) {
    return context.getString(R.string.shipped_date, formatArgs);
  }

  public String getTradeInMakeModel(Object... formatArgs) {
    return context.getString(R.string.trade_in_make_model, formatArgs);
  }

  public String getWatchPairedTo(Object... formatArgs) {
    return context.getString(R.string.watch_paired_to, formatArgs);
  }

  public String getAccessoryHeading(Object... formatArgs) {
    return context.getString(R.string.accessory_heading, formatArgs);
  }

  public String getCallUsage(int plurals, Object... formatArgs) {
    return context.getResources().getQuantityString(R.plurals.call_usage, plurals, formatArgs);
  }

  public String getCycleEndDate(Object... formatArgs) {
    return context.getString(R.string.cycle_end_date, formatArgs);
  }

  public String getDssLoggerBaseUrl() {
    // Like the other addresses, this is returned as stored, unformatted.
    return context.getString(R.string.dss_logger_base_url);
  }

  // An ICCID is usually longer than the 19 digits of Long.MAX_VALUE, 9223372036854775807. It
  // cannot travel as a long under %d, so pass it as a String or a BigInteger.
  public String getIccid(Object... formatArgs) {
    return context.getString(R.string.iccid, formatArgs);
  }

  public String getMyDataCardBtgDataUsage(Object... formatArgs) {
    return context.getString(R.string.my_data_card_btg_data_usage, formatArgs);
  }

  public String getPaidAutopaySummaryDate(Object... formatArgs) {
    return context.getString(R.string.paid_autopay_summary_date, formatArgs);
  }

  public String getPrivacyPolicy(Object... formatArgs) {
    return context.getString(R.string.privacy_policy, formatArgs);
  }

  public String getSignatureNotRequired(Object... formatArgs) {
    return context.getString(R.string.signature_not_required, formatArgs);
  }

  public String getTradeInOfferAccepted(Object... formatArgs) {
    return context.getString(R.string.trade_in_offer_accepted, formatArgs);
  }

  public String getWatchPairedWith(Object... formatArgs) {
    return context.getString(R.string.watch_paired_with, formatArgs);
  }

  public String getAccountHolder() {
    return context.getString(R.string.account_holder);
  }

  public String getCallbackErrorDescriptionPrefix(Object... formatArgs) {
    return context.getString(R.string.callback_error_description_prefix, formatArgs);
  }

  public String getDamagedLostStolenMsg(Object... formatArgs) {
    return context.getString(R.string.damaged_lost_stolen_msg, formatArgs);
  }

  public String getEmpty() {
    // This takes no arguments and returns the resource's text as stored.
    return context.getString(R.string.empty);
  }

  public String getIldServiceRatesHeading(Object... formatArgs) {
    return context.getString(R.string.ild_service_rates_heading, formatArgs);
  }

  public String getNdelOrderItemDescription(Object... formatArgs) {
    return context.getString(R.string.ndel_order_item_description, formatArgs);
  }

  public String getPaidDate(Object... formatArgs) {
    return context.getString(R.string.paid_date, formatArgs);
  }
  public String getProcessing(Object... formatArgs) {
    return context.getString(R.string.processing, formatArgs);
  }

  public String getSignatureRequired(Object... formatArgs) {
    return context.getString(R.string.signature_required, formatArgs);
  }

  public String getTradeInOfferGracePeriodExpired(Object... formatArgs) {
    return context.getString(R.string.trade_in_offer_grace_period_expired, formatArgs);
  }

  public String getWhatsNextSubtitle(Object... formatArgs) {
    return context.getString(R.string.whats_next_subtitle, formatArgs);
  }

  // An account number with leading zeros prints without them under %d. Passing the digits as a
  // String keeps the form the account system issued.
  public String getAccountNumber(Object... formatArgs) {
    return context.getString(R.string.account_number, formatArgs);
  }

  public String getCallbackErrorDescriptionSuffix(Object... formatArgs) {
    return context.getString(R.string.callback_error_description_suffix, formatArgs);
  }

  public String getDamagedLostStolenTitle() {
    return context.getString(R.string.damaged_lost_stolen_title);
  }

  public String getEnterValidAmount(Object... formatArgs) {
    return context.getString(R.string.enter_valid_amount, formatArgs);
  }

  // This IMEI getter and its siblings getImeiCode, getImeiNumber, imeiDetail, imeiFooter and
  // imeiLabel each read their own id. A change to one text's placeholders reaches only the callers
  // of its getter.
  public String getImei(Object... formatArgs) {
    return context.getString(R.string.imei, formatArgs);
  }

  public String getNewDevice(Object... formatArgs) {
    return context.getString(R.string.new_device, formatArgs);
  }

  public String getPaidInFull() {
    return context.getString(R.string.paid_in_full);
  }

  public String getPromotionSubtitle(Object... formatArgs) {
    return context.getString(R.string.promotion_subtitle, formatArgs);
  }

  public String getSimCardFor(Object... formatArgs) {
    return context.getString(R.string.sim_card_for, formatArgs);
  }

  public String getTradeInOrderPlacedConfirmation(Object... formatArgs) {
    return context.getString(R.string.trade_in_order_placed_confirmation, formatArgs);
  }

  public String getWhatsNextSubtitleFmipOn(Object... formatArgs) {
    return context.getString(R.string.whats_next_subtitle_fmip_on, formatArgs);
  }

  public String getAccountNumberTitle(Object... formatArgs) {
    return context.getString(R.string.account_number_title, formatArgs);
  }

  public String getCallbackErrorHeader(Object... formatArgs) {
    return context.getString(R.string.callback_error_header, formatArgs);
  }

  public String getData(Object... formatArgs) {
    return context.getString(R.string.data, formatArgs);
  }

  // Calling getError() with nothing binds to the overload below, not to this one. Both end up
  // formatting with an empty argument array.
  public String getError(Object... formatArgs) {
    return context.getString(R.string.error, formatArgs);
  }
  // This forwards an empty array to the varargs getError, so the text is formatted even though no
  // arguments are given. A placeholder in this resource throws MissingFormatArgumentException on
  // this path.
  public String getError() {
    return getError(new Object[0]);
  }

  public String getImeiCode(Object... formatArgs) {
    return context.getString(R.string.imei_code, formatArgs);
  }

  public String getNewLineFor(Object... formatArgs) {
    return context.getString(R.string.new_line_for, formatArgs);
  }

  public String getPaidOnetimepayStatementDescription(Object... formatArgs) {
    return context.getString(R.string.paid_onetimepay_statement_description, formatArgs);
  }

  public String getPromotionTitle(Object... formatArgs) {
    return context.getString(R.string.promotion_title, formatArgs);
  }

  public String getSmallTitle(Object... formatArgs) {
    return context.getString(R.string.smallTitle, formatArgs);
  }

  public String getTradeInRejectionReasonMsg(Object... formatArgs) {
    return context.getString(R.string.trade_in_rejection_reason_msg, formatArgs);
  }

  public String getWhatsNextSubtitleInTransit(Object... formatArgs) {
    return context.getString(R.string.whats_next_subtitle_in_transit, formatArgs);
  }

  public String getAccountSettingsCreditCard(Object... formatArgs) {
    return context.getString(R.string.account_settings_credit_card, formatArgs);
  }

  public String getCallbackRequestedMessage(Object... formatArgs) {
    return context.getString(R.string.callback_requested_message, formatArgs);
  }

  public String getDataDetailsHeader(Object... formatArgs) {
    return context.getString(R.string.data_details_header, formatArgs);
  }

  public String getErrorAddressValidation(Object... formatArgs) {
    return context.getString(R.string.error_address_validation, formatArgs);
  }

  public String getImeiNumber(Object... formatArgs) {
    return context.getString(R.string.imei_number, formatArgs);
  }

  public String getNewNumber(Object... formatArgs) {
    return context.getString(R.string.new_number, formatArgs);
  }

  public String getPaidPaymentDate(Object... formatArgs) {
    return context.getString(R.string.paid_payment_date, formatArgs);
  }
  public String getProtectionPlanMsg(Object... formatArgs) {
    return context.getString(R.string.protection_plan_msg, formatArgs);
  }

  public String getSmartWatch(Object... formatArgs) {
    return context.getString(R.string.smart_watch, formatArgs);
  }

  public String getTradeInStatusOnTheWay(Object... formatArgs) {
    return context.getString(R.string.trade_in_status_on_the_way, formatArgs);
  }

  public String getWhatsNextTitle(Object... formatArgs) {
    return context.getString(R.string.whats_next_title, formatArgs);
  }

  public String getActivationStatus(Object... formatArgs) {
    return context.getString(R.string.activation_status, formatArgs);
  }

  public String getCallbackRequestedTitle(Object... formatArgs) {
    return context.getString(R.string.callback_requested_title, formatArgs);
  }

  public String getDataOptions(Object... formatArgs) {
    return context.getString(R.string.data_options, formatArgs);
  }

  public String getErrorNoBrowser(Object... formatArgs) {
    return context.getString(R.string.error_no_browser, formatArgs);
  }

  public String getInactive(Object... formatArgs) {
    return context.getString(R.string.inactive, formatArgs);
  }

  public String getNewNumberFor(Object... formatArgs) {
    return context.getString(R.string.new_number_for, formatArgs);
  }

  public String getPaidQuickPayStatementDescription(Object... formatArgs) {
    return context.getString(R.string.paid_quick_pay_statement_description, formatArgs);
  }

  public String getProtectionPlanTitle(Object... formatArgs) {
    return context.getString(R.string.protection_plan_title, formatArgs);
  }

  public String getSmartWatchFee() {
    return context.getString(R.string.smart_watch_fee);
  }

  public String getTradeInTimeToSendTradeIn(Object... formatArgs) {
    return context.getString(R.string.trade_in_time_to_send_trade_in, formatArgs);
  }

  // Neither this getter nor getPricePerGb looks at the value. If this text uses %d, a price of
  // 10.5 cannot be passed, and if it uses %.0f, 10.5 prints 11. Choosing the right getter for
  // prices with cents is the caller's job.
  public String getWholeNumberPricePerGb(Object... formatArgs) {
    return context.getString(R.string.whole_number_price_per_gb, formatArgs);
  }

  public String getActiveSessionEnds(Object... formatArgs) {
    return context.getString(R.string.active_session_ends, formatArgs);
  }

  public String getCalls() {
    return context.getString(R.string.calls);
  }

  public String getDataPlan(Object... formatArgs) {
    return context.getString(R.string.data_plan, formatArgs);
  }

  public String getErrorRequiredFieldAddressLine1(Object... formatArgs) {
    return context.getString(R.string.error_required_field_address_line1, formatArgs);
  }

  public String getInactiveDeviceCardHeading(Object... formatArgs) {
    return context.getString(R.string.inactive_device_card_heading, formatArgs);
  }

  public String getNewPlanFeaturesAvailable(Object... formatArgs) {
    return context.getString(R.string.new_plan_features_available, formatArgs);
  }

  public String getPaidStatementSummaryDetail(Object... formatArgs) {
    return context.getString(R.string.paid_statement_summary_detail, formatArgs);
  }

  public String getPushNotifications(Object... formatArgs) {
    return context.getString(R.string.push_notifications, formatArgs);
  }

  public String getStatementAmountTitle(Object... formatArgs) {
    return context.getString(R.string.statement_amount_title, formatArgs);
  }

  public String getTradeInTrackDevice(Object... formatArgs) {
    return context.getString(R.string.trade_in_track_device, formatArgs);
  }

  public String getWholeNumberPricePerMonth(Object... formatArgs) {
    return context.getString(R.string.whole_number_price_per_month, formatArgs);
  }

  public String getAddALine(Object... formatArgs) {
    return context.getString(R.string.add_a_line, formatArgs);
  }

  public String getCanadaCountryCode(Object... formatArgs) {
    return context.getString(R.string.canada_country_code, formatArgs);
  }

  // The int picks the form from one number only. If the title also shows data usage, that value is
  // an ordinary argument, so a single line with 5.5 GB used still takes the English one form.
  public String getDataPlanLineAndDataUsageTitle(int plurals, Object... formatArgs) {
    return context.getResources().getQuantityString(R.plurals.data_plan_line_and_data_usage_title, plurals, formatArgs);
  }

  public String getEsimDownloadHelpMsg(Object... formatArgs) {
    return context.getString(R.string.esim_download_help_msg, formatArgs);
  }

  public String getIncluded(Object... formatArgs) {
    return context.getString(R.string.included, formatArgs);
  }

  public String getNewest(Object... formatArgs) {
    return context.getString(R.string.newest, formatArgs);
  }

  public String getPaidWithMonthlyBill() {
    return context.getString(R.string.paid_with_monthly_bill);
  }

  public String getQuickPayment() {
    return context.getString(R.string.quick_payment);
  }

  public String getStatementDataUsage(Object... formatArgs) {
    return context.getString(R.string.statement_data_usage, formatArgs);
  }

  public String getTransactionsErrorMsg(Object... formatArgs) {
    return context.getString(R.string.transactions_error_msg, formatArgs);
  }

  // The resource id does not share this getter's name. Use the id in this line to find the text.
  public String getVirtualAssistantText(Object... formatArgs) {
    return context.getString(R.string.dalnenex_assistant_text, formatArgs);
  }

  public String getAdditionalDataUsage(Object... formatArgs) {
    return context.getString(R.string.additional_data_usage, formatArgs);
  }

  public String getCancel(Object... formatArgs) {
    return context.getString(R.string.cancel, formatArgs);
  }

  public String getDataPlanMultiLineTitle(int plurals, Object... formatArgs) {
    return context.getResources().getQuantityString(R.plurals.data_plan_multi_line_title, plurals, formatArgs);
  }

  public String getEsimDownloadHelpTitle(Object... formatArgs) {
    return context.getString(R.string.esim_download_help_title, formatArgs);
  }

  public String getInitiateReturn(Object... formatArgs) {
    return context.getString(R.string.initiate_return, formatArgs);
  }

  public String getNextAutoPayWillOccurOn(Object... formatArgs) {
    return context.getString(R.string.next_auto_pay_will_occur_on, formatArgs);
  }

  public String getPairedDevice(Object... formatArgs) {
    return context.getString(R.string.paired_device, formatArgs);
  }

  public String getRefresh(Object... formatArgs) {
    return context.getString(R.string.refresh, formatArgs);
  }

  public String getStatementScreenTitle(Object... formatArgs) {
    return context.getString(R.string.statement_screen_title, formatArgs);
  }

  public String getTransferred(Object... formatArgs) {
    return context.getString(R.string.transferred, formatArgs);
  }

  // The id read here is named after the brand, not the getter. The Cbm variant below reads a
  // sibling id with a _cbm suffix.
  public String getBrandName(Object... formatArgs) {
    return context.getString(R.string.dalnenex_mobile, formatArgs);
  }

  public String getAddlDevicePayment(Object... formatArgs) {
    return context.getString(R.string.addl_device_payment, formatArgs);
  }

  public String getCancelOrder(Object... formatArgs) {
    return context.getString(R.string.cancel_order, formatArgs);
  }

  public String getDataUnitGb(Object... formatArgs) {
    return context.getString(R.string.data_unit_gb, formatArgs);
  }

  public String getEstimatedDeliveryDate(Object... formatArgs) {
    return context.getString(R.string.estimated_delivery_date, formatArgs);
  }

  public String getInsurancePricePerMonth(Object... formatArgs) {
    return context.getString(R.string.insurance_price_per_month, formatArgs);
  }

  public String getNextBalancePendingSubHeading(Object... formatArgs) {
    return context.getString(R.string.next_balance_pending_sub_heading, formatArgs);
  }

  public String getPairedDevices(Object... formatArgs) {
    return context.getString(R.string.paired_devices, formatArgs);
  }

  public String getRefund() {
    return context.getString(R.string.refund);
  }

  public String getStatementTitleColonSeparated(Object... formatArgs) {
    return context.getString(R.string.statement_title_colon_separated, formatArgs);
  }

  public String getTravelPassUsage(int plurals, Object... formatArgs) {
    return context.getResources().getQuantityString(R.plurals.travel_pass_usage, plurals, formatArgs);
  }

  // This reads the _cbm sibling of getBrandName's id. The two texts are independent, and nothing
  // here picks one over the other.
  public String getBrandNameCbm(Object... formatArgs) {
    return context.getString(R.string.dalnenex_mobile_cbm, formatArgs);
  }

  public String getAdobeAnalyticsFileName() {
    // Returned as stored, unformatted; a percent sign in the file name is written once.
    return context.getString(R.string.adobe_analytics_file_name);
  }

  public String getCanceledDate(Object... formatArgs) {
    return context.getString(R.string.canceled_date, formatArgs);
  }

  // If the text uses %d, the megabyte value has to be rounded to an integer type before the call.
  // A Double throws IllegalFormatConversionException, and casting to int truncates, so 2.9 becomes
  // 2.
  public String getDataUsageMbRounded(Object... formatArgs) {
    return context.getString(R.string.data_usage_mb_rounded, formatArgs);
  }

  public String getEstimatedPayment(Object... formatArgs) {
    return context.getString(R.string.estimated_payment, formatArgs);
  }

  public String getInteractiveDeviceSupport(Object... formatArgs) {
    return context.getString(R.string.interactive_device_support, formatArgs);
  }

  public String getNextBillDue(Object... formatArgs) {
    return context.getString(R.string.next_bill_due, formatArgs);
  }

  public String getPairedWithDifferentDevice(Object... formatArgs) {
    return context.getString(R.string.paired_with_different_device, formatArgs);
  }

  public String getRefundDate(Object... formatArgs) {
    return context.getString(R.string.refund_date, formatArgs);
  }

  public String getStatementTransactionAutoPayment(Object... formatArgs) {
    return context.getString(R.string.statement_transaction_auto_payment, formatArgs);
  }

  // %.2f needs a floating-point or BigDecimal argument. The Integer 7 throws
  // IllegalFormatConversionException, while 7.0 prints 7.00.
  public String getTwoDecimalNumber(Object... formatArgs) {
    return context.getString(R.string.two_decimal_number, formatArgs);
  }

  // The id is brand-named rather than matching the getter. Being formatted, this URL follows the
  // same percent rules as the tracking URL: an encoded sequence needs %% in the resource.
  public String getMobileWebUrl(Object... formatArgs) {
    return context.getString(R.string.dalnenex_mobile_web_url, formatArgs);
  }

  public String getAmexDetails(Object... formatArgs) {
    return context.getString(R.string.amex_details, formatArgs);
  }

  public String getCanmexTravelPassUsage() {
    return context.getString(R.string.canmex_travel_pass_usage);
  }

  // Like the other plural getters, this returns the form for the given count. A count that the
  // text shows must also appear in formatArgs, or a placeholder in the chosen form throws
  // MissingFormatArgumentException.
  public String getDaysLeftCount(int plurals, Object... formatArgs) {
    return context.getResources().getQuantityString(R.plurals.days_left_count, plurals, formatArgs);
  }

  public String getEstimatedToShipOn(Object... formatArgs) {
    return context.getString(R.string.estimated_to_ship_on, formatArgs);
  }

  public String getInternationalCalls() {
    return context.getString(R.string.international_calls);
  }

  public String getNextPayment() {
    return context.getString(R.string.next_payment);
  }
  public String getPartialShipmentOrder(Object... formatArgs) {
    return context.getString(R.string.partial_shipment_order, formatArgs);
  }

  public String getRefundPaymentMethod(Object... formatArgs) {
    return context.getString(R.string.refund_payment_method, formatArgs);
  }

  public String getStatementTransactionCreditReversal(Object... formatArgs) {
    return context.getString(R.string.statement_transaction_credit_reversal, formatArgs);
  }

  // If the text joins two %s values, a null one prints as null. An empty string prints nothing but
  // leaves the comma in place, so blank parts should be dropped before this call.
  public String getTwoPartsCommaSeparated(Object... formatArgs) {
    return context.getString(R.string.two_parts_comma_separated, formatArgs);
  }

  // The id, xm_account_number, differs from this getter's name. Search the resources by the id in
  // this line.
  public String getMobileAccountNumber(Object... formatArgs) {
    return context.getString(R.string.xm_account_number, formatArgs);
  }

  // Several getters from here on drop the get prefix. They behave exactly like the prefixed ones:
  // each reads one id per call and formats it with the given arguments.
  public String accountNumberLabel(Object... formatArgs) {
    return context.getString(R.string.account_number_label, formatArgs);
  }

  public String accountNumberText(Object... formatArgs) {
    return context.getString(R.string.account_number_text, formatArgs);
  }

  public String getAccountSuspended() {
    return context.getString(R.string.account_suspended);
  }

  // The int selects the form for active lines. Under English rules, 0 still reads with the other
  // form, so a zero case needs its own text from the caller.
  public String activeLinesCountText(int plurals, Object... formatArgs) {
    return context.getResources().getQuantityString(R.plurals.active_lines_count_text, plurals, formatArgs);
  }

  // The folder name is returned raw. A percent sign or path separator in it reaches the caller
  // unchanged, and no path handling happens here.
  public String getAppFolder() {
    return context.getString(R.string.app_folder);
  }

  public String getApptentiveKey() {
    return context.getString(R.string.apptentive_key);
  }

  public String getApptentiveSignature() {
    return context.getString(R.string.apptentive_signature);
  }

  public String autoPayMessage(Object... formatArgs) {
    return context.getString(R.string.auto_pay_message, formatArgs);
  }

  public String backorderedOn(Object... formatArgs) {
    return context.getString(R.string.backordered_on, formatArgs);
  }

  public String basicPlanName(Object... formatArgs) {
    return context.getString(R.string.basic_plan_name, formatArgs);
  }

  public String getBillCycleFeeMessage() {
    return context.getString(R.string.bill_cycle_fee_message);
  }

  public String getBillCycleFeeTitle() {
    return context.getString(R.string.bill_cycle_fee_title);
  }

  public String blacklistedRateText(Object... formatArgs) {
    return context.getString(R.string.blacklisted_rate_text, formatArgs);
  }

  public String brandModelLabel(Object... formatArgs) {
    return context.getString(R.string.brand_model_label, formatArgs);
  }

  public String brandModelTitle(Object... formatArgs) {
    return context.getString(R.string.brand_model_title, formatArgs);
  }

  public String getBusinessLiableLabel() {
    return context.getString(R.string.business_liable_label);
  }

  public String byTheGigPlanLabel(Object... formatArgs) {
    return context.getString(R.string.by_the_gig_plan_label, formatArgs);
  }

  // callCount and callsCount read different plural ids. Both pick forms with the same locale
  // rules, so their results differ only in the stored items.
  public String callCount(int plurals, Object... formatArgs) {
    return context.getResources().getQuantityString(R.plurals.call_count, plurals, formatArgs);
  }

  public String callsCount(int plurals, Object... formatArgs) {
    return context.getResources().getQuantityString(R.plurals.calls_count, plurals, formatArgs);
  }

  public String cancelledOnDate(Object... formatArgs) {
    return context.getString(R.string.cancelled_on_date, formatArgs);
  }

  public String getCanmexTravelFeeMessage() {
    return context.getString(R.string.canmex_travel_fee_message);
  }

  public String getCanmexTravelFeeTitle() {
    return context.getString(R.string.canmex_travel_fee_title);
  }

  public String cardLabel(Object... formatArgs) {
    return context.getString(R.string.card_label, formatArgs);
  }

  public String getCimaClientSecret() {
    return context.getString(R.string.cima_client_secret);
  }

  public String colorCapacityText(Object... formatArgs) {
    return context.getString(R.string.color_capacity_text, formatArgs);
  }

  public String colorLabel(Object... formatArgs) {
    return context.getString(R.string.color_label, formatArgs);
  }

  // Unlike getProviderBusinessAccountNumber, this reads the id ending in _number_label and returns
  // it raw. The two getters return different resources even though their names are close.
  public String getComcastBusinessAccountNumber() {
    return context.getString(R.string.comcast_business_account_number_label);
  }

  public String commercialAccountLabel(Object... formatArgs) {
    return context.getString(R.string.commercial_account_label, formatArgs);
  }

  public String creditDateText(Object... formatArgs) {
    return context.getString(R.string.credit_date_text, formatArgs);
  }

  public String creditTitle(Object... formatArgs) {
    return context.getString(R.string.credit_title, formatArgs);
  }

  public String dailyAirTalkCharge(Object... formatArgs) {
    return context.getString(R.string.daily_air_talk_charge, formatArgs);
  }

  public String dataUsage(Object... formatArgs) {
    return context.getString(R.string.data_usage, formatArgs);
  }

  public String getDefaultActivationUrl() {
    return context.getString(R.string.default_activation_url);
  }

  public String defaultConnectText(Object... formatArgs) {
    return context.getString(R.string.default_connect_text, formatArgs);
  }

  public String defaultDeviceName(Object... formatArgs) {
    return context.getString(R.string.default_device_name, formatArgs);
  }

  public String deliveredOn(Object... formatArgs) {
    return context.getString(R.string.delivered_on, formatArgs);
  }

  public String deliveredSubtitle(Object... formatArgs) {
    return context.getString(R.string.delivered_subtitle, formatArgs);
  }

  public String deviceAccessFeeTitle(Object... formatArgs) {
    return context.getString(R.string.device_access_fee_title, formatArgs);
  }

  public String deviceCharge(Object... formatArgs) {
    return context.getString(R.string.device_charge, formatArgs);
  }

  public String deviceDescription(Object... formatArgs) {
    return context.getString(R.string.device_description, formatArgs);
  }

  public String deviceFallbackName(Object... formatArgs) {
    return context.getString(R.string.device_fallback_name, formatArgs);
  }

  public String deviceNameFor(Object... formatArgs) {
    return context.getString(R.string.device_name_for, formatArgs);
  }

  public String devicePaymentTitle(Object... formatArgs) {
    return context.getString(R.string.device_payment_title, formatArgs);
  }

  public String devicePurchasedText(Object... formatArgs) {
    return context.getString(R.string.device_purchased_text, formatArgs);
  }

  // The count in this title is not a plural resource. The noun stays the same for 1 and for
  // several devices.
  public String devicesTitleWithCount(Object... formatArgs) {
    return context.getString(R.string.devices_title_with_count, formatArgs);
  }

  public String getDomesticCallsDescription() {
    return context.getString(R.string.domestic_calls_description);
  }

  public String getDomesticMessagesDescription() {
    return context.getString(R.string.domestic_messages_description);
  }

  public String downPaymentTitle(Object... formatArgs) {
    return context.getString(R.string.down_payment_title, formatArgs);
  }

  public String dueDateText(Object... formatArgs) {
    return context.getString(R.string.due_date_text, formatArgs);
  }

  // If the date is a %t placeholder, the month and day names come from the resources' locale. A
  // date formatted ahead of time and passed under %s keeps its original language.
  public String dueDateWithDate(Object... formatArgs) {
    return context.getString(R.string.due_date_with_date, formatArgs);
  }

  public String esimDescription(Object... formatArgs) {
    return context.getString(R.string.esim_description, formatArgs);
  }

  public String esimPriceLabel(Object... formatArgs) {
    return context.getString(R.string.esim_price_label, formatArgs);
  }

  public String esimTitle(Object... formatArgs) {
    return context.getString(R.string.esim_title, formatArgs);
  }

  public String estimatedBillSubtitle(Object... formatArgs) {
    return context.getString(R.string.estimated_bill_subtitle, formatArgs);
  }

  public String ewasteFeeText(Object... formatArgs) {
    return context.getString(R.string.ewaste_fee_text, formatArgs);
  }

  public String ewasteFeeTitle(Object... formatArgs) {
    return context.getString(R.string.ewaste_fee_title, formatArgs);
  }

  public String exchangeDeviceName(Object... formatArgs) {
    return context.getString(R.string.exchange_device_name, formatArgs);
  }

  public String exchangeTitle(Object... formatArgs) {
    return context.getString(R.string.exchange_title, formatArgs);
  }

  public String formatAccount(Object... formatArgs) {
    return context.getString(R.string.format_account, formatArgs);
  }

  public String formatAddress(Object... formatArgs) {
    return context.getString(R.string.format_address, formatArgs);
  }

  public String formatAmount(Object... formatArgs) {
    return context.getString(R.string.format_amount, formatArgs);
  }

  public String formatCommercialAccount(Object... formatArgs) {
    return context.getString(R.string.format_commercial_account, formatArgs);
  }

  public String formatCreditReversalAmount(Object... formatArgs) {
    return context.getString(R.string.format_credit_reversal_amount, formatArgs);
  }

  public String formatDataAmount(Object... formatArgs) {
    return context.getString(R.string.format_data_amount, formatArgs);
  }

  public String formatDataUsage(Object... formatArgs) {
    return context.getString(R.string.format_data_usage, formatArgs);
  }

  public String formatDeviceName(Object... formatArgs) {
    return context.getString(R.string.format_device_name, formatArgs);
  }

  // No currency logic runs here. If the text writes a currency symbol before %.2f, the symbol
  // stays fixed while the separators follow the locale, so German output places a comma decimal
  // after that same symbol.
  public String formatDollarAmount(Object... formatArgs) {
    return context.getString(R.string.format_dollar_amount, formatArgs);
  }

  public String formatDuration(Object... formatArgs) {
    return context.getString(R.string.format_duration, formatArgs);
  }

  // The int picks the form for the duration. If both ends of the range appear, they are separate
  // arguments, and only the int chooses the wording.
  public String formatDurationRange(int plurals, Object... formatArgs) {
    return context.getResources().getQuantityString(R.plurals.format_duration_range, plurals, formatArgs);
  }

  public String formatFullAddress(Object... formatArgs) {
    return context.getString(R.string.format_full_address, formatArgs);
  }

  public String formatGtpSessionCount(int plurals, Object... formatArgs) {
    return context.getResources().getQuantityString(R.plurals.format_gtp_session_count, plurals, formatArgs);
  }

  public String formatMegabytes(Object... formatArgs) {
    return context.getString(R.string.format_megabytes, formatArgs);
  }

  public String formatPaidDate(Object... formatArgs) {
    return context.getString(R.string.format_paid_date, formatArgs);
  }

  public String formatPrice(Object... formatArgs) {
    return context.getString(R.string.format_price, formatArgs);
  }

  // The two ends are placed by index. Passing the larger value first prints a reversed range,
  // because the formatter does not compare its arguments.
  public String formatRange(Object... formatArgs) {
    return context.getString(R.string.format_range, formatArgs);
  }

  // A cost of 0.0 prints 0.00 under %.2f. The raw getFreeShippingText exists for that case, but
  // nothing here switches between the two.
  public String formatShippingCost(Object... formatArgs) {
    return context.getString(R.string.format_shipping_cost, formatArgs);
  }

  public String formatSmartWatchName(Object... formatArgs) {
    return context.getString(R.string.format_smart_watch_name, formatArgs);
  }

  public String formatSmartWatchNumber(Object... formatArgs) {
    return context.getString(R.string.format_smart_watch_number, formatArgs);
  }

  public String formatSubmittedDate(Object... formatArgs) {
    return context.getString(R.string.format_submitted_date, formatArgs);
  }

  public String formatTitle(Object... formatArgs) {
    return context.getString(R.string.format_title, formatArgs);
  }

  public String getFreeShippingText() {
    return context.getString(R.string.free_shipping_text);
  }

  // fullAddress and formatFullAddress read different ids. Their placeholders must be checked
  // separately when either text changes.
  public String fullAddress(Object... formatArgs) {
    return context.getString(R.string.full_address, formatArgs);
  }

  public String fullDescription(Object... formatArgs) {
    return context.getString(R.string.full_description, formatArgs);
  }

  public String generalErrorHeader(Object... formatArgs) {
    return context.getString(R.string.general_error_header, formatArgs);
  }

  public String generalErrorSubheader(Object... formatArgs) {
    return context.getString(R.string.general_error_subheader, formatArgs);
  }

  public String getAcknowledgeButton(Object... formatArgs) {
    return context.getString(R.string.acknowledge_button, formatArgs);
  }

  public String getAdditionalLinesDescription(Object... formatArgs) {
    return context.getString(R.string.additional_lines_description, formatArgs);
  }

  public String getAdditionalLinesDisplay(Object... formatArgs) {
    return context.getString(R.string.additional_lines_display, formatArgs);
  }

  public String getAutoPayDateText(Object... formatArgs) {
    return context.getString(R.string.auto_pay_date_text, formatArgs);
  }

  public String getBalanceTitle(Object... formatArgs) {
    return context.getString(R.string.balance_title, formatArgs);
  }

  public String getBillingCycleText(Object... formatArgs) {
    return context.getString(R.string.billing_cycle_text, formatArgs);
  }

  public String getBillingDisclosureLink(Object... formatArgs) {
    return context.getString(R.string.billing_disclosure_link, formatArgs);
  }

  public String getBtgLinesDescription(int plurals, Object... formatArgs) {
    return context.getResources().getQuantityString(R.plurals.btg_lines_description, plurals, formatArgs);
  }

  public String getByTheGigDescription(Object... formatArgs) {
    return context.getString(R.string.by_the_gig_description, formatArgs);
  }

  public String getCallSupportButton(Object... formatArgs) {
    return context.getString(R.string.call_support_button, formatArgs);
  }

  public String getCallbackConfirmDescription(Object... formatArgs) {
    return context.getString(R.string.callback_confirm_description, formatArgs);
  }

  public String getCallbackFailDescription(Object... formatArgs) {
    return context.getString(R.string.callback_fail_description, formatArgs);
  }

  public String getCallbackFailTitle(Object... formatArgs) {
    return context.getString(R.string.callback_fail_title, formatArgs);
  }

  public String getCallbackSuccessDescription(Object... formatArgs) {
    return context.getString(R.string.callback_success_description, formatArgs);
  }

  public String getCardDescription(Object... formatArgs) {
    return context.getString(R.string.card_description, formatArgs);
  }

  public String getCardHolder(Object... formatArgs) {
    return context.getString(R.string.card_holder, formatArgs);
  }

  // Pass the last four digits as a String, or use %04d in the text. The digits 0042 held in an int
  // print as 42 under %d.
  public String getCardLastFour(Object... formatArgs) {
    return context.getString(R.string.card_last_four, formatArgs);
  }

  public String getCardLastFourDescription(Object... formatArgs) {
    return context.getString(R.string.card_last_four_description, formatArgs);
  }

  public String getColorAndCapacityText(Object... formatArgs) {
    return context.getString(R.string.color_and_capacity_text, formatArgs);
  }

  public String getCostText(Object... formatArgs) {
    return context.getString(R.string.cost_text, formatArgs);
  }

  public String getCurrentCycleTitle(Object... formatArgs) {
    return context.getString(R.string.current_cycle_title, formatArgs);
  }

  public String getDefaultLineKey(Object... formatArgs) {
    return context.getString(R.string.default_line_key, formatArgs);
  }

  public String getDefaultNameText(Object... formatArgs) {
    return context.getString(R.string.default_name_text, formatArgs);
  }

  public String getDetailText(Object... formatArgs) {
    return context.getString(R.string.detail_text, formatArgs);
  }

  public String getDevicePaymentHeader(Object... formatArgs) {
    return context.getString(R.string.device_payment_header, formatArgs);
  }

  public String getEditAmountTitle(Object... formatArgs) {
    return context.getString(R.string.edit_amount_title, formatArgs);
  }

  public String getEsimItemName(Object... formatArgs) {
    return context.getString(R.string.esim_item_name, formatArgs);
  }

  public String getEstimatedDate(Object... formatArgs) {
    return context.getString(R.string.estimated_date, formatArgs);
  }

  public String getExpirationDate(Object... formatArgs) {
    return context.getString(R.string.expiration_date, formatArgs);
  }

  public String getFeesLabel(Object... formatArgs) {
    return context.getString(R.string.fees_label, formatArgs);
  }

  public String getFieldHint(Object... formatArgs) {
    return context.getString(R.string.field_hint, formatArgs);
  }

  public String getGoDescription(Object... formatArgs) {
    return context.getString(R.string.go_description, formatArgs);
  }

  // If both time and date come from one value, %1$tR and %1$tD both reuse argument 1. A single
  // Calendar then fills both, and no second argument is needed.
  public String getGtpEndTimeAndDate(Object... formatArgs) {
    return context.getString(R.string.gtp_end_time_and_date, formatArgs);
  }

  public String getGtpEndsTime(Object... formatArgs) {
    return context.getString(R.string.gtp_ends_time, formatArgs);
  }

  public String getHdPassPrice(Object... formatArgs) {
    return context.getString(R.string.hd_pass_price, formatArgs);
  }

  public String getInsuranceText(Object... formatArgs) {
    return context.getString(R.string.insurance_text, formatArgs);
  }

  public String getInvalidAddressError(Object... formatArgs) {
    return context.getString(R.string.invalid_address_error, formatArgs);
  }

  public String getItsAmount(Object... formatArgs) {
    return context.getString(R.string.its_amount, formatArgs);
  }

  public String getLineCancelled(Object... formatArgs) {
    return context.getString(R.string.line_cancelled, formatArgs);
  }

  public String getLineDataHeader(Object... formatArgs) {
    return context.getString(R.string.line_data_header, formatArgs);
  }

  public String getLineOptionsHeader(Object... formatArgs) {
    return context.getString(R.string.line_options_header, formatArgs);
  }

  public String getLineSuspended(Object... formatArgs) {
    return context.getString(R.string.line_suspended, formatArgs);
  }

  public String getLineTitle(Object... formatArgs) {
    return context.getString(R.string.line_title, formatArgs);
  }

  public String getLinkText(Object... formatArgs) {
    return context.getString(R.string.link_text, formatArgs);
  }

  public String getMexCountryCode(Object... formatArgs) {
    return context.getString(R.string.mex_country_code, formatArgs);
  }

  // No comparison happens here. The caller decides when an amount is below the minimum and passes
  // the threshold only for display.
  public String getMinimumAmountError(Object... formatArgs) {
    return context.getString(R.string.minimum_amount_error, formatArgs);
  }

  public String getMonthlyPriceLabel(Object... formatArgs) {
    return context.getString(R.string.monthly_price_label, formatArgs);
  }

  public String getNextPaymentAmountLabel(Object... formatArgs) {
    return context.getString(R.string.next_payment_amount_label, formatArgs);
  }

  public String getNoChargePrice(Object... formatArgs) {
    return context.getString(R.string.no_charge_price, formatArgs);
  }

  // This reads no_network_message, a different id from getNoNetworkMsg. Changing one text does not
  // change the other.
  public String getNoNetworkMessage(Object... formatArgs) {
    return context.getString(R.string.no_network_message, formatArgs);
  }

  public String getOneTimeCreditTitle(Object... formatArgs) {
    return context.getString(R.string.one_time_credit_title, formatArgs);
  }

  // This getter and oneTimePaymentTitle read the same id with the same formatting, so both always
  // return identical text for the same arguments.
  public String getOneTimePaymentTitle(Object... formatArgs) {
    return context.getString(R.string.one_time_payment_title, formatArgs);
  }

  public String getPastDueAmount(Object... formatArgs) {
    return context.getString(R.string.past_due_amount, formatArgs);
  }

  public String getPastDueBillSubtitle(Object... formatArgs) {
    return context.getString(R.string.past_due_bill_subtitle, formatArgs);
  }

  public String getPastDueSuspendedMessage(Object... formatArgs) {
    return context.getString(R.string.past_due_suspended_message, formatArgs);
  }

  public String getPaymentHeader(Object... formatArgs) {
    return context.getString(R.string.payment_header, formatArgs);
  }

  public String getPaymentTypeLabel(Object... formatArgs) {
    return context.getString(R.string.payment_type_label, formatArgs);
  }

  public String getPendingBillSubtitle(Object... formatArgs) {
    return context.getString(R.string.pending_bill_subtitle, formatArgs);
  }

  public String getPhonePaymentHeader(Object... formatArgs) {
    return context.getString(R.string.phone_payment_header, formatArgs);
  }

  public String getPriceText(Object... formatArgs) {
    return context.getString(R.string.price_text, formatArgs);
  }

  public String getPriceUnavailable(Object... formatArgs) {
    return context.getString(R.string.price_unavailable, formatArgs);
  }

  // This getter and rateUnavailable read the same id in the same way, so changing that resource's
  // placeholders affects the callers of both.
  public String getRateUnavailable(Object... formatArgs) {
    return context.getString(R.string.rate_unavailable, formatArgs);
  }

  // returnTitle reads this same id, so both getters need their callers checked when the text's
  // placeholders change.
  public String getReturnTitle(Object... formatArgs) {
    return context.getString(R.string.return_title, formatArgs);
  }

  public String getReturnedItemTitle(Object... formatArgs) {
    return context.getString(R.string.returned_item_title, formatArgs);
  }

  public String getReversedCreditTitle(Object... formatArgs) {
    return context.getString(R.string.reversed_credit_title, formatArgs);
  }

  public String getScreenErrorAction(Object... formatArgs) {
    return context.getString(R.string.screen_error_action, formatArgs);
  }

  public String getServiceProviderFees(Object... formatArgs) {
    return context.getString(R.string.service_provider_fees, formatArgs);
  }

  public String getSharedByTheGigDescription(Object... formatArgs) {
    return context.getString(R.string.shared_by_the_gig_description, formatArgs);
  }

  public String getSharedByTheGigPrice(Object... formatArgs) {
    return context.getString(R.string.shared_by_the_gig_price, formatArgs);
  }

  public String getSmartWatchCount(int plurals, Object... formatArgs) {
    return context.getResources().getQuantityString(R.plurals.smart_watch_count, plurals, formatArgs);
  }

  public String getSmartWatchDescription(int plurals, Object... formatArgs) {
    return context.getResources().getQuantityString(R.plurals.smart_watch_description, plurals, formatArgs);
  }

  public String getStatementAmount(Object... formatArgs) {
    return context.getString(R.string.statement_amount, formatArgs);
  }

  public String getStatementTitle(Object... formatArgs) {
    return context.getString(R.string.statement_title, formatArgs);
  }

  public String getSubmitCallbackButton(Object... formatArgs) {
    return context.getString(R.string.submit_callback_button, formatArgs);
  }

  public String getSupportMessage(Object... formatArgs) {
    return context.getString(R.string.support_message, formatArgs);
  }

  public String getSwitchPlanOptionsHeader(Object... formatArgs) {
    return context.getString(R.string.switch_plan_options_header, formatArgs);
  }

  public String getTaxesAndFees(Object... formatArgs) {
    return context.getString(R.string.taxes_and_fees, formatArgs);
  }

  public String getTaxesAndFeesDisclaimer(Object... formatArgs) {
    return context.getString(R.string.taxes_and_fees_disclaimer, formatArgs);
  }

  public String getTaxesLabel(Object... formatArgs) {
    return context.getString(R.string.taxes_label, formatArgs);
  }

  public String getTotalCostText(Object... formatArgs) {
    return context.getString(R.string.total_cost_text, formatArgs);
  }

  public String getTradeInActionLabel(Object... formatArgs) {
    return context.getString(R.string.trade_in_action_label, formatArgs);
  }

  public String getTradeInDeviceName(Object... formatArgs) {
    return context.getString(R.string.trade_in_device_name, formatArgs);
  }

  public String getTradeInValue(Object... formatArgs) {
    return context.getString(R.string.trade_in_value, formatArgs);
  }

  // The int picks the form by line count. A price in the text is a separate argument, and the
  // no-price variant below uses a different id with its own placeholders.
  public String getUnlimitedLinesDescription(int plurals, Object... formatArgs) {
    return context.getResources().getQuantityString(R.plurals.unlimited_lines_description, plurals, formatArgs);
  }

  // This id has its own items, so the argument list that fits getUnlimitedLinesDescription may
  // have too many or too few values for this text.
  public String getUnlimitedLinesDescriptionNoPrice(int plurals, Object... formatArgs) {
    return context.getResources().getQuantityString(R.plurals.unlimited_lines_description_no_price, plurals, formatArgs);
  }

  public String getUnlimitedLinesPlanPriceDescription(int plurals, Object... formatArgs) {
    return context.getResources().getQuantityString(R.plurals.unlimited_lines_plan_price_description, plurals, formatArgs);
  }

  public String getUnlimitedLinesText(int plurals, Object... formatArgs) {
    return context.getResources().getQuantityString(R.plurals.unlimited_lines_text, plurals, formatArgs);
  }

  public String getUnlimitedTiersSwitchSubtitleUsrUnlPlusScheduled(Object... formatArgs) {
    return context.getString(R.string.unlimited_tiers_switch_subtitle_usr_unl_plus_scheduled, formatArgs);
  }

  public String getUnlimitedTiersSwitchSubtitleUsrUnlPremiumScheduled(Object... formatArgs) {
    return context.getString(R.string.unlimited_tiers_switch_subtitle_usr_unl_premium_scheduled, formatArgs);
  }

  public String getUnlimitedTitle(Object... formatArgs) {
    return context.getString(R.string.unlimited_title, formatArgs);
  }

  public String getViewPlanFeaturesAvailable(Object... formatArgs) {
    return context.getString(R.string.view_plan_features_available, formatArgs);
  }

  public String getGlobalTravelPassFeeMessage() {
    return context.getString(R.string.global_travel_pass_fee_message);
  }

  public String getGlobalTravelPassFeeTitle() {
    return context.getString(R.string.global_travel_pass_fee_title);
  }

  // The help text comes in two pieces fetched separately, so placeholders in one piece can only
  // take arguments passed to that call.
  public String helpPrefix(Object... formatArgs) {
    return context.getString(R.string.help_prefix, formatArgs);
  }

  public String helpSuffix(Object... formatArgs) {
    return context.getString(R.string.help_suffix, formatArgs);
  }

  public String iccidLabel(Object... formatArgs) {
    return context.getString(R.string.iccid_label, formatArgs);
  }

  public String ildRatesTitle(Object... formatArgs) {
    return context.getString(R.string.ild_rates_title, formatArgs);
  }

  public String ildSecondaryText(Object... formatArgs) {
    return context.getString(R.string.ild_secondary_text, formatArgs);
  }

  public String imeiDetail(Object... formatArgs) {
    return context.getString(R.string.imei_detail, formatArgs);
  }

  public String imeiFooter(Object... formatArgs) {
    return context.getString(R.string.imei_footer, formatArgs);
  }

  public String imeiLabel(Object... formatArgs) {
    return context.getString(R.string.imei_label, formatArgs);
  }

  public String inTransitText(Object... formatArgs) {
    return context.getString(R.string.in_transit_text, formatArgs);
  }

  // If the charge is a %.2f placeholder, BigDecimal arguments round half up on their exact value,
  // so 33.335 prints 33.34.
  public String installmentCharge(Object... formatArgs) {
    return context.getString(R.string.installment_charge, formatArgs);
  }

  public String getLearnMoreLinkText() {
    return context.getString(R.string.learn_more_link_text);
  }

  public String lineServiceCharge(Object... formatArgs) {
    return context.getString(R.string.line_service_charge, formatArgs);
  }

  // This returns the same id raw, while getMboCustomerGateway formats it. Their results match only
  // while the stored text holds no percent sign.
  public String getMbocustomerGateway() {
    return context.getString(R.string.mbocustomer_gateway);
  }

  // messageCount and messagesCount read separate plural ids and share only the locale's selection
  // rules.
  public String messageCount(int plurals, Object... formatArgs) {
    return context.getResources().getQuantityString(R.plurals.message_count, plurals, formatArgs);
  }

  public String messagesCount(int plurals, Object... formatArgs) {
    return context.getResources().getQuantityString(R.plurals.messages_count, plurals, formatArgs);
  }

  public String modelLabel(Object... formatArgs) {
    return context.getString(R.string.model_label, formatArgs);
  }

  public String monthlyCharge(Object... formatArgs) {
    return context.getString(R.string.monthly_charge, formatArgs);
  }

  public String ndelActionText(Object... formatArgs) {
    return context.getString(R.string.ndel_action_text, formatArgs);
  }

  public String getNewRelicToken() {
    return context.getString(R.string.new_relic_token);
  }

  public String getNoPendingPayment() {
    return context.getString(R.string.no_pending_payment);
  }

  public String getOneTimePayment() {
    return context.getString(R.string.one_time_payment);
  }

  // This is the same lookup as getOneTimePaymentTitle, so the two always return the same text for
  // the same arguments.
  public String oneTimePaymentTitle(Object... formatArgs) {
    return context.getString(R.string.one_time_payment_title, formatArgs);
  }

  public String orderCancelledTitle(Object... formatArgs) {
    return context.getString(R.string.order_cancelled_title, formatArgs);
  }

  public String orderDeliveredTitle(Object... formatArgs) {
    return context.getString(R.string.order_delivered_title, formatArgs);
  }

  public String orderDeliveryText(Object... formatArgs) {
    return context.getString(R.string.order_delivery_text, formatArgs);
  }

  // The type is just another argument here. No branching on it happens in this getter, so the text
  // must read correctly for every type a caller passes.
  public String orderDeliveryTextForType(Object... formatArgs) {
    return context.getString(R.string.order_delivery_text_for_type, formatArgs);
  }

  public String orderItemSubheading(Object... formatArgs) {
    return context.getString(R.string.order_item_subheading, formatArgs);
  }

  public String orderItemTitle(Object... formatArgs) {
    return context.getString(R.string.order_item_title, formatArgs);
  }

  public String orderPlacedStatus(Object... formatArgs) {
    return context.getString(R.string.order_placed_status, formatArgs);
  }

  public String orderRefundTitle(Object... formatArgs) {
    return context.getString(R.string.order_refund_title, formatArgs);
  }

  public String orderSubmittedTitle(Object... formatArgs) {
    return context.getString(R.string.order_submitted_title, formatArgs);
  }

  public String orderTitle(Object... formatArgs) {
    return context.getString(R.string.order_title, formatArgs);
  }

  public String orderTotalLabel(Object... formatArgs) {
    return context.getString(R.string.order_total_label, formatArgs);
  }

  public String paidAutopayDueText(Object... formatArgs) {
    return context.getString(R.string.paid_autopay_due_text, formatArgs);
  }

  // With a Calendar under %tB or %td, the output uses the resources' locale. A long argument is
  // read as milliseconds, not seconds.
  public String paidOnDate(Object... formatArgs) {
    return context.getString(R.string.paid_on_date, formatArgs);
  }

  public String paidOneTimePaymentText(Object... formatArgs) {
    return context.getString(R.string.paid_one_time_payment_text, formatArgs);
  }

  public String paidPaymentTitle(Object... formatArgs) {
    return context.getString(R.string.paid_payment_title, formatArgs);
  }

  public String paidQuickPaymentText(Object... formatArgs) {
    return context.getString(R.string.paid_quick_payment_text, formatArgs);
  }

  public String pairedDeviceTitle(Object... formatArgs) {
    return context.getString(R.string.paired_device_title, formatArgs);
  }

  public String getPairedLinesTransferText() {
    return context.getString(R.string.paired_lines_transfer_text);
  }

  public String parentOrderLabel(Object... formatArgs) {
    return context.getString(R.string.parent_order_label, formatArgs);
  }

  public String partialShipmentOrderText(Object... formatArgs) {
    return context.getString(R.string.partial_shipment_order_text, formatArgs);
  }

  public String pastDueAmountText(Object... formatArgs) {
    return context.getString(R.string.past_due_amount_text, formatArgs);
  }

  public String pastDueText(Object... formatArgs) {
    return context.getString(R.string.past_due_text, formatArgs);
  }

  public String pastUsageAmount(Object... formatArgs) {
    return context.getString(R.string.past_usage_amount, formatArgs);
  }

  // The range is filled in index order. A translation may reorder the dates with %2$s and %1$s
  // without any change by the caller.
  public String pastUsageDateRange(Object... formatArgs) {
    return context.getString(R.string.past_usage_date_range, formatArgs);
  }

  public String paymentActionTitle(Object... formatArgs) {
    return context.getString(R.string.payment_action_title, formatArgs);
  }

  public String paymentStatusSubtitle(Object... formatArgs) {
    return context.getString(R.string.payment_status_subtitle, formatArgs);
  }

  public String pendingAutoPayDueText(Object... formatArgs) {
    return context.getString(R.string.pending_auto_pay_due_text, formatArgs);
  }

  public String pendingAutoPaySubtitle(Object... formatArgs) {
    return context.getString(R.string.pending_auto_pay_subtitle, formatArgs);
  }

  public String pendingAutoPayText(Object... formatArgs) {
    return context.getString(R.string.pending_auto_pay_text, formatArgs);
  }

  public String pendingPaymentTitle(Object... formatArgs) {
    return context.getString(R.string.pending_payment_title, formatArgs);
  }

  // A pending number passed as a String keeps its spacing and leading zeros. A long under %d drops
  // any leading zero.
  public String pendingPhoneNumber(Object... formatArgs) {
    return context.getString(R.string.pending_phone_number, formatArgs);
  }

  public String pendingStatus(Object... formatArgs) {
    return context.getString(R.string.pending_status, formatArgs);
  }

  public String phoneDisplayName(Object... formatArgs) {
    return context.getString(R.string.phone_display_name, formatArgs);
  }

  public String planCharge(Object... formatArgs) {
    return context.getString(R.string.plan_charge, formatArgs);
  }

  public String plusPlanName(Object... formatArgs) {
    return context.getString(R.string.plus_plan_name, formatArgs);
  }

  public String portInPhoneText(Object... formatArgs) {
    return context.getString(R.string.port_in_phone_text, formatArgs);
  }

  public String premiumPlanName(Object... formatArgs) {
    return context.getString(R.string.premium_plan_name, formatArgs);
  }

  public String queryHint(Object... formatArgs) {
    return context.getString(R.string.query_hint, formatArgs);
  }

  // This repeats getRateUnavailable's lookup on the same id, so both getters return identical text
  // for the same arguments.
  public String rateUnavailable(Object... formatArgs) {
    return context.getString(R.string.rate_unavailable, formatArgs);
  }

  public String refundDateText(Object... formatArgs) {
    return context.getString(R.string.refund_date_text, formatArgs);
  }

  public String refundTitle(Object... formatArgs) {
    return context.getString(R.string.refund_title, formatArgs);
  }

  public String residentialAccountLabel(Object... formatArgs) {
    return context.getString(R.string.residential_account_label, formatArgs);
  }

  // resultsCountText and searchResultsCountText read different ids and are not plural resources.
  // Neither changes its wording with the count.
  public String resultsCountText(Object... formatArgs) {
    return context.getString(R.string.results_count_text, formatArgs);
  }

  public String returnChangeTitle(Object... formatArgs) {
    return context.getString(R.string.return_change_title, formatArgs);
  }

  public String getReturnError() {
    return context.getString(R.string.return_error);
  }

  public String returnExchangeTitle(Object... formatArgs) {
    return context.getString(R.string.return_exchange_title, formatArgs);
  }

  // This reads return_title like getReturnTitle, so the two getters always agree for the same
  // arguments.
  public String returnTitle(Object... formatArgs) {
    return context.getString(R.string.return_title, formatArgs);
  }

  public String roamingRatesTitle(Object... formatArgs) {
    return context.getString(R.string.roaming_rates_title, formatArgs);
  }

  public String scheduledDate(Object... formatArgs) {
    return context.getString(R.string.scheduled_date, formatArgs);
  }

  public String searchResultsCountText(Object... formatArgs) {
    return context.getString(R.string.search_results_count_text, formatArgs);
  }

  public String getSecondSeparatorCardTitle() {
    return context.getString(R.string.second_separator_card_title);
  }

  public String getSeparatorCardTitle() {
    return context.getString(R.string.separator_card_title);
  }

  public String shippedOn(Object... formatArgs) {
    return context.getString(R.string.shipped_on, formatArgs);
  }

  // The short and full address texts come from separate ids. Fields omitted here are simply not
  // among this text's placeholders, and extra arguments passed anyway are ignored.
  public String shortAddress(Object... formatArgs) {
    return context.getString(R.string.short_address, formatArgs);
  }

  public String smartWatchDisplayName(Object... formatArgs) {
    return context.getString(R.string.smart_watch_display_name, formatArgs);
  }

  public String smartWatchPlanLabel(Object... formatArgs) {
    return context.getString(R.string.smart_watch_plan_label, formatArgs);
  }

  public String statementPaymentTitle(Object... formatArgs) {
    return context.getString(R.string.statement_payment_title, formatArgs);
  }

  public String storageLabel(Object... formatArgs) {
    return context.getString(R.string.storage_label, formatArgs);
  }

  public String tabletLabel(Object... formatArgs) {
    return context.getString(R.string.tablet_label, formatArgs);
  }

  public String totalCostLabel(Object... formatArgs) {
    return context.getString(R.string.total_cost_label, formatArgs);
  }

  public String tradeInCredit(Object... formatArgs) {
    return context.getString(R.string.trade_in_credit, formatArgs);
  }

  public String tradeInOfferCredit(Object... formatArgs) {
    return context.getString(R.string.trade_in_offer_credit, formatArgs);
  }

  public String tradeInOfferText(Object... formatArgs) {
    return context.getString(R.string.trade_in_offer_text, formatArgs);
  }

  public String travelPassCharge(Object... formatArgs) {
    return context.getString(R.string.travel_pass_charge, formatArgs);
  }

  // Only the int chooses the form. Under English rules, 1 gives the one form and every other
  // value, 0 included, gives the other form.
  public String travelPassesCount(int plurals, Object... formatArgs) {
    return context.getResources().getQuantityString(R.plurals.travel_passes_count, plurals, formatArgs);
  }

  public String unlimitedPlanLabel(Object... formatArgs) {
    return context.getString(R.string.unlimited_plan_label, formatArgs);
  }

  public String getUnpairedLineTransferText() {
    return context.getString(R.string.unpaired_line_transfer_text);
  }

  public String upcomingText(Object... formatArgs) {
    return context.getString(R.string.upcoming_text, formatArgs);
  }

  public String getUpdateActionLabel() {
    return context.getString(R.string.update_action_label);
  }

  public String upgradeActionText(Object... formatArgs) {
    return context.getString(R.string.upgrade_action_text, formatArgs);
  }

  public String upgradeTitle(Object... formatArgs) {
    return context.getString(R.string.upgrade_title, formatArgs);
  }

  public String weeklyAirTalkCharge(Object... formatArgs) {
    return context.getString(R.string.weekly_air_talk_charge, formatArgs);
  }

  public String xmAddress(Object... formatArgs) {
    return context.getString(R.string.xm_address, formatArgs);
  }

  public String xmCbmAddress(Object... formatArgs) {
    return context.getString(R.string.xm_cbm_address, formatArgs);
  }

  // Nothing is resolved in the constructor, so a resource missing for the current configuration
  // only throws when its getter runs, as here.
  public String failedPaymentTitle(Object... formatArgs) {
    return context.getString(R.string.failed_payment_title, formatArgs);
  }
}
