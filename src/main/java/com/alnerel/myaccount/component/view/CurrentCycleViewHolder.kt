/*
 * Keeps the current-cycle button of one row, looked up once when the holder is created so binding
 * code can set its text and clicks.
 */
package com.alnerel.myaccount.component.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alnerel.myaccount.R

class CurrentCycleViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    val currentCycleButton: TextView

    init {
        currentCycleButton = itemView.findViewById<View>(R.id.current_cycle_button) as TextView
    }
}
