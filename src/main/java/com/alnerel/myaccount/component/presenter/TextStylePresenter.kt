/*
 * Shows card item text on a TextViewBinder and then applies optional styling to it. The three
 * public bind methods all set or hide the plain text first, then hand off to one private styling
 * step. They differ only in where the style values come from, whether all caps is disabled, and
 * whether a linkified spannable is passed along.
 */
package com.alnerel.myaccount.component.presenter

import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.CardItemText
import com.alnerel.myaccount.component.model.LinkifiedTextModel
import com.alnerel.myaccount.component.view.TextViewBinder
import com.alnerel.myaccount.model.FontedText
import com.alnerel.myaccount.model.StyleSpec

class TextStylePresenter(
        private val resourceProvider: AppResourceProviders
) {
    /**
     * Each null argument leaves its view property untouched. Alignment, appearance resource, font
     * style and size are applied in that order.
     */
    private fun applyStyledText(
            view: TextViewBinder,
            text: String?,
            textStyle: Int?,
            size: Float?,
            fontStyle: Int?,
            alignment: StyleSpec.Alignment?,
            fontedTexts: List<FontedText>?,
            disableAllCaps: Boolean,
            spannable: LinkifiedTextModel?
    ) {
        alignment?.let {
            view.setAlignment(it)
        }
        textStyle?.let {
            view.setTextAppearanceRes(it)
        }
        fontStyle?.let {
            view.setTextStyle(it)
        }
        size?.let {
            view.setTextSize(it)
        }
        // On every pass, setLinkifiedText gets the whole list, so three entries mean three
        // identical calls. With a null or empty list, or null text, it is never called, and the
        // spannable then has no effect.
        fontedTexts?.let {
            for (fontedText in it) {
                if (text != null) {
                    view.setLinkifiedText(
                            text,
                            fontedTexts,
                            resourceProvider,
                            spannable
                    )
                }
            }
        }
        // False leaves caps alone rather than re-enabling them.
        if (disableAllCaps) {
            view.disableAllCaps()
        }
    }

    /**
     * Styles come from the model's own fields, and all caps stays as the view had it.
     */
    fun bindText(
            model: CardItemText,
            view: TextViewBinder
    ) {
        // Styling below still runs when the text is null and the view is hidden.
        model.text?.let {
            view.setPlainText(it)
            view.show()
        } ?: view.hide()

        applyStyledText(
                view,
                model.text,
                model.textStyle,
                model.size,
                model.fontStyle,
                model.alignment,
                model.fontedTexts,
                false,
                null
        )
    }

    /**
     * The caller's appearance, font style and size replace the model's, even when they are null.
     * Alignment is non-null, so it is always set, and all caps is always disabled.
     */
    fun bindStyledText(
            model: CardItemText,
            view: TextViewBinder,
            appearanceStyle: Int?,
            fontStyle: Int?,
            textSize: Float?,
            alignmentStyleSpec: StyleSpec.Alignment
    ) {
        model.text?.let {
            view.setPlainText(it)
            view.show()
        } ?: view.hide()

        applyStyledText(
                view,
                model.text,
                appearanceStyle,
                textSize,
                fontStyle,
                alignmentStyleSpec,
                model.fontedTexts,
                true,
                null
        )
    }

    /**
     * Like bindText, but the spannable reaches the view only through setLinkifiedText, which needs
     * non-null text and at least one fonted text.
     */
    fun bindSpannableText(
            model: CardItemText,
            spannable: LinkifiedTextModel,
            view: TextViewBinder
    ) {
        model.text?.let {
            view.setPlainText(it)
            view.show()
        } ?: view.hide()

        applyStyledText(
                view,
                model.text,
                model.textStyle,
                model.size,
                model.fontStyle,
                model.alignment,
                model.fontedTexts,
                false,
                spannable
        )
    }
}
