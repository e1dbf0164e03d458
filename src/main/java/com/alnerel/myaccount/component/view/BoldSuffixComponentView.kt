/*
 * Adds a bold, coloured suffix to the cycle and autoPay text views of the inherited view holder,
 * and a click callback for the whole item. Both text setters build the same spanned string and
 * differ only in which view receives it.
 */
package com.alnerel.myaccount.component.view

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.annotation.ColorInt

class BoldSuffixComponentView(
) : BillingCurrentCycleView() {
    /**
     * Both spans start at the end of text, so they cover the added space and boldText. With text
     * "Total" and boldText "12", the result "Total 12" is styled from index 5 to 8 and "Total"
     * stays plain.
     */
    fun setTitleWithBoldSuffix(text: String, boldText: String, @ColorInt color: Int) {
        val stringBuilder: SpannableStringBuilder =
            SpannableStringBuilder()
                .append(text)
        val colorSpan = ForegroundColorSpan(color)
        val colorSpanStart: Int = stringBuilder.length
        val boldSpan = StyleSpan(Typeface.BOLD)
        val boldSpanStart: Int = stringBuilder.length
        stringBuilder.append(" $boldText")
        // With INCLUSIVE_EXCLUSIVE, characters inserted at a span's start take on its styling,
        // while characters inserted at its end do not.
        stringBuilder.setSpan(boldSpan, boldSpanStart, stringBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        stringBuilder.setSpan(colorSpan, colorSpanStart, stringBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        viewHolder.cycle.let {
            // The builder is wrapped in an immutable SpannedString before it is handed to the
            // view.
            it.text = SpannedString(stringBuilder)
        }
    }

    fun setSubtitleWithBoldSuffix(text: String, boldText: String, @ColorInt color: Int) {
        val stringBuilder: SpannableStringBuilder =
            SpannableStringBuilder()
                .append(text)
        val colorSpan = ForegroundColorSpan(color)
        val colorSpanStart: Int = stringBuilder.length
        val boldSpan = StyleSpan(Typeface.BOLD)
        val boldSpanStart: Int = stringBuilder.length
        stringBuilder.append(" $boldText")
        stringBuilder.setSpan(boldSpan, boldSpanStart, stringBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        stringBuilder.setSpan(colorSpan, colorSpanStart, stringBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        viewHolder.autoPay.let {
            it.text = SpannedString(stringBuilder)
        }
    }

    fun setOnClickBehavior(behavior: () -> Unit) {
        viewHolder.itemView.setOnClickListener { behavior() }
    }
}
