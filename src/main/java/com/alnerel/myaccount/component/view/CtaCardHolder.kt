/*
 * Caches the title, description and call-to-action label views of a call-to-action card for an
 * adapter to bind.
 */
package com.alnerel.myaccount.component.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alnerel.myaccount.R

class CtaCardHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * The lookup's type argument is inferred from the declared TextView type.
     */
    val title: TextView = itemView.findViewById(R.id.title)
    val description: TextView = itemView.findViewById(R.id.description)
    val ctaLabel: TextView = itemView.findViewById(R.id.ctaLabel)
}
