/*
 * Binds the contact row's call and text buttons to callbacks and builds a subtitle whose part from
 * the phone number onward is one clickable link.
 */
package com.alnerel.myaccount.component.view

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

class PhoneLinkItem : ContactUsViewBinder(), DialogBinder {

    fun setOnClick(behavior: () -> Unit) {
        viewHolder.callUs.setOnClickListener(object : android.view.View.OnClickListener {
            override fun onClick(view: View?) {
                behavior()
            }
        })
    }

    // Makes the text from the phone number to the end clickable
    fun setPhoneLinkText(behavior: () -> Unit, phoneNumber: String, text: String) {
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                behavior()
            }
        }

        val spannableString = SpannableString(text)
        // Example: text "Call 555 0100 now" with phone "555 0100" gives start 5 and end 17, so "
        // now" is clickable too; a phone number absent from text gives -1.
        val startPosition = spannableString.indexOf(phoneNumber)
        val endPosition = spannableString.length
        spannableString.setSpan(
            clickableSpan,
            startPosition,
            endPosition,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        viewHolder.subtitle.setText(spannableString, TextView.BufferType.SPANNABLE)
    }

    fun setOnLinkClick(behavior: () -> Unit) {
        viewHolder.textUs.setOnClickListener {
            behavior()
        }
    }
}
