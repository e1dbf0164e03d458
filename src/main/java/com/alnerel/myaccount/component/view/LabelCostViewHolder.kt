/*
 * Caches a row's label and cost text views, looked up by id once at construction so binding code
 * does not call findViewById again.
 */
package com.alnerel.myaccount.component.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alnerel.myaccount.R

class LabelCostViewHolder(item: View) : RecyclerView.ViewHolder(item) {

    private val labelView: TextView = item.findViewById<View>(R.id.label) as TextView

    private val costView: TextView = item.findViewById<View>(R.id.cost) as TextView

    val label get() = labelView

    val cost get() = costView
}
