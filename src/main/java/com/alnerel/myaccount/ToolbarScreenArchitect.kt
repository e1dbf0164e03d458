/*
 * Builds CollapsingToolbarScreenView instances around the layout's collapsing header app bar,
 * handing the same bar to the refresh view and the screen view.
 */
package com.alnerel.myaccount

import android.view.View
import androidx.appcompat.app.ActionBar
import com.dalnenex.blueprint.ComponentRegistry
import com.dalnenex.blueprint.architecture.DefaultArchitect
import com.dalnenex.blueprint.architecture.PullToRefreshView
import com.dalnenex.blueprint.architecture.RecyclerViewScreenManager
import com.dalnenex.blueprint.architecture.SnackbarMessageView
import com.dalnenex.blueprint.presenter.ScreenPresenter
import com.alnerel.myaccount.widget.CollapsingHeaderImageAppBarLayout

class ToolbarScreenArchitect(componentRegistry: ComponentRegistry) :
    DefaultArchitect<CollapsingToolbarScreenView>(componentRegistry) {

    /**
     * Assigned in initBlueprint; getScreenView reads it and throws if called before that
     * assignment.
     */
    private lateinit var collapsingAppBarLayout: CollapsingHeaderImageAppBarLayout

    override fun getScreenView(): CollapsingToolbarScreenView {
        return CollapsingToolbarScreenView(
            getScreenViewDelegate(),
            SnackbarMessageView(getContainer()),
            PullToRefreshView(getPtrFrame(), collapsingAppBarLayout),
            RecyclerViewScreenManager(getRecyclerView()),
            getSupportActionBar(),
            collapsingAppBarLayout
        )
    }

    override fun initBlueprint(
        layout: View,
        presenter: ScreenPresenter<in CollapsingToolbarScreenView>,
        supportActionBar: ActionBar?
    ) {
        // Assigned before the super call hands over to the base architect. The cast throws if the
        // view with this id is missing or is not a CollapsingHeaderImageAppBarLayout.
        collapsingAppBarLayout =
            layout.findViewById<View>(R.id.header_image_toolbar) as CollapsingHeaderImageAppBarLayout
        super.initBlueprint(layout, presenter, supportActionBar)
    }
}
