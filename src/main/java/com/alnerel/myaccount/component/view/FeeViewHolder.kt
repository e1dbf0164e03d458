/*
 * Caches a fee row's label, amount and info views for binding.
 */
package com.alnerel.myaccount.component.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alnerel.myaccount.R

class FeeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val feeLabel = itemView.findViewById<View>(R.id.fee_label) as TextView
    val feeAmount = itemView.findViewById<View>(R.id.fee_amount) as TextView
    /**
     * Typed as a plain View with no cast, so any widget under this id fits.
     */
    val feeInfo: View = itemView.findViewById(R.id.fee_info)
}
