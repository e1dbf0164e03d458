/*
 * Holds a row's title, message, button and update-note views, each found once when the holder is
 * built; a layout missing any of these ids throws.
 */
package com.alnerel.myaccount.component.view

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alnerel.myaccount.R

class ButtonViewHolder(item: View) : RecyclerView.ViewHolder(item) {
    val title: TextView = item.findViewById(R.id.title)
    val message: TextView = item.findViewById(R.id.message)
    val button: Button = item.findViewById(R.id.button)
    val updateNote: View = item.findViewById(R.id.update_note)
}
