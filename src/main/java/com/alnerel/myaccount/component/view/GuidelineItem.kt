/*
 * Extends the inherited promo details so the trade-in details view takes a click lambda and two
 * guidelines move as the first detail is hidden or shown.
 */
package com.alnerel.myaccount.component.view

import android.view.View

/**
 *
 *  There is a slight duplicate code between this and CheckableItem
 *
 */
class GuidelineItem : PromoDetailsView() {

    fun setOnClickBehavior(behavior: () -> Unit) {
        viewHolder.tradeinDetails.setOnClickListener(GuidelineClickListener(behavior))
    }

    class GuidelineClickListener(private val behavior: () -> Unit) : View.OnClickListener {
        override fun onClick(v: View) {
            behavior()
        }
    }

    /**
     * Runs the inherited hide first, then places both guidelines flush with the parent's start and
     * end edges.
     */
    override fun hideFirstDetail() {
        super.hideFirstDetail()
        viewHolder.guideEnd.apply {
            setGuidelineEnd(0)
        }
        viewHolder.guideStart.apply {
            setGuidelineBegin(0)
        }
    }

    /**
     * After the inherited show, the end guide goes 86 pixels from the end edge and the start guide
     * 45 pixels from the start.
     */
    override fun showFirstDetail() {
        super.showFirstDetail()

        viewHolder.guideEnd.apply {
            setGuidelineEnd(86)
        }
        viewHolder.guideStart.apply {
            setGuidelineBegin(45)
        }
    }
}
