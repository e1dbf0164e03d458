/*
 * Looks up the six text views of one account row once, in init, so whoever binds the row can set
 * them without searching the view tree again.
 */
package com.alnerel.myaccount.component.view

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import com.alnerel.myaccount.R

class AccountItemViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    val title: TextView
    val amount: TextView
    val description: TextView
    val cycle: TextView
    val autoPay: TextView
    val currentCycleButton: TextView

    init {
        title = itemView.findViewById(R.id.title)
        amount = itemView.findViewById(R.id.amount)
        description = itemView.findViewById(R.id.description)
        cycle = itemView.findViewById(R.id.cycle)
        autoPay = itemView.findViewById(R.id.auto_pay)
        // The explicit cast throws ClassCastException at construction if this id is not a TextView
        // in the layout.
        currentCycleButton = itemView.findViewById<View>(R.id.current_cycle_button) as TextView
    }
}
