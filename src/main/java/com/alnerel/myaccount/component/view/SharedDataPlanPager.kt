/*
 * Hosts a horizontally paged carousel of shared data plan summaries inside a list row. The card
 * adapter is created lazily and needs the row's context to be a FragmentActivity. On first bind,
 * the pager gets the adapter, a page change callback tied to it, a one-page offscreen limit, a
 * translating page transformer and spacing decoration.
 */
package com.alnerel.myaccount.component.view

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dalnenex.blueprint.presenter.ComponentPresenter
import com.dalnenex.blueprint.view.ComponentView
import com.alnerel.myaccount.R
import com.alnerel.myaccount.component.model.SharedDataPlanSummary
import com.alnerel.myaccount.utility.CardListAdapter

class SharedDataPlanPager : CarouselViewPagerView(), CardPagerHost<SharedDataPlanSummary> {
    override val adapter: CardListAdapter<SharedDataPlanSummary> by lazy { CardListAdapter(viewHolder.itemView.context as FragmentActivity) }

    override val viewPager: ViewPager2 by lazy { viewHolder.viewPager }

    fun configurePager() {
        viewHolder.viewPager.apply {
            registerOnPageChangeCallback(CarouselPageChangeListener(this@SharedDataPlanPager.adapter))
            // Keeps the pages next to the current one built, so their previews can show.
            offscreenPageLimit = 1
            // Transformer shift per unit of position: the preview width plus the current item
            // margin, in pixels.
            val pixels = resources.getDimension(R.dimen.viewpager_next_item_preview_size) + resources.getDimension(R.dimen.viewpager_current_item_horizontal_margin)
            setPageTransformer(SharedDataPlanPageTransformer(pixels, this@SharedDataPlanPager))
            addItemDecoration(SpacingDecoration(context, R.dimen.viewpager_current_item_horizontal_margin))
        }
    }

    /**
     * The adapter is attached before configurePager, and both run on the first bind only: a bind
     * again would add another decoration and page callback.
     */
    override fun onBindViewHolder(componentPresenter: ComponentPresenter<out ComponentView<*>, *>, viewHolder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(componentPresenter, viewHolder, position)
        if (this.viewHolder.viewPager.adapter == null) {
            this.viewHolder.viewPager.adapter = adapter
            configurePager()
        }
    }
}
