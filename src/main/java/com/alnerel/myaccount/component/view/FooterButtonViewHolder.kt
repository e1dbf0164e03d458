/*
 * Caches the icon, title and button of a footer row once. An id that is missing or has the wrong
 * type makes the cast throw when the holder is built.
 */
package com.alnerel.myaccount.component.view

import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.alnerel.myaccount.R

class FooterButtonViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val icon: AppCompatImageView = itemView.findViewById<View>(R.id.icon) as AppCompatImageView
    val title: TextView = itemView.findViewById<View>(R.id.title) as TextView
    val footerButton: Button = itemView.findViewById<View>(R.id.footer_button) as Button
}
