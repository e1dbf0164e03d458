/*
 * Caches a row's pager, its tab indicator and a dismiss-all view, looked up once when the holder
 * is built.
 */
package com.alnerel.myaccount.component.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.alnerel.myaccount.R

class PagerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val pager = itemView.findViewById<View>(R.id.pager) as ViewPager2
    val indicator = itemView.findViewById<View>(R.id.indicator) as TabLayout
    val dismissAll = itemView.findViewById<View>(R.id.dismiss_all) as View
}
