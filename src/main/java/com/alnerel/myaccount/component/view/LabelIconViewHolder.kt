/*
 * Caches a label and icon lookup once per holder so binding avoids repeated searches.
 */
package com.alnerel.myaccount.component.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alnerel.myaccount.R

class LabelIconViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * The cast throws if the id is missing or names a view of another type.
     */
    val label: TextView = itemView.findViewById<View>(R.id.label) as TextView
    val icon: ImageView = itemView.findViewById<View>(R.id.icon) as ImageView
}
