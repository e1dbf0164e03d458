/*
 * Tags its item view so that OverlapItemDecoration overlaps it with the next item.
 */
package com.alnerel.myaccount.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class OverlappedItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    init {
        view.tag = "OVERLAPPED_ITEM"
    }
}
