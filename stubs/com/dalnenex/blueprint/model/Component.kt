// Stand-in for the in-house UI component library com.dalnenex.blueprint, written from its callers.
package com.dalnenex.blueprint.model

import com.dalnenex.blueprint.presenter.ComponentPresenter

/**
 * One row of a screen: a model, the layout that shows it (also the RecyclerView view type), and
 * the presenter that binds them. Without a presenter the registry's default for the layout is used.
 */
class Component(
    val model: ComponentModel,
    layout: Int,
    val presenter: ComponentPresenter<*, *>? = null
) {
    val viewType: Int = layout

    constructor(layout: Int) : this(StaticComponentModel(layout), layout)
}
