// Stand-in for the in-house UI component library com.dalnenex.blueprint, written from its callers.
package com.dalnenex.blueprint.presenter

import com.dalnenex.blueprint.view.ComponentView

/** Binds a row's model to the row's view; called on every bind. */
interface ComponentPresenter<V : ComponentView<*>, M> {
    fun present(view: V, model: M)
}
