/*
 * Holds the title, start time and end time text views of a time-range row, found once when the
 * holder is created and cast to TextView.
 */
package com.alnerel.myaccount.component.view

import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import android.view.View

import com.alnerel.myaccount.R

class TimeRangeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val title: TextView = itemView.findViewById<View>(R.id.title) as TextView
    val startTime: TextView = itemView.findViewById<View>(R.id.start_time) as TextView
    val endTime: TextView = itemView.findViewById<View>(R.id.end_time) as TextView
}
