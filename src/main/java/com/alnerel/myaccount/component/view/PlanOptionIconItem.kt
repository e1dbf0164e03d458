/*
 * Adds icon sizing and a footer click setter to the inherited footer card.
 */
package com.alnerel.myaccount.component.view

import androidx.constraintlayout.widget.ConstraintLayout
import com.alnerel.myaccount.R

internal class PlanOptionIconItem : FooterCardView() {

    /**
     * Builds a new IconImageHelper on each call rather than caching one.
     */
    fun getFooterImage(): IconImageHelper {
        return IconImageHelper(viewHolder.icon)
    }

    fun sizeFooterImage() {

        val context = viewHolder.icon.context
        val resources = context.resources

        // The cast assumes the icon's parent is a ConstraintLayout, and the params are changed and
        // then assigned back so the view requests a new layout.
        val layoutParams = viewHolder.icon.layoutParams as ConstraintLayout.LayoutParams

        layoutParams.width = resources
                .getDimension(R.dimen.plan_option_icon_width_max).toInt()
        layoutParams.matchConstraintMinWidth = resources
                .getDimension(R.dimen.plan_option_icon_width_min).toInt()

        // This is a raw pixel value, not a dimension resource, so the margin does not scale with
        // screen density.
        layoutParams.goneStartMargin = 10

        viewHolder.icon.layoutParams = layoutParams
    }

    fun setClickBehavior(behavior: () -> Unit) {
        viewHolder.footerButton.setOnClickListener { behavior.invoke() }
    }
}
