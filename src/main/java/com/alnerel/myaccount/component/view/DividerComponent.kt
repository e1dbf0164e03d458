/*
 * Styles a divider row: the item view's background color, the visibility of an inner rule view,
 * and the item's height and margins. The three color setters all paint the item view background
 * and differ only in the color resource used when null is passed. Size and margin setters write
 * into the layout params object the view already holds.
 */
package com.alnerel.myaccount.component.view

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.alnerel.myaccount.R

class DividerComponent : RuleSpacerView() {

    /**
     * A null color falls back to the transparent resource, which clears the fill.
     */
    fun setBackgroundColor(color: Int?) {
        viewHolder.itemView.setBackgroundColor(color
                ?: ContextCompat.getColor(viewHolder.itemView.context, R.color.transparent))
    }

    fun hideSeparator() {
        viewHolder.rule.visibility = View.GONE
    }

    /**
     * Height is in pixels and is written into the existing params object.
     */
    fun setHeight(height: Int) {
        viewHolder.itemView.layoutParams.height = height
    }

    /**
     * This and setMarginEnd assume MarginLayoutParams; any other params type throws
     * ClassCastException.
     */
    fun setMarginStart(marginInPx: Int) {
        (viewHolder.itemView.layoutParams as ViewGroup.MarginLayoutParams).marginStart = marginInPx
    }

    fun setMarginEnd(marginInPx: Int) {
        (viewHolder.itemView.layoutParams as ViewGroup.MarginLayoutParams).marginEnd = marginInPx
    }

    /**
     * A null margin leaves the current top margin as it is, while the color setters fall back to a
     * default instead.
     */
    fun setTopMargin(marginInPx: Int?) {
        if (marginInPx != null) {
            (viewHolder.itemView.layoutParams as ViewGroup.MarginLayoutParams).topMargin = marginInPx
        }
    }

    fun setSeparatorColor(color: Int?) {
        viewHolder.itemView.setBackgroundColor(color
                ?: ContextCompat.getColor(viewHolder.itemView.context, R.color.opaqueSeparator))
    }

    fun setLineColor(color: Int?) {
        viewHolder.itemView.setBackgroundColor(color
                ?: ContextCompat.getColor(viewHolder.itemView.context, R.color.cool_grey2))
    }

    // The background is only changed when a color is given.
    fun showSeparator(color: Int? = null) {
        // The rule is shown even when no color is passed.
        viewHolder.rule.visibility = View.VISIBLE
        color?.let { viewHolder.itemView.setBackgroundColor(it) }
    }
}
