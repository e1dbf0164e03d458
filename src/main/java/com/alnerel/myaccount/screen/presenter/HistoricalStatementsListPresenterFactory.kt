/*
 * Creates a HistoricalStatementsListPresenter that pairs one HistoricalStatementsListModel with a
 * caller-supplied line value and display name. The same model instance goes to every presenter
 * this factory makes, and so do its other collaborators. Any state kept in that model is therefore
 * shared across those presenters.
 */
package com.alnerel.myaccount.screen.presenter

import analytics.AnalyticsTracker
import com.dalnenex.blueprint.event.ComponentEventManager
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.screen.model.HistoricalStatementsListModel
import com.alnerel.myaccount.utility.CoroutineLauncher
import com.alnerel.myaccount.utility.IntentNavigator

class HistoricalStatementsListPresenterFactory(
    private val model: HistoricalStatementsListModel,
    private val screenPresenterDelegate: ScreenPresenterDelegate,
    private val analyticsDelegate: AnalyticsTracker,
    private val scope: CoroutineLauncher,
    private val resourceProvider: AppResourceProviders,
    private val intentLauncher: IntentNavigator,
    private val componentEventManager: ComponentEventManager
) {
    /**
     * Both arguments may be null and are passed as given, after the seven held dependencies, in
     * the order the presenter's constructor takes them.
     */
    fun createPresenter(lineValue: String?, displayName: String?): HistoricalStatementsListPresenter {
       return HistoricalStatementsListPresenter(
                model,
                screenPresenterDelegate,
                analyticsDelegate,
                scope,
                resourceProvider,
                intentLauncher,
                componentEventManager,
                lineValue,
                displayName
        )
    }
}
