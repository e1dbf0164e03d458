// Stand-in for the in-house UI component library com.dalnenex.blueprint, written from its callers.
package com.dalnenex.blueprint.view

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalnenex.blueprint.presenter.ComponentPresenter

/**
 * The view side of one row: it inflates its layout (the view type) into a holder, and on each bind
 * takes the holder that its presenter then fills. One instance serves one holder.
 */
interface ComponentView<VH : RecyclerView.ViewHolder> {
    var viewHolder: VH
    val viewType: Int
    val componentViewBinder: ComponentViewBinder<VH>?

    fun onCreateViewHolder(parent: ViewGroup): VH

    fun onBindViewHolder(
        componentPresenter: ComponentPresenter<out ComponentView<*>, *>,
        viewHolder: RecyclerView.ViewHolder,
        position: Int
    )
}
