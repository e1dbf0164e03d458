/*
 * Caches a row's icon, title and subtitle views, found by id once when the holder is built and
 * exposed read-only. The icon is cast to AppCompatImageView, so construction throws if the
 * layout's icon view is another type.
 */
package com.alnerel.myaccount.component.view

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.alnerel.myaccount.R

class IconTitleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val iconView : AppCompatImageView = itemView.findViewById<View>(R.id.icon) as AppCompatImageView
    val icon get() = iconView

    private val titleView : TextView = itemView.findViewById<View>(R.id.title) as TextView
    val title get() = titleView

    private val subtitleView : TextView = itemView.findViewById<View>(R.id.subtitle) as TextView
    val subtitle get() = subtitleView

}
