/*
 * Caches a CheckBox and a current-address text view for one list row; a missing id or a wrong
 * widget type throws at construction.
 */
package com.alnerel.myaccount.component.view

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alnerel.myaccount.R

class CheckboxViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val checkbox = itemView.findViewById<View>(R.id.checkbox) as CheckBox
    val currentAddress = itemView.findViewById<View>(R.id.current_address) as TextView
}
