/*
 * Holds a row whose only cached child is a ViewPager2, letting a list row host paging content.
 */
package com.alnerel.myaccount.component.view

import android.view.View

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.alnerel.myaccount.R

class ViewPagerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val viewPager: ViewPager2 = itemView.findViewById(R.id.view_pager)
}
