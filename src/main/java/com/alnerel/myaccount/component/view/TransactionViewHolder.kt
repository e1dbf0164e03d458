/*
 * Caches one transaction row's layout, title, status icon and text, cost, caret and state views,
 * each found by id once at construction.
 */
package com.alnerel.myaccount.component.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alnerel.myaccount.R

class TransactionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * transactionLayout and caret are plain View, so only View members are reachable without a
     * cast.
     */
    val transactionLayout: View = itemView.findViewById(R.id.transaction_layout)
    val title: TextView = itemView.findViewById(R.id.title)
    val statusIcon: ImageView = itemView.findViewById(R.id.status_icon)
    val status: TextView = itemView.findViewById(R.id.status)
    val cost: TextView = itemView.findViewById(R.id.cost)
    val caret: View = itemView.findViewById(R.id.caret)
    val state: TextView = itemView.findViewById(R.id.state)
}
