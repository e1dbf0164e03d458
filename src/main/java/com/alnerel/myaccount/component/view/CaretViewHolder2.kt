/*
 * Holds a RecyclerView row's title, subtitle and cost text views and its caret view, all looked up
 * by id once when the holder is constructed.
 */
package com.alnerel.myaccount.component.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alnerel.myaccount.R

class CaretViewHolder2(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val titleView: TextView = itemView.findViewById<View>(R.id.title) as TextView
    private val subtitleView: TextView = itemView.findViewById<View>(R.id.subtitle) as TextView
    private val costView : TextView = itemView.findViewById<View>(R.id.cost) as TextView
    private val caretView : View = itemView.findViewById<View>(R.id.caret)
    val title get() = titleView
    val subtitle get() = subtitleView
    val cost get() = costView
    val caret get() = caretView
    /**
     * Built once per holder around the same view that caret returns, so it lives exactly as long
     * as this holder.
     */
    val caretHelper =  ExpandIndicator(caretView)
}
