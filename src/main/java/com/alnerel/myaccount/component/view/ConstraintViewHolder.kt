/*
 * RecyclerView holder that exposes the ConstraintLayout with id constraint_layout, looked up once
 * when the holder is created.
 */
package com.alnerel.myaccount.component.view

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.alnerel.myaccount.R

class ConstraintViewHolder(item: View): RecyclerView.ViewHolder(item) {
    val constraintLayout: ConstraintLayout = item.findViewById(R.id.constraint_layout)
}
