/*
 * Caches a row's single title text view, found by id once when the holder is built.
 */
package com.alnerel.myaccount.component.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alnerel.myaccount.R

class TitleViewHolder4(item: View) : RecyclerView.ViewHolder(item) {

    private val titleView: TextView = item.findViewById<View>(R.id.title) as TextView

    val title get() = titleView

}
