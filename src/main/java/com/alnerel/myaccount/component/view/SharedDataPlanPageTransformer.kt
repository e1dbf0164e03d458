/*
 * Page transformer that shifts each pager page sideways so its neighbours peek in, and makes a
 * page's circle card scroll the pager when tapped.
 */
package com.alnerel.myaccount.component.view

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.alnerel.myaccount.ResourceIds
import com.alnerel.myaccount.view.CircleCard

internal class SharedDataPlanPageTransformer(private val scaleFactor: Float, private val pagerHost: SharedDataPlanPager) : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        // The shift grows with distance from the centre: with scaleFactor 100, position 1 moves
        // the page by -100 px, while position 0 stays put.
        val pageTranslationX = -1 * scaleFactor * position
        page.translationX = pageTranslationX

        // Tapping a neighbouring card scrolls the pager to that card.
        page.findViewById<CircleCard>(ResourceIds.circleCard)?.setOnClickListener {
            pagerHost.viewHolder.viewPager.currentItem = (pagerHost.viewHolder.viewPager.currentItem + position).toInt()
        }
    }
}
