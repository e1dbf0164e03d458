/*
 * Shows the support search results for one fixed query. resume starts a background search through
 * scope, keeps the output in results, and then calls present, which turns it into the screen's
 * component list. attachView must run before resume or present, because both use the lateinit
 * screenView. If the search fails, the delegate shows a force-upgrade prompt for a deprecated-API
 * error, or an error view whose retry runs the same search again.
 */
package com.alnerel.myaccount.screen.presenter

import com.dalnenex.blueprint.architecture.ToolbarScreenView
import com.dalnenex.blueprint.model.Component
import com.dalnenex.blueprint.presenter.ScreenPresenter
import com.alnerel.myaccount.R
import com.alnerel.myaccount.screen.model.SupportSearchModel
import com.alnerel.myaccount.utility.CoroutineLauncher
import com.alnerel.myaccount.utility.addLineDivider
import com.alnerel.myaccount.utility.isDeprecatedApiException
import com.alnerel.myaccount.utility.isJobInactive
import kotlinx.coroutines.Job
import logging.Logger

class SupportSearchResultPresenter(
    private val query: String,
    private val scope: CoroutineLauncher,
    private val supportSearchModel: SupportSearchModel,
    private val screenPresenterDelegate: ScreenPresenterDelegate
) : ScreenPresenter<ToolbarScreenView> {
    private lateinit var screenView: ToolbarScreenView
    /**
     * Stays null until the first search succeeds; present then renders an empty list.
     */
    private var results: SupportSearchModel.SearchOutput? = null
    private var searchJob: Job? = null

    override fun attachView(screenView: ToolbarScreenView) {
        this.screenView = screenView
        screenView.setRefreshEnabled(false)
    }

    override fun present() {
        screenView.setTitle(query.trim())

        val comps: MutableList<Component> = mutableListOf()

        // A null output renders nothing, while an empty list renders only the no-results layout.
        // For example, two results give four components: item, divider, item, divider.
        val results = results?.searchResults?.searchResults
        if (results != null) {
            if (results.isEmpty()) {
                comps.add(Component(R.layout.no_search_results))
            }

            // Each result item is followed by a line divider
            for (summary in results) {
                comps.add(Component(summary, R.layout.search_results_item))
                comps.addLineDivider()
            }
        }

        screenView.updateComponents(comps)
    }

    fun resume() {
        loadResults(query)
    }

    private fun loadResults(query: String) {
        // Loading is shown even when no new job starts, and the running job hides it when it
        // finishes.
        screenView.showLoading()
        // A new search starts only when isJobInactive reports true for the current job, so
        // repeated resume calls while a search is running start nothing new.
        if (searchJob.isJobInactive()) {
            searchJob = scope.launch {
                try {
                    results = supportSearchModel.search(query)

                    screenView.hideLoading()
                    present()
                } catch (error: Exception) {
                    Logger.error("Error fetching data for ${SupportSearchResultPresenter::class.simpleName}: ${error.message}")
                    if (error.isDeprecatedApiException()) {
                        screenPresenterDelegate.presentForceUpgrade(screenView, screenView)
                    } else {
                        screenPresenterDelegate.presentError(
                            screenView, screenView, screenView, error,
                            { loadResults(query) }
                        )
                    }
                    screenView.hideLoading()
                }
            }
        }
    }
}
