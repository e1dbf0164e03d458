/*
 * Caches a ring card's views for an adapter: a CircleCard, a title with superscript, a subtitle, a
 * description and three plain views.
 */
package com.alnerel.myaccount.component.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alnerel.myaccount.R
import com.alnerel.myaccount.view.CircleCard

class RingCardHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * ringCard, inUse and caret stay typed as View, so the layout may use any view class for them
     * and only base View calls are available without a cast.
     */
    val ringCard: View = itemView.findViewById<View>(R.id.ring_card)
    val circle: CircleCard = itemView.findViewById<View>(R.id.circle) as CircleCard
    val title: TextView = itemView.findViewById<View>(R.id.title) as TextView
    val titleSuperscript: TextView = itemView.findViewById<View>(R.id.title_superscript) as TextView
    val subtitle: TextView = itemView.findViewById<View>(R.id.subtitle) as TextView
    val inUse: View = itemView.findViewById<View>(R.id.in_use)
    val description: TextView = itemView.findViewById<View>(R.id.description) as TextView
    val caret: View = itemView.findViewById<View>(R.id.caret)
}
