/*
 * Fills the billing summary row through the inherited viewHolder: it sets the amount text, builds
 * two label lines that each end in a bold, colored, upper-case value, and attaches click actions
 * to the pay-full-balance control and both view-bill controls. Each setter works on its own, so
 * they can be called in any order.
 */
package com.alnerel.myaccount.component.view

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

import androidx.core.text.toSpanned

import java.util.Locale

class BillingInfoComponent : NextPaymentSummaryView() {
    fun setAmount(amount: String) {
        viewHolder.amount.text = amount
    }

    fun setBillingCycleAndTitle(billingCycle: String, title: String, color: Int) {
        // The title follows in bold, upper case and the given color
        viewHolder.billingCycle.text = SpannableStringBuilder().apply {
            append(billingCycle)
            append(" ")
            StyleSpan(Typeface.BOLD).let {
                val boldStart = length
                ForegroundColorSpan(color).let {
                    val colorStart = length
                    // Locale.US makes the upper-casing ignore the device locale's case rules.
                    append(title.toUpperCase(Locale.US))
                    // Both spans start at the same offset. For billingCycle "Monthly" and title
                    // "due", the text is "Monthly DUE", and both spans cover offsets 8 to 11.
                    setSpan(it, colorStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
                setSpan(it, boldStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        }.toSpanned()
    }

    fun setBillingClickBehavior(behavior: () -> Unit) {
        viewHolder.payFullBalance.setOnClickListener { behavior() }
    }

    fun setNextAutoPay(nextAutoPay: String, date: String, color: Int) {
        // The date follows in bold, upper case and the given color
        viewHolder.nextAutoPay.text = SpannableStringBuilder().apply {
            append(nextAutoPay)
            append(" ")
            StyleSpan(Typeface.BOLD).let {
                val boldStart = length
                ForegroundColorSpan(color).let {
                    val colorStart = length
                    append(date.toUpperCase(Locale.US))
                    setSpan(it, colorStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
                setSpan(it, boldStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        }.toSpanned()
    }

    /**
     * Both view-bill controls run the same action.
     */
    fun setFooterClickBehaviors(behavior: () -> Unit) {
        viewHolder.viewBillPrimary.setOnClickListener { behavior() }
        viewHolder.viewBillSecondary.setOnClickListener { behavior() }
    }
}
