/*
 * Builds a row at runtime by adding styled text views to the inherited container and registering
 * each one with the container's helper. The other methods set that helper's wrap mode and
 * horizontal style.
 */
package com.alnerel.myaccount.component.view

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

class ConstraintChainRow : MultiPlainTextView() {

    fun addTextView(style: Int, content: String) {
        // The style is passed as both the default attribute and the default style resource.
        val textView = TextView(viewHolder.container.context, null, style, style)
        // The helper tracks children by id, so a view without a generated id could not be
        // referenced.
        textView.id = View.generateViewId()
        textView.layoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        textView.text = content
        viewHolder.container.addView(textView)
        // The new id is appended to the end of the existing ids, so referenced views keep the
        // order in which they were added.
        viewHolder.containerHelper.setReferencedIds(viewHolder.containerHelper.referencedIds + textView.id)
    }

    fun setAlignedWrapMode() {
        viewHolder.containerHelper.setWrapMode(2)
    }

    fun setChainWrapMode() {
        viewHolder.containerHelper.setWrapMode(1)
    }

    /**
     * Counts every child of the container, not only the views added here.
     */
    fun hasMultipleChildren() = viewHolder.container.childCount > 1

    fun setHorizontalSpread() {
        viewHolder.containerHelper.setHorizontalStyle(0)
    }

    fun setHorizontalSpreadInside() {
        viewHolder.containerHelper.setHorizontalStyle(1)
    }

}
