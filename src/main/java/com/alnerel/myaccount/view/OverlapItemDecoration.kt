/*
 * Makes tagged RecyclerView items overlap the next item by giving them a negative bottom margin of
 * overlap pixels, pulling the following item up.
 */
package com.alnerel.myaccount.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class OverlapItemDecoration(private val overlap: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Only views tagged by OverlappedItemViewHolder change; outRect is left untouched, so no
        // item gets an offset.
        if (view.tag == "OVERLAPPED_ITEM") {
            val params = view.layoutParams as RecyclerView.LayoutParams
            params.setMargins(params.leftMargin,
                    params.topMargin,
                    params.rightMargin,
                    -overlap)
        }
    }
}
