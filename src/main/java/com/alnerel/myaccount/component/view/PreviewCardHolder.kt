/*
 * Caches the title and preview text views of a preview card, each looked up and cast once at
 * construction.
 */
package com.alnerel.myaccount.component.view

import android.widget.TextView
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alnerel.myaccount.R

class PreviewCardHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val title: TextView = itemView.findViewById<View>(R.id.title) as TextView
    val preview: TextView = itemView.findViewById<View>(R.id.preview) as TextView
}
