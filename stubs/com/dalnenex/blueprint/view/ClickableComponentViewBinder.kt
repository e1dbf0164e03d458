// Stand-in for the in-house UI component library com.dalnenex.blueprint, written from its callers.
package com.dalnenex.blueprint.view

import androidx.recyclerview.widget.RecyclerView
import com.dalnenex.blueprint.presenter.ComponentPresenter

/**
 * Makes the whole row clickable and drops the click listener left from the row that the recycled
 * holder showed before; the presenter sets the row's own click behaviour right after.
 */
class ClickableComponentViewBinder<VH : RecyclerView.ViewHolder> : ComponentViewBinder<VH> {
    override fun bind(componentPresenter: ComponentPresenter<*, *>, componentView: ComponentView<*>, viewHolder: VH, position: Int) {
        viewHolder.itemView.setOnClickListener(null)
        viewHolder.itemView.isClickable = true
        viewHolder.itemView.isFocusable = true
    }
}
