/*
 * Holds a constraint card's ConstraintLayout, found by id once when the holder is created, so
 * binding code can reach it directly.
 */
package com.alnerel.myaccount.component.view

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.alnerel.myaccount.R

/**
 * ViewHolder for displaying the Constraint card.
 */
class ConstraintCardViewHolder (item: View) : RecyclerView.ViewHolder(item) {
    val constraintLayout: ConstraintLayout = itemView.findViewById(R.id.constraint_layout)
}
