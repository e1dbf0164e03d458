/*
 * Looks up the three text views of an info row, with ids for green, red and dark text, once at
 * construction so binding code can fill whichever it needs.
 */
package com.alnerel.myaccount.component.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alnerel.myaccount.R

class InfoTextViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val greenText: TextView = itemView.findViewById<View>(R.id.info_green) as TextView
    val redText: TextView = itemView.findViewById<View>(R.id.info_red) as TextView
    val darkText: TextView = itemView.findViewById<View>(R.id.info_dark) as TextView
}
