package com.alnerel.myaccount.component.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alnerel.myaccount.R

/** The selector's heading and the row that holds one view per payment card. */
class PaymentSelectorViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val element: TextView = itemView.findViewById<View>(R.id.element) as TextView
    val cardContainer: LinearLayout = itemView.findViewById<View>(R.id.card_container) as LinearLayout
}
