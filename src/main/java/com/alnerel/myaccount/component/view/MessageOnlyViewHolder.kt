/*
 * Holder exposing a single message TextView, which it finds by id once when the holder is created.
 */
package com.alnerel.myaccount.component.view

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alnerel.myaccount.R

class MessageOnlyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val message: TextView = itemView.findViewById<View>(R.id.message) as TextView
}
