/*
 * Finds the row's title text view once, at construction; the cast throws if the title id is not a
 * TextView.
 */
package com.alnerel.myaccount.component.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alnerel.myaccount.R

class TitleOnlyViewHolder(
    view: View
) : RecyclerView.ViewHolder(view) {
    val titleView: TextView

    init {
        titleView = view.findViewById<View>(R.id.title) as TextView
    }
}
