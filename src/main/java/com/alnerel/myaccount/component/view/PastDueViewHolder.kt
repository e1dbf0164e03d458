/*
 * Shows a past-due row: the message view is exposed for binding, while the verify-your-card line
 * is built here once. Three strings and a link colour from resources go into a LinkifiedTextModel,
 * which setTextLinkified applies to the private view, so callers never touch that text.
 */
package com.alnerel.myaccount.component.view

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.alnerel.myaccount.R
import com.alnerel.myaccount.component.model.LinkifiedTextModel
import com.alnerel.myaccount.utility.setTextLinkified

class PastDueViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    val pastDueMessage: TextView
    private val verifyYourCard: TextView

    init {
        pastDueMessage = itemView.findViewById<View>(R.id.past_due_msg) as TextView
        verifyYourCard = itemView.findViewById<View>(R.id.verify_your_card) as TextView

        // Prefix, link text and suffix are read through the item view's context, so they follow
        // its locale and configuration.
        val linkPrefix: String = itemView.context.resources.getString(R.string.please)
        val linkText: String = itemView.context.resources.getString(R.string.verify_your_card)
        val linkSuffix: String = itemView.context.resources.getString(R.string.continue_using_xm)
        // ContextCompat resolves the colour against the context's theme on every API level.
        val linkColor = ContextCompat.getColor(itemView.context, R.color.blue_sky)

        val linkifiedTextModel = LinkifiedTextModel(
            linkPrefix,
            linkText,
            linkSuffix,
            linkColor
        )

        // Runs in init, so the linked text is set once per holder and stays the same when the
        // holder is rebound.
        verifyYourCard.setTextLinkified(
            linkifiedTextModel
        )
    }
}
