/*
 * Uses the row's root view directly as its text view; construction fails when that view is not a
 * TextView.
 */
package com.alnerel.myaccount.component.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class TextOnlyViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    val textView = itemView as TextView
}
