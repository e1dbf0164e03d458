/*
 * Treats the row's root view itself as the label, so the item layout must be a bare TextView.
 */
package com.alnerel.myaccount.component.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

internal class TextViewHolder3(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val label: TextView = itemView as TextView
}
