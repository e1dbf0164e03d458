/*
 * Caches the icon, title, header, expired text, link and divider of an expiring-item row. It looks
 * each one up once, so binding code does not have to search the layout again.
 */
package com.alnerel.myaccount.component.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alnerel.myaccount.R

class ExpiringItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val icon: ImageView = itemView.findViewById<View>(R.id.icon) as ImageView
    val title: TextView = itemView.findViewById<View>(R.id.title) as TextView
    val header: TextView = itemView.findViewById<View>(R.id.header) as TextView
    val expired: TextView = itemView.findViewById<View>(R.id.expired) as TextView
    val link: TextView = itemView.findViewById<View>(R.id.link) as TextView
    /**
     * The divider is kept as a plain View, so no cast can fail for it.
     */
    val divider: View = itemView.findViewById<View>(R.id.divider)
}
