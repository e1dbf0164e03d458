/*
 * Caches the views of a usage row: title, trade-in detail, calls, messages and data usage, plus
 * two dividers kept as plain views.
 */
package com.alnerel.myaccount.component.view

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alnerel.myaccount.R

class UsageRowViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
    val title: TextView = itemView.findViewById<View>(R.id.title) as TextView
    val tradeInDetail: TextView = itemView.findViewById<View>(R.id.tradeInDetail) as TextView
    val calls: TextView = itemView.findViewById<View>(R.id.calls) as TextView
    val messages: TextView = itemView.findViewById<View>(R.id.messages) as TextView
    val dataUsage: TextView = itemView.findViewById<View>(R.id.data_usage) as TextView
    /**
     * The cost lookup still runs at construction, so the layout must contain a TextView with this
     * id even though the field is private.
     */
    private val cost: TextView = itemView.findViewById<View>(R.id.cost) as TextView
    val divider1: View = itemView.findViewById<View>(R.id.divider1)
    val divider2: View = itemView.findViewById<View>(R.id.divider2)
}
