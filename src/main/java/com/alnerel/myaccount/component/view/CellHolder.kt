/*
 * Caches a list cell's child views, found once by ID when the holder is created. Each cast throws
 * if the layout lacks that ID or holds another view type. Only header, image, title and subtitle
 * are reachable from outside.
 */
package com.alnerel.myaccount.component.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alnerel.myaccount.R

class CellHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val header = itemView.findViewById(R.id.header) as TextView
    private val cellBody = itemView.findViewById(R.id.cell_body) as View
    val image = itemView.findViewById(R.id.image) as ImageView
    val title = itemView.findViewById(R.id.title) as TextView
    val subtitle = itemView.findViewById(R.id.subtitle) as TextView
    private val caret = itemView.findViewById(R.id.caret) as View
}
