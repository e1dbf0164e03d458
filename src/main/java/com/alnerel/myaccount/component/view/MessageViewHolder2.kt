/*
 * Holder that resolves title and message text views; only the message, found under the msg id, is
 * exposed to callers.
 */
package com.alnerel.myaccount.component.view

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alnerel.myaccount.R

class MessageViewHolder2(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val title: TextView = itemView.findViewById<View>(R.id.title) as TextView
    val message: TextView = itemView.findViewById<View>(R.id.msg) as TextView
}
