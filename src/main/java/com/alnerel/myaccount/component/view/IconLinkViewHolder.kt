/*
 * Looks up the icon, title, link and caret views of one row by id once, at construction. Each cast
 * throws there if an id is missing or a view has another type.
 */
package com.alnerel.myaccount.component.view

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.alnerel.myaccount.R

class IconLinkViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val icon: AppCompatImageView = itemView.findViewById<View>(R.id.icon) as AppCompatImageView
    val title: TextView = itemView.findViewById<View>(R.id.title) as TextView
    val link: TextView = itemView.findViewById<View>(R.id.link) as TextView
    private val caret: View = itemView.findViewById<View>(R.id.caret)
}
