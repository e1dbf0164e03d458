/*
 * Caches a card header row's layout, title text and section divider, all resolved once in the
 * constructor.
 */
package com.alnerel.myaccount.component.view

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.alnerel.myaccount.R

internal class CardHeaderViewHolder2(item: View) : RecyclerView.ViewHolder(item) {
    val constraintLayout: ConstraintLayout = item.findViewById<View>(R.id.constraint_layout) as ConstraintLayout
    val header: TextView = item.findViewById<View>(R.id.header) as TextView
    /**
     * No cast here, so any view type is accepted, unlike the two fields above, whose casts throw
     * if the id maps to another type.
     */
    val divider: View = item.findViewById<View>(R.id.cardSectionDivider)
}
