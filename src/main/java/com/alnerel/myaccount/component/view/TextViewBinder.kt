/*
 * Wraps one TextView and applies text, styling, alignment and visibility to it. setLinkifiedText
 * is the involved path: it styles each listed fragment where it occurs in the text, colors the
 * link that follows the prefix and makes it clickable, and then sets the result as spannable text.
 * The other methods each change a single attribute and can be called in any order.
 */
package com.alnerel.myaccount.component.view

import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.LinkifiedTextModel
import com.alnerel.myaccount.model.FontedText
import com.alnerel.myaccount.model.StyleSpec
import com.alnerel.myaccount.utility.getAppearanceStyle
import com.alnerel.myaccount.utility.getSemanticColor

class TextViewBinder(private val textView: TextView) {
    fun setPlainText(text: CharSequence) {
        textView.text = text
    }

    fun setLinkifiedText(
        text: String,
        texts: List<FontedText?>?,
        resourceProvider: AppResourceProviders,
        linkifiedTextModel: LinkifiedTextModel?
    ) {

        val spannableString = SpannableString(text)
        texts?.forEach {
            it?.text?.run {
                // A text style that resolves to an appearance id wins. It is applied at the first
                // and at the last occurrence of the fragment, which are the same range when the
                // fragment occurs once. return@forEach then skips the color branch for this
                // fragment.
                it.textStyle?.let { textStyle ->
                    textStyle.getAppearanceStyle(it.color)?.toInt()?.let { id ->
                        spannableString.setSpan(
                            TextAppearanceSpan(textView.context, id),
                            text.indexOf(this),
                            text.indexOf(this) + length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        spannableString.setSpan(
                            TextAppearanceSpan(textView.context, id),
                            text.lastIndexOf(this),
                            text.lastIndexOf(this) + length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                        // These intermediate setText calls are superseded by the final one after
                        // the loop, which carries every span.
                        textView.setText(spannableString, TextView.BufferType.SPANNABLE)
                        return@forEach
                    }
                }
                // Without a usable style, the fragment's semantic color tints only its first
                // occurrence.
                it.color?.let { color ->
                    color.getSemanticColor(resourceProvider)?.toInt()?.let {
                        spannableString.setSpan(
                            ForegroundColorSpan(it),
                            text.indexOf(this),
                            text.indexOf(this) + length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        textView.setText(spannableString, TextView.BufferType.SPANNABLE)
                    }
                }
            }
        }

        linkifiedTextModel?.linkColor?.let { linkColor ->
            linkColor.toInt()
            // The link must start right after the prefix. With prefix "Read our " (9 chars) and
            // link "terms", the span covers 9 to 14, so the text has to begin with the prefix
            // followed directly by the link.
            val startIndex =
                linkifiedTextModel.prefix?.count() ?: 0
            spannableString.setSpan(
                ForegroundColorSpan(linkColor.toInt()),
                startIndex,
                startIndex + linkifiedTextModel.link.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        linkifiedTextModel?.run {
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    linkifiedTextModel.linkBehavior?.invoke()
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // Disable underline of the clickable span
                    ds.isUnderlineText = false
                }
            }

            // LinkMovementMethod is set only when there is a behavior, because a ClickableSpan
            // receives no taps without it. The clickable span covers the same range as the link
            // color.
            linkifiedTextModel.linkBehavior?.let {
                textView.movementMethod = LinkMovementMethod.getInstance()
                val startIndex = linkifiedTextModel.prefix?.count() ?: 0
                spannableString.setSpan(
                    clickableSpan,
                    startIndex,
                    startIndex + linkifiedTextModel.link.length,
                    0
                )
            }
        }
        // Sets the text again so the link spans added after the loop are shown, and so that text
        // without any styled fragment is set at all.
        textView.setText(spannableString, TextView.BufferType.SPANNABLE)
    }


    fun disableAllCaps() {
        textView.isAllCaps = false
    }

    fun setTextSize(size: Float) {
        textView.textSize = size
    }

    fun setTextStyle(style: Int) {
        // Keeps the current typeface and changes only its style, such as bold or italic.
        textView.setTypeface(textView.typeface, style)
    }

    fun setTextAppearanceRes(styleRes: Int) {
        // The one-argument setTextAppearance exists from API 23; older versions need the
        // deprecated overload that takes a context.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            textView.setTextAppearance(styleRes)
        } else {
            @Suppress("DEPRECATION")
            textView.setTextAppearance(textView.context, styleRes)
        }
    }

    fun setAlignment(alignment: StyleSpec.Alignment) {
        // START and END follow layout direction, so LEFT and RIGHT swap in right-to-left locales;
        // CENTER centers only horizontally.
        textView.gravity = when (alignment) {
            StyleSpec.Alignment.LEFT-> Gravity.START
            StyleSpec.Alignment.RIGHT-> Gravity.END
            StyleSpec.Alignment.CENTER -> Gravity.CENTER_HORIZONTAL
        }
    }

    fun show() {
        textView.visibility = View.VISIBLE
    }

    fun hide() {
        // GONE also removes the view from layout, not just from sight.
        textView.visibility = View.GONE
    }
}
