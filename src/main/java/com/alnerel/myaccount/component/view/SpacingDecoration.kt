/*
 * Item decoration that insets every item by the same horizontal margin on both sides, resolved
 * once from a dimension resource.
 */
package com.alnerel.myaccount.component.view

import android.content.Context
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class SpacingDecoration(context: Context, horizontalMarginInDp: Int) : RecyclerView.ItemDecoration() {

    /**
     * The argument is a dimension resource id, and getDimension returns pixels already scaled for
     * density; toInt truncates, so 15.75 becomes 15.
     */
    private val horizontalMargin: Int = context.resources.getDimension(horizontalMarginInDp).toInt()

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Top and bottom are not touched.
        outRect.left = horizontalMargin
        outRect.right = horizontalMargin
    }
}
