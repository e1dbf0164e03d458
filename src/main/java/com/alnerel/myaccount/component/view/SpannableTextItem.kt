/*
 * Exposes the inherited cancellation-failure holder through two calls: one sets its styled info
 * text, one wires its retry button to a callback.
 */
package com.alnerel.myaccount.component.view

import android.text.SpannableString
import android.widget.TextView

class SpannableTextItem : OrderCancellationFailureViewBinder() {

    fun setOnClickBehavior(behavior: () -> Unit) {
        viewHolder.tryAgainButton.setOnClickListener { behavior.invoke() }
    }

    fun setText(text: SpannableString) {
        // SPANNABLE stores the text as a Spannable, so its spans stay attached.
        viewHolder.cancelFailInfo.setText(text, TextView.BufferType.SPANNABLE)
    }
}
