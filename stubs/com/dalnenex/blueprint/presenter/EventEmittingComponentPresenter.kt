// Stand-in for the in-house UI component library com.dalnenex.blueprint, written from its callers.
package com.dalnenex.blueprint.presenter

import com.dalnenex.blueprint.event.ComponentEventManager
import com.dalnenex.blueprint.view.ComponentView

/** A row presenter that posts ComponentEvents (clicks and the like) on its manager. */
interface EventEmittingComponentPresenter<V : ComponentView<*>, M> : ComponentPresenter<V, M> {
    val componentEventManager: ComponentEventManager
}
