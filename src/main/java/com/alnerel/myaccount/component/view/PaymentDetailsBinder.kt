/*
 * Builds two-part labels in which a plain leading string is followed by a space and then a value.
 * Only the value is given the caller's colour and bold weight. Both setters follow the same steps:
 * append the prefix and a space, record the current length, append the value, then span from that
 * mark to the end. The result is frozen into an immutable SpannedString before being set on the
 * view.
 */
package com.alnerel.myaccount.component.view

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

class PaymentDetailsBinder : NextPaymentMessageView() {

    fun setNextAutoPay(nextAutoPay: String, date: String, autoPayColor: Int) {
        viewHolder.nextAutoPay.apply {
            val snippet = SpannableStringBuilder().apply {
                append(nextAutoPay)
                append(" ")
                val boldStyle = StyleSpan(Typeface.BOLD)
                // The span start is taken after the space, so only the date is styled. For
                // example, a 12-character nextAutoPay puts the start at 13, and a 10-character
                // date ends the span at 23.
                val autoPayMessageStart = length
                val autoPayColorSpan = ForegroundColorSpan(autoPayColor)
                append(date)
                // Spans are set after the date is appended so that length already marks its end;
                // setting them earlier would give an empty span.
                setSpan(
                    autoPayColorSpan,
                    autoPayMessageStart,
                    length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    boldStyle,
                    autoPayMessageStart,
                    length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
            // Copying into SpannedString freezes the text, so the inclusive/exclusive flags no
            // longer matter once it is shown.
            text = SpannedString(snippet)
        }
    }

    fun setBillingCycle(billingCycle: String, title: String, color: Int) {
        viewHolder.billingCycle.apply {
            val snippet = SpannableStringBuilder().apply {
                append(billingCycle)
                append(" ")
                val boldStyle = StyleSpan(Typeface.BOLD)
                // Same offset logic as setNextAutoPay: the title starts one past the billingCycle
                // text plus its space.
                val boldStart = length
                val boldColor = ForegroundColorSpan(color)
                append(title)
                setSpan(
                    boldColor,
                    boldStart,
                    length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    boldStyle,
                    boldStart,
                    length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
            text = SpannedString(snippet)
        }
    }

    fun setMessage(message: String) {
        viewHolder.message.text = message
    }
}
