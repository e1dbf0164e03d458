/*
 * Holder that looks up a row's icon, guideline, title, subtitle, chevron, in-use marker, off-state
 * Tag and chevron label once at construction, so binding code reuses these references instead of
 * searching the view tree.
 */
package com.alnerel.myaccount.component.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.RecyclerView

import com.alnerel.myaccount.R
import com.alnerel.myaccount.view.Tag

class ChevronItemViewHolder2(item: View) : RecyclerView.ViewHolder(item) {

    /**
     * Each cast throws ClassCastException if the view with that id has a different type, and a
     * missing id fails the non-null cast.
     */
    val icon : ImageView = item.findViewById<View>(R.id.icon) as ImageView
    val iconGuideline: Guideline = item.findViewById<View>(R.id.icon_guideline) as Guideline
    val title: TextView = item.findViewById<View>(R.id.title) as TextView
    val subtitle: TextView = item.findViewById<View>(R.id.subtitle) as TextView
    val chevron: View = item.findViewById<View>(R.id.chevron)
    val inUse: View = item.findViewById<View>(R.id.in_use)
    val offState: Tag = item.findViewById<View>(R.id.off_state) as Tag
    val chevronLabel: TextView = item.findViewById<View>(R.id.chevron_label) as TextView
}
