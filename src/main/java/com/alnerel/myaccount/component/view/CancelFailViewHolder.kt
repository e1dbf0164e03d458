/*
 * Holds the cancellation failure message and the try-again button of one list row, both looked up
 * once when the holder is built.
 */
package com.alnerel.myaccount.component.view

import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alnerel.myaccount.R

class CancelFailViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    val cancelFailInfo: TextView
    val tryAgainButton: View

    init {
        cancelFailInfo = itemView.findViewById(R.id.cancel_fail_info)
        // Link movement makes clickable spans in the message respond to taps; without it, links
        // would be drawn but do nothing.
        cancelFailInfo.movementMethod = LinkMovementMethod.getInstance()
        tryAgainButton = itemView.findViewById(R.id.button_try_again)
    }
}
