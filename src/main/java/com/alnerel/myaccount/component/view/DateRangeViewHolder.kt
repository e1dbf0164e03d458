/*
 * Holds a row's date range text and the spinner next to it; both are found once in init and cast,
 * which throws if the layout types differ.
 */
package com.alnerel.myaccount.component.view

import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alnerel.myaccount.R

class DateRangeViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    val dateRange: TextView
    val spinner: Spinner

    init {
        dateRange = itemView.findViewById<View>(R.id.date_range) as TextView
        spinner = itemView.findViewById<View>(R.id.spinner) as Spinner
    }
}
