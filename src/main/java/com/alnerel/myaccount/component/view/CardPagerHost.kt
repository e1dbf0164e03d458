/*
 * Gives a pager-owning class default list handling. Items go into the adapter, and the adapter is
 * then told what changed. Page selections are forwarded to a caller's lambda.
 */
package com.alnerel.myaccount.component.view

import androidx.viewpager2.widget.ViewPager2

import com.alnerel.myaccount.component.model.CardListModel
import com.alnerel.myaccount.utility.CardListAdapter

interface CardPagerHost<T : CardListModel> {
    val viewPager: ViewPager2
    val adapter: CardListAdapter<T>

    fun setItems(items: List<T>) {
        adapter.setData(items)
        // Redraws every page, since no finer change is known after a full replace.
        adapter.notifyDataSetChanged()
    }

    fun removeItem(index: Int) {
        adapter.removeItem(index)
        // The adapter's data must drop the item before notifyItemRemoved, or the pager would still
        // count it.
        adapter.notifyItemRemoved(index)
    }

    fun selectPage(index: Int) = viewPager.setCurrentItem(index)

    /**
     * Each call registers one more callback, and none is unregistered here.
     */
    fun addPageChangeListener(behavior: (Int) -> Unit) {
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                behavior.invoke(position)
            }
        })
    }
}
