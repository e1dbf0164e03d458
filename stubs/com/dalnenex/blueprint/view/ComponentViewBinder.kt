// Stand-in for the in-house UI component library com.dalnenex.blueprint, written from its callers.
package com.dalnenex.blueprint.view

import com.dalnenex.blueprint.presenter.ComponentPresenter

/** Extra wiring a ComponentView runs on its holder at each bind, before the presenter runs. */
interface ComponentViewBinder<VH> {
    fun bind(componentPresenter: ComponentPresenter<*, *>, componentView: ComponentView<*>, viewHolder: VH, position: Int)
}
