/*
 * Caches a settings row's title, description and toggle switch. Explicit property types let
 * findViewById infer each view class, so no cast is written.
 */
package com.alnerel.myaccount.component.view

import android.view.View
import android.widget.Switch
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alnerel.myaccount.R

class SwitchRowHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val title: TextView = itemView.findViewById(R.id.title)
    val description: TextView = itemView.findViewById(R.id.description)
    val toggle: Switch = itemView.findViewById(R.id.toggle)
}
