/*
 * Caches a row's title and link text views when the holder is built. The explicit TextView types
 * on the getters fix what callers see.
 */
package com.alnerel.myaccount.component.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alnerel.myaccount.R

class LinkViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val titleView: TextView = itemView.findViewById<View>(R.id.title) as TextView
    private val linkView: TextView = itemView.findViewById<View>(R.id.link) as TextView

    val title: TextView get() = titleView

    val link: TextView get() = linkView
}
