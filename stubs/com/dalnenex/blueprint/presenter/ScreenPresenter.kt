// Stand-in for the in-house UI component library com.dalnenex.blueprint, written from its callers.
package com.dalnenex.blueprint.presenter

/** The presenter of a whole screen: it gets the screen view once, then fills it. */
interface ScreenPresenter<in V> {
    fun attachView(screenView: V)
    fun present()
}
