/*
 * Holds a row's container view group and the ConstraintLayout Flow helper from the same layout,
 * both found by id at construction.
 */
package com.alnerel.myaccount.component.view

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.helper.widget.Flow
import androidx.recyclerview.widget.RecyclerView
import com.alnerel.myaccount.R

class FlowContainerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val container: ViewGroup = itemView.findViewById(R.id.container)
    val containerHelper: Flow = itemView.findViewById(R.id.container_helper)
}
