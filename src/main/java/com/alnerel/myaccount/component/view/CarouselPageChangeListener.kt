/*
 * Animates the cards of a ViewPager2 carousel during swipes and updates their accessibility text
 * when a page is selected. onPageScrolled gets the current and next page views from the
 * CardListAdapter by position. It shrinks the current card layout and fades its ring, and grows
 * the next card and brightens its ring. onPageSelected goes through every adapter position and
 * marks only the chosen CircleCard as selected in its description.
 */
package com.alnerel.myaccount.component.view

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import com.alnerel.myaccount.R
import com.alnerel.myaccount.ResourceIds
import com.alnerel.myaccount.component.model.SharedDataPlanSummary
import com.alnerel.myaccount.utility.CardListAdapter
import com.alnerel.myaccount.view.CircleCard
import timber.log.Timber

class CarouselPageChangeListener(private val adapter: CardListAdapter<SharedDataPlanSummary>) :
    ViewPager2.OnPageChangeCallback() {

    /**
     * Scale a card loses over a full swipe: the leaving card goes from 1 to about 0.8, and the
     * incoming card from 0.8 to about 1.
     */
    private val scaleFactor = 0.19999999f


    private fun applyScale(view: View?, scaleFactor: Float) {
        view?.scaleX = scaleFactor
        view?.scaleY = scaleFactor
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // Offsets outside 0..1 are ignored, which keeps every scale between about 0.8 and 1.
        if (!(positionOffset >= 0 && positionOffset <= 1)) {
            return
        }

        try {
            adapter.getViewAt(position)?.let { view ->
                applyScale(view.findViewById<ConstraintLayout>(ResourceIds.cardLayout), (1 - scaleFactor * positionOffset))
                view.findViewById<CircleCard>(ResourceIds.circleCard).setRingAlpha(1 - positionOffset)
            }
            // The last page has no next card, so only the current one changes.
            if (position + 1 != adapter.itemCount) {
                adapter.getViewAt(position + 1)?.let { view ->
                    applyScale(view.findViewById<ConstraintLayout>(ResourceIds.cardLayout), .8f + scaleFactor * positionOffset)
                    view.findViewById<CircleCard>(ResourceIds.circleCard).setRingAlpha(positionOffset)
                }
            }
        } catch (e: Exception) {
            // A failure, such as a missing view in a page, is logged and this frame is skipped
            // instead of crashing the scroll.
            Timber.e(e, "Carousel onPageScrolled failure.")
        }
    }


    override fun onPageSelected(position: Int) {
        for (i in 0 until adapter.itemCount) {
            // Positions with no view from the adapter are skipped.
            val view = adapter.getViewAt(i) ?: continue
            view.findViewById<CircleCard>(ResourceIds.circleCard)?.let {
                if (i == position) {
                    // The chosen card gains the selected text and is announced to screen readers.
                    it.contentDescription = it.contentDescription.toString() + it.resources.getString(R.string.acc_selected)
                    it.announceForAccessibility(it.contentDescription)
                } else {
                    // Other cards have each occurrence of the selected text replaced by the empty
                    // string resource, with case counted.
                    it.contentDescription = it.contentDescription.toString().replace(it.resources.getString(R.string.acc_selected), it.resources.getString(R.string.empty), false)
                }
            }
        }
    }
}
