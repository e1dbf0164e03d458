/*
 * Feeds a ViewPager2 with CardListFragment pages made from card models. setData rebuilds the page
 * list with one fragment per model, using the model's list index as the fragment id.
 * createFragment, getItemCount, getItemId and getViewAt all read that same list, and removeItem
 * shrinks it and notifies the pager.
 */
package com.alnerel.myaccount.utility

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alnerel.myaccount.activity.CardListFragment
import com.alnerel.myaccount.component.model.CardListModel
import java.io.Serializable
import java.util.ArrayList

class CardListAdapter<T : CardListModel>(activity: FragmentActivity) :
    FragmentStateAdapter(activity) {

    private val fragments: MutableList<CardListFragment> = ArrayList()
    private var recyclerView: RecyclerView? = null

    override fun createFragment(position: Int): Fragment = fragments[position]

    override fun getItemCount(): Int = fragments.size

    /**
     * A fragment whose id is null reports -1 as its item id.
     */
    override fun getItemId(position: Int): Long = fragments[position].fragmentId ?: -1

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        super.onAttachedToRecyclerView(recyclerView)
    }

    fun setData(data: List<T>) {
        fragments.clear()
        data.forEachIndexed { index, model ->
            fragments.add(newCardFragment(model, index))
        }
    }

    fun newCardFragment(data: Serializable, index: Int): CardListFragment =
        CardListFragment.newInstance(index.toLong(), data)

    fun getViewAt(position: Int): View? = fragments[position].view

    fun removeItem(position: Int) {
        if (fragments.isNotEmpty() && position != -1) {
            // A position one past the end is treated as the last page. For example, with 3 pages,
            // position 3 removes index 2. Position -1 or an empty list changes nothing.
            val index: Int = if (position == fragments.size) position - 1 else position
            fragments.removeAt(index)
            notifyItemRemoved(index)
        }
    }
}
