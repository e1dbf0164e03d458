/*
 * Caches a data row's three text views (title, subtitle and data), each looked up and cast once
 * when the holder is built.
 */
package com.alnerel.myaccount.component.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alnerel.myaccount.R

class DataRowHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val title: TextView = itemView.findViewById<View>(R.id.title) as TextView
    val subtitle: TextView = itemView.findViewById<View>(R.id.subtitle) as TextView
    val data: TextView = itemView.findViewById<View>(R.id.data) as TextView
}
