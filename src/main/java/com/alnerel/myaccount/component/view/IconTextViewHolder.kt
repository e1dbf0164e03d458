/*
 * Caches a row's text and icon views by id once per holder; the casts throw ClassCastException if
 * the layout supplies other view types.
 */
package com.alnerel.myaccount.component.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alnerel.myaccount.R

class IconTextViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val textView: TextView = itemView.findViewById<View>(R.id.text) as TextView
    val imageView: ImageView = itemView.findViewById<View>(R.id.icon) as ImageView
}
