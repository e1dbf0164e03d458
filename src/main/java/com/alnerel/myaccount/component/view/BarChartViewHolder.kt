/*
 * RecyclerView holder that looks up the BarChart with id graph once, when the holder is created.
 */
package com.alnerel.myaccount.component.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.BarChart
import com.alnerel.myaccount.R

class BarChartViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val chart: BarChart = itemView.findViewById(R.id.graph)
}
