/*
 * Caches a cost breakdown row: a heading, a cost text with its own group view for each of voice,
 * text and data, and a no-service message.
 */
package com.alnerel.myaccount.component.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alnerel.myaccount.R

internal class CostBreakdownViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val heading: TextView = itemView.findViewById<View>(R.id.heading) as TextView
    val voiceCost: TextView = itemView.findViewById<View>(R.id.voice_cost) as TextView
    val textCost: TextView = itemView.findViewById<View>(R.id.text_cost) as TextView
    val dataCost: TextView = itemView.findViewById<View>(R.id.data_cost) as TextView
    /**
     * Each group is held apart from its cost text, so a caller can show or hide a whole service
     * entry and not just the number.
     */
    val voiceGroup: View = itemView.findViewById<View>(R.id.voice_group)
    val textGroup: View = itemView.findViewById<View>(R.id.text_group)
    val dataGroup: View = itemView.findViewById<View>(R.id.data_group)
    val noServiceMessage: TextView = itemView.findViewById<View>(R.id.no_service_message) as TextView
}
