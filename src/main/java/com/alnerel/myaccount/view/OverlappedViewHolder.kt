/*
 * Tags each holder's root view with a fixed string, replacing any earlier tag.
 */
package com.alnerel.myaccount.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class OverlappedViewHolder(view: View) : RecyclerView.ViewHolder(view) {

  init {
    view.tag = "OVERLAPPED_ITEM"
  }
}
