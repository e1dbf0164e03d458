/*
 * Holds a row whose root view is itself a TextView.
 */
package com.alnerel.myaccount.component.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class TextViewHolder2(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * The cast throws if the root view is not a TextView.
     */
    val textView: TextView = itemView as TextView
}
