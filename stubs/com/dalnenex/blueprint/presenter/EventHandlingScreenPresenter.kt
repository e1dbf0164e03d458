// Stand-in for the in-house UI component library com.dalnenex.blueprint, written from its callers.
package com.dalnenex.blueprint.presenter

import com.dalnenex.blueprint.event.ComponentEventListener
import com.dalnenex.blueprint.event.ComponentEventManager

/** A screen presenter that receives its rows' events while the screen is resumed. */
interface EventHandlingScreenPresenter<V> : ScreenPresenter<V>, ComponentEventListener {
    val componentEventManager: ComponentEventManager

    fun resume() {
        componentEventManager.registerListener(this)
    }

    fun pause() {
        componentEventManager.unregisterListener(this)
    }
}
