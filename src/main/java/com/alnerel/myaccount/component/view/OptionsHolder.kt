/*
 * Caches two option sub-views and the call-us and have-us-call-you text views. Each option is
 * wrapped in its own SupportItemViewHolder, so both options bind the same way.
 */
package com.alnerel.myaccount.component.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alnerel.myaccount.R

class OptionsHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val option1 = SupportItemViewHolder(itemView.findViewById(R.id.option_1))
    val option2 = SupportItemViewHolder(itemView.findViewById(R.id.option_2))
    val callUs: TextView = itemView.findViewById<View>(R.id.call_us) as TextView
    val haveUsCallYou: TextView = itemView.findViewById<View>(R.id.have_us_call_you) as TextView
}
