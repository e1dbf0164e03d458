package com.alnerel.myaccount.component.view

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alnerel.myaccount.R
import com.alnerel.myaccount.utility.ViewAnchorUtils

internal class FooterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val copyright = itemView.findViewById<View>(R.id.copyright) as TextView
    val version = itemView.findViewById<View>(R.id.version) as TextView
    /**
     * This runs once at construction, so a recycled holder keeps its bottom anchoring.
     */
    init {
        ViewAnchorUtils.anchorToBottom(itemView)
    }
}
