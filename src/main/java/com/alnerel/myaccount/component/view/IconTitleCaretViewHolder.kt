/*
 * Holds a list row's icon, title, subtitle and caret views, each found by id once when the holder
 * is built.
 */
package com.alnerel.myaccount.component.view

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.alnerel.myaccount.R

class IconTitleCaretViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val icon: AppCompatImageView = itemView.findViewById(R.id.icon)
    val title: TextView = itemView.findViewById(R.id.title)
    val subtitle: TextView = itemView.findViewById(R.id.subtitle)
    /**
     * The caret is private, so code outside this holder cannot reach it.
     */
    private val caret: View = itemView.findViewById(R.id.caret)
}
