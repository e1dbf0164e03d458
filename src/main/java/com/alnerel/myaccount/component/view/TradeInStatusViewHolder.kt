/*
 * RecyclerView holder that looks up, once at construction, the views of a trade-in status tracker:
 * a text and icon for each of four steps, rules for three of them, a detail status line and two
 * trade-in buttons. The fields are non-null, so every id must exist in the layout or creating the
 * holder fails.
 */
package com.alnerel.myaccount.component.view

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alnerel.myaccount.R

class TradeInStatusViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * The accepted step has only a text and an icon, with no rule like the other three steps.
     */
    val acceptedText: TextView = itemView.findViewById(R.id.accepted_text)
    val acceptedIcon: ImageView = itemView.findViewById(R.id.accepted_icon)

    val underReviewText: TextView = itemView.findViewById(R.id.under_review_text)
    val underReviewIcon: ImageView = itemView.findViewById(R.id.under_review_icon)
    val underReviewRule: View = itemView.findViewById(R.id.under_review_rule)

    val shippedText: TextView = itemView.findViewById(R.id.shipped_text)
    val shippedRule: View = itemView.findViewById(R.id.shipped_rule)
    val shippedIcon: ImageView = itemView.findViewById(R.id.shipped_icon)

    val orderCompletedText: TextView = itemView.findViewById(R.id.order_completed_text)
    val orderCompletedRule: View = itemView.findViewById(R.id.order_completed_rule)
    val orderCompletedIcon: ImageView = itemView.findViewById(R.id.order_completed_icon)

    /**
     * The detail status pair is separate from the four step views.
     */
    val detailStatusText: TextView = itemView.findViewById(R.id.detail_status_text)
    val detailStatusIcon: ImageView = itemView.findViewById(R.id.detail_status_icon)

    /**
     * The inline button and the regular trade-in button are held separately, each under its own
     * id.
     */
    val inlineTradeInButton: Button = itemView.findViewById(R.id.cta_inline_trade_in_button)
    val tradeInButton: Button = itemView.findViewById(R.id.cta_trade_in_button)

}
