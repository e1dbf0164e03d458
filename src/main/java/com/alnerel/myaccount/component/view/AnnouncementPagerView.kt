/*
 * Shows a ViewPager2 of announcement summaries with a tab indicator and a dismiss-all button. The
 * adapter is built lazily from the item view's context, which must be a FragmentActivity or the
 * cast throws. Both lazy values are fixed by the viewHolder present at first access.
 * onBindViewHolder assigns the adapter to the pager after the superclass bind returns.
 */
package com.alnerel.myaccount.component.view

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.dalnenex.blueprint.presenter.ComponentPresenter
import com.dalnenex.blueprint.view.ComponentView
import com.alnerel.myaccount.component.model.AnnouncementSummary
import com.alnerel.myaccount.utility.CardListAdapter

class AnnouncementPagerView : AnnouncementPagerView2(), CardPagerHost<AnnouncementSummary> {

    override val adapter: CardListAdapter<AnnouncementSummary> by lazy {
        CardListAdapter<AnnouncementSummary>(viewHolder.itemView.context as FragmentActivity)
    }

    override val viewPager: ViewPager2 by lazy {
        viewHolder.pager
    }

    fun attachTabLayout() {
        // TabLayoutMediator.attach throws if the pager has no adapter yet, so this must run after
        // onBindViewHolder. The empty configure lambda leaves every tab without text or icon.
        TabLayoutMediator(viewHolder.indicator, viewHolder.pager, true) { _, _ ->

        }.attach()
    }

    fun setDismissAllClickListener(behavior: () -> Unit) {
        viewHolder.dismissAll.setOnClickListener {
            behavior()
        }
    }

    override fun onBindViewHolder(componentPresenter: ComponentPresenter<out ComponentView<*>, *>, viewHolder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(componentPresenter, viewHolder, position)
        this.viewHolder.pager.adapter = adapter
    }
}
