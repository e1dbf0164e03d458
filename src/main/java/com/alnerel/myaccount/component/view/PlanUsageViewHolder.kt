/*
 * Caches the plan type, usage and cycle range text views of one plan-usage row, each looked up
 * once by id so binding does not repeat findViewById.
 */
package com.alnerel.myaccount.component.view

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import com.alnerel.myaccount.R

class PlanUsageViewHolder(item: View) : RecyclerView.ViewHolder(item) {
    val planTypeView: TextView = item.findViewById<View>(R.id.plan_type) as TextView
    val usageView: TextView = item.findViewById<View>(R.id.usage) as TextView
    val cycleRangeView: TextView = item.findViewById<View>(R.id.cycle_range) as TextView
}
