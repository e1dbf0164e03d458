/*
 * Renders a two-tab selector whose highlighted tab matches the model's selected option and keeps
 * it in step with clicks. present casts the view to TabsView for background colors, while text
 * colors and click handlers go through the TwoTextComponent interface. Two local functions apply
 * opposite color schemes. Each click first posts a TabOptionEvent on the shared event manager and
 * then recolors locally, so the highlight moves without waiting for a new model.
 */
package com.alnerel.myaccount.component.presenter

import com.dalnenex.blueprint.event.ComponentEventManager
import com.dalnenex.blueprint.presenter.EventEmittingComponentPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.view.TabsView
import com.alnerel.myaccount.component.view.TwoTextComponent
import com.alnerel.myaccount.model.TabOption

class TabsPresenter(
    private val resourceProvider: AppResourceProviders,
    override val componentEventManager: ComponentEventManager
) : EventEmittingComponentPresenter<TwoTextComponent, TabSelectableModel> {

    override fun present(view: TwoTextComponent, model: TabSelectableModel) {
        // The cast throws ClassCastException for any TwoTextComponent that is not a TabsView;
        // tabsView and view are the same object.
        val tabsView = view as TabsView

        // Highlights the first tab with a white background and black text, and leaves the second
        // tab ghost-white with blue text.
        fun setDefaultTab() {
            tabsView.setFirstBackgroundColor(resourceProvider
                    .colorProvider
                    .whiteColor())
            tabsView.setSecondBackgroundColor(resourceProvider
                    .colorProvider
                    .ghostWhiteColor())
            view.setFirstTextColor(resourceProvider
                    .colorProvider
                    .blackColor())
            view.setSecondTextColor(resourceProvider
                    .colorProvider
                    .blueSkyColor())
        }

        // Mirrors setDefaultTab with the two tabs' colors swapped, so the second tab appears
        // highlighted.
        fun setSecondTab() {
            tabsView.setFirstBackgroundColor(resourceProvider
                    .colorProvider
                    .ghostWhiteColor())
            tabsView.setSecondBackgroundColor(resourceProvider
                    .colorProvider
                    .whiteColor())
            view.setFirstTextColor(resourceProvider
                    .colorProvider
                    .blueSkyColor())
            view.setSecondTextColor(resourceProvider
                    .colorProvider
                    .blackColor())
        }

        // The model's selected tab is the one shown highlighted.
        if (model.selectedTab == TabOption.BY_THE_GIG) {
            setDefaultTab()
        } else {
            // Any option other than BY_THE_GIG, such as UNLIMITED, highlights the second tab.
            setSecondTab()
        }

        view.setFirstClickBehavior {
            componentEventManager.postEvent(TabOptionEvent(TabOption.BY_THE_GIG))
            // Recoloring here changes the highlight even if nothing presents the model again after
            // the event.
            setDefaultTab()
        }

        view.setSecondClickBehavior {
            componentEventManager.postEvent(TabOptionEvent(TabOption.UNLIMITED))
            setSecondTab()
        }
    }
}
