/*
 * Shows the user's navigation tabs as a draggable list: one info row, then one row per stored tab.
 * The drag helper gets the displayed components and calls updateSettings after a reorder.
 * updateSettings keeps only the tab rows, saves them in their new order and reports that order.
 * attachView must run before showSettings.
 */
package com.alnerel.myaccount.screen.presenter

import analytics.AnalyticsTracker
import com.dalnenex.blueprint.architecture.DefaultScreenView
import com.dalnenex.blueprint.model.Component
import com.dalnenex.blueprint.presenter.ScreenPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.R
import com.alnerel.myaccount.component.model.NavigationTab
import com.alnerel.myaccount.utility.ComponentVerticalDragHelper
import com.alnerel.myaccount.utility.NavigationTabStore
import logging.Logger

class TabSettingsPresenter(
    private val verticalDragHelper: ComponentVerticalDragHelper,
    private val tabSettings: NavigationTabStore,
    private val resourceProvider: AppResourceProviders,
    private val analyticsDelegate: AnalyticsTracker
) : ScreenPresenter<DefaultScreenView> {

    private lateinit var screenView: DefaultScreenView

    override fun attachView(screenView: DefaultScreenView) {
        this.screenView = screenView
    }

    fun showSettings() {
        // Turned off because the list comes from local storage, so there is nothing to refresh.
        screenView.setRefreshEnabled(false)
        present()

        analyticsDelegate.setSection("settings")
        analyticsDelegate.setSubsection("tabSettings")
        analyticsDelegate.trackPageView()
    }

    fun updateSettings(components: List<Component>) {
        // Removing rows by layout type drops the info header, so a list reordered to [info, B, A]
        // saves [B, A].
        val navTabs = components.filter {
            it.viewType == R.layout.tab_settings_item
        }.map {
            // Every row with this layout must carry a NavigationTab, or the cast throws
            // ClassCastException.
            it.model as NavigationTab
        }

        tabSettings.saveTabs(navTabs)

        analyticsDelegate.trackAction("tabOrderChanged", hashMapOf("order" to navTabs.toString()))
        Logger.info("Tab settings updated. New order: $navTabs")
    }

    override fun present() {
        screenView.setBackgroundColor(resourceProvider.colors.systemBackgroundColor)

        val components = mutableListOf<Component>()
        components.add(Component(R.layout.tab_settings_info))

        tabSettings.getNavigationTabs().forEach {
            components.add(Component(it, R.layout.tab_settings_item))
        }

        screenView.updateComponents(components)
        // The helper gets the same list that was just displayed, so reorders report the rows as
        // the user sees them.
        verticalDragHelper.attachComponents(components, this::updateSettings)
    }
}
