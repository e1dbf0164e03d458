/*
 * Drives the header's action area through its viewHolder: it shows or hides both button containers
 * together, forwards button clicks to caller lambdas, and sets the disclaimer text. The heading
 * and subtitle setters build their text the same way: the plain text, then a space and the
 * upper-cased bold text, with bold and color spans covering only that appended tail.
 */
package com.alnerel.myaccount.component.view

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import java.util.Locale

class ActionsComponent : PaymentSummaryHeaderView() {

    /**
     * GONE removes both containers from layout, so the space they used collapses, unlike
     * INVISIBLE.
     */
    fun hideActions() {
        viewHolder.secondaryButtonContainer.visibility = View.GONE
        viewHolder.primaryButtonContainer.visibility = View.GONE
    }

    /**
     * Each call replaces the button's earlier listener, so only the last lambda passed runs on a
     * click.
     */
    fun setPrimaryClickListener(behavior: () -> Unit) {
        viewHolder.primaryButton.setOnClickListener { behavior.invoke() }
    }

    fun setSecondaryClickListener(behavior: () -> Unit) {
        viewHolder.secondaryButton.setOnClickListener { behavior.invoke() }
    }

    /**
     * Both span starts are read after the plain text, so bold and color cover the same range,
     * including the added space: text "Due" and boldText "today" give "Due TODAY", styled from 3
     * to 9. Uppercasing with Locale.US keeps the result the same whatever the device locale is.
     */
    fun setHeadlineText(text: String, boldText: String, color: Int) {
        viewHolder.heading.text = SpannedString(
            SpannableStringBuilder().apply {
                append(text)
                val colorSpan = ForegroundColorSpan(color)
                val colorStart = length
                val boldSpan = StyleSpan(Typeface.BOLD)
                val boldStart = length
                append(" ${boldText.uppercase(Locale.US)}")
                setSpan(
                    boldSpan,
                    boldStart,
                    length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    colorSpan,
                    colorStart,
                    length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
        )
    }

    /**
     * Same styling as setHeadlineText, applied to the subtitle view instead of the heading.
     */
    fun setSubtitleText(text: String, boldText: String, color: Int) {
        viewHolder.subtitle.text = SpannedString(
            SpannableStringBuilder().apply {
                append(text)
                val colorSpan = ForegroundColorSpan(color)
                val colorStart = length
                val boldSpan = StyleSpan(Typeface.BOLD)
                val boldStart = length
                append(" ${boldText.uppercase(Locale.US)}")
                setSpan(
                    boldSpan,
                    boldStart,
                    length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    colorSpan,
                    colorStart,
                    length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
        )
    }

    fun showActions() {
        viewHolder.secondaryButtonContainer.visibility = View.VISIBLE
        viewHolder.primaryButtonContainer.visibility = View.VISIBLE
    }

    fun setDisclaimerText(text: String) {
        viewHolder.disclaimer.text = text
    }
}
