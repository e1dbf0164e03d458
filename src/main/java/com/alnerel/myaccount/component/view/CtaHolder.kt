/*
 * Caches a call-to-action row's views, found once by ID. Only title and the CTA label are public.
 * Each cast throws if the ID is missing or the view has another type.
 */
package com.alnerel.myaccount.component.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alnerel.myaccount.R

class CtaHolder(item: View) : RecyclerView.ViewHolder(item) {
    private val icon = item.findViewById(R.id.icon) as ImageView
    val title = item.findViewById(R.id.title) as TextView
    val ctaLabel = item.findViewById(R.id.cta_label) as TextView
}
