/*
 * Looks up the bar chart, title text, tooltip text and tooltip line in the row layout when the
 * holder is built; all four references are private to the class.
 */
package com.alnerel.myaccount.component.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.BarChart
import com.alnerel.myaccount.R

class BarChartViewHolder2(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    private val barChart: BarChart = itemView.findViewById<View>(R.id.graph) as BarChart
    private val titleView: TextView = itemView.findViewById<View>(R.id.title) as TextView
    private val tooltipView: TextView = itemView.findViewById<View>(R.id.tooltip) as TextView
    /**
     * Kept as a plain View, so the layout may use any view type for this line.
     */
    private val tooltipLine: View = itemView.findViewById(R.id.tooltip_line)
}
