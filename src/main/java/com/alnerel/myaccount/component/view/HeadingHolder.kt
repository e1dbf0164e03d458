/*
 * Caches a heading row's text, shield and caret views, found once by ID when the holder is
 * created, so binding code can set them directly.
 */
package com.alnerel.myaccount.component.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alnerel.myaccount.R

class HeadingHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val heading = itemView.findViewById(R.id.heading) as TextView
    val subheading = itemView.findViewById(R.id.subheading) as TextView
    /**
     * The declared View type makes the generic lookup return a plain View, so no cast is needed,
     * and the shield can be any view class.
     */
    val shield: View = itemView.findViewById(R.id.shield)
    val caret = itemView.findViewById(R.id.caret) as ImageView
}
