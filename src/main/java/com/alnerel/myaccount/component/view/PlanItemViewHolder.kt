/*
 * Caches a plan row's title, cost and caret image once at construction, and the explicit casts
 * fail early if the layout uses other widget types.
 */
package com.alnerel.myaccount.component.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alnerel.myaccount.R

internal class PlanItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val title: TextView = itemView.findViewById<View>(R.id.title) as TextView
    val cost: TextView = itemView.findViewById<View>(R.id.cost) as TextView
    val caret: ImageView = itemView.findViewById<View>(R.id.caret) as ImageView
}
