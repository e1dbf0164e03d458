/*
 * Holds the checkbox of a recycler row, looked up once so that binding code can reach it directly.
 */
package com.alnerel.myaccount.component.view

import android.view.View
import android.widget.CheckBox

import androidx.recyclerview.widget.RecyclerView

import com.alnerel.myaccount.R

class CheckBoxViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val checkBox: CheckBox = itemView.findViewById<View>(R.id.checkbox) as CheckBox
}
