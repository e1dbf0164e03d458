/*
 * Holds an icon card's image view and its title and subtitle text views, each looked up by id once
 * when the holder is created.
 */
package com.alnerel.myaccount.component.view

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.alnerel.myaccount.R

class IconCardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val iconView: AppCompatImageView = itemView.findViewById(R.id.icon)
    val titleView: TextView = itemView.findViewById(R.id.title)
    val subtitleView: TextView = itemView.findViewById(R.id.subtitle)
}
