/*
 * Looks up a row's title, heading, subheading and caret views once, and the layout must contain
 * all four ids.
 */
package com.alnerel.myaccount.component.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alnerel.myaccount.R

class HeadingCaretViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * title and caret are private, so only heading and subHeading can be reached from outside.
     */
    private val title: TextView = itemView.findViewById(R.id.title)
    val heading: TextView = itemView.findViewById(R.id.heading)
    val subHeading: TextView = itemView.findViewById(R.id.subHeading)
    private val caret: ImageView = itemView.findViewById(R.id.caret)
}
