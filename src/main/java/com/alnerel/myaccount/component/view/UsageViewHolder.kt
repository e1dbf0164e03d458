package com.alnerel.myaccount.component.view

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alnerel.myaccount.R

class UsageViewHolder(item: View) : RecyclerView.ViewHolder(item) {
    /**
     * The non-null type fails fast if the layout has no view with this id.
     */
    val infoText: TextView = item.findViewById(R.id.info)
    val dataUsedText: TextView = item.findViewById(R.id.data_used)
}
