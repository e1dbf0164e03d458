/*
 * Holder that pairs a title TextView with an icon ImageView, both looked up by id once at
 * construction.
 */
package com.alnerel.myaccount.component.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alnerel.myaccount.R

class TitleIconViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val title: TextView = itemView.findViewById<View>(R.id.title) as TextView
    val icon: ImageView = itemView.findViewById<View>(R.id.icon) as ImageView
}
