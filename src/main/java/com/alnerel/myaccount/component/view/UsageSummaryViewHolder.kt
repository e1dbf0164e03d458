/*
 * Holds the text views of a usage summary, each looked up once by id. These are the header,
 * subheader, cost, the rates-vary note and a search link.
 */
package com.alnerel.myaccount.component.view

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alnerel.myaccount.R

class UsageSummaryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val usageSummaryHeader: TextView = itemView.findViewById(R.id.usage_summary_header)
    val usageSummarySubheader: TextView = itemView.findViewById(R.id.usage_summary_subheader)
    val usageSummaryCost: TextView = itemView.findViewById(R.id.usage_summary_cost)
    val ratesVary: TextView = itemView.findViewById(R.id.rates_vary)
    val searchLink: TextView = itemView.findViewById(R.id.search_link)
}
