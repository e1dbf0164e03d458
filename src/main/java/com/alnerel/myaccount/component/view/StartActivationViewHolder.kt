/*
 * Holder that resolves title, subtitle and the start-activation button, but makes public only the
 * button, so callers reach nothing else through it.
 */
package com.alnerel.myaccount.component.view

import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alnerel.myaccount.R

class StartActivationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val title: TextView = itemView.findViewById<View>(R.id.title) as TextView
    private val subtitle: TextView = itemView.findViewById<View>(R.id.subtitle) as TextView
    val startActivationButton: Button = itemView.findViewById<View>(R.id.start_activation_button) as Button
}
