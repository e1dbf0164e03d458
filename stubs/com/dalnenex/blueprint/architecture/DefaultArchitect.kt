// Stand-in for the in-house UI component library com.dalnenex.blueprint, written from its callers.
package com.dalnenex.blueprint.architecture

import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.recyclerview.widget.RecyclerView
import com.dalnenex.blueprint.ComponentRegistry
import com.dalnenex.blueprint.R
import com.dalnenex.blueprint.presenter.ScreenPresenter
import com.dalnenex.blueprint.view.ScreenViewDelegate
import `in`.srain.cube.views.ptr.PtrFrameLayout

/**
 * Builds a screen view over an inflated screen layout (one holding a RecyclerView with the id
 * recycler_view, optionally inside a PtrFrameLayout) and hands it to the presenter. The screen
 * presents itself: its presenter loads on resume, or its activity or fragment calls present().
 */
abstract class DefaultArchitect<V : DefaultScreenView>(private val componentRegistry: ComponentRegistry) {

    private lateinit var container: View
    private lateinit var recyclerView: RecyclerView
    private lateinit var screenViewDelegate: ScreenViewDelegate
    private var supportActionBar: ActionBar? = null

    /** Builds the screen view from the parts found by initBlueprint. */
    abstract fun getScreenView(): V

    open fun initBlueprint(layout: View, presenter: ScreenPresenter<in V>, supportActionBar: ActionBar? = null) {
        container = layout
        this.supportActionBar = supportActionBar
        recyclerView = layout.findViewById(R.id.recycler_view)
        screenViewDelegate = ScreenViewDelegate(recyclerView, componentRegistry)
        presenter.attachView(getScreenView())
    }

    protected fun getScreenViewDelegate(): ScreenViewDelegate = screenViewDelegate

    protected fun getContainer(): View = container

    protected fun getRecyclerView(): RecyclerView = recyclerView

    /** The pull-to-refresh frame around the list, if the layout has one. */
    protected fun getPtrFrame(): PtrFrameLayout? = recyclerView.parent as? PtrFrameLayout

    protected fun getSupportActionBar(): ActionBar? = supportActionBar
}
