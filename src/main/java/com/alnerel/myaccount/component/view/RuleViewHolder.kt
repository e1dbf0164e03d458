/*
 * Keeps the row's rule view and the row root; itemContainer is the same view as itemView.
 */
package com.alnerel.myaccount.component.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alnerel.myaccount.R

class RuleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val rule: View = itemView.findViewById<View>(R.id.rule)
    val itemContainer: View = itemView
}
