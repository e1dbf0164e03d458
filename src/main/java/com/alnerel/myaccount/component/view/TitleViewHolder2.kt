/*
 * Holds only the title text view of a row, looked up once when the holder is created.
 */
package com.alnerel.myaccount.component.view

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alnerel.myaccount.R

class TitleViewHolder2(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val title: TextView = itemView.findViewById<View>(R.id.title) as TextView
}
