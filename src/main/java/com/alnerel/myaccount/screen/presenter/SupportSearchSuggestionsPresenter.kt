/*
 * Runs the support search screen as the user types. The view's query-change and submit callbacks
 * arrive through primaryAction and secondaryAction. A change longer than one character fetches
 * suggestions in the background, stores them in suggestions and presents a count header followed
 * by one item per suggestion. Submitting opens the results screen, and clearing the query removes
 * the header and item components. trackSearchScreen records a page view and re-arms the one-time
 * noResults event. attachView must run first, since screenView is lateinit.
 */
package com.alnerel.myaccount.screen.presenter

import app.widget.data.CardActionProvider
import analytics.AnalyticsTracker
import com.dalnenex.blueprint.architecture.ToolbarScreenView
import com.dalnenex.blueprint.model.Component
import com.dalnenex.blueprint.presenter.ScreenPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.R
import com.alnerel.myaccount.component.model.CardItemText
import com.alnerel.myaccount.component.model.TextModel
import com.alnerel.myaccount.component.presenter.TitleOnlyCardPresenter
import com.alnerel.myaccount.screen.model.SupportSuggestionsModel
import com.alnerel.myaccount.utility.CoroutineLauncher
import com.alnerel.myaccount.utility.IntentNavigator
import com.alnerel.myaccount.utility.isDeprecatedApiException
import com.alnerel.myaccount.utility.isJobInactive
import kotlinx.coroutines.Job
import logging.Logger

class SupportSearchSuggestionsPresenter(
    private val supportSuggestionsModel: SupportSuggestionsModel,
    private val screenPresenterDelegate: ScreenPresenterDelegate,
    private val resourceProvider: AppResourceProviders,
    private val analyticsDelegate: AnalyticsTracker,
    private val scope: CoroutineLauncher,
    private val intentLauncher: IntentNavigator
) : ScreenPresenter<ToolbarScreenView>, CardActionProvider {
    private lateinit var screenView: ToolbarScreenView
    private var suggestions: SupportSuggestionsModel.SuggestionsOutput? = null
    /**
     * Makes sure noResults is sent at most once between calls to trackSearchScreen, even though
     * present runs after every load.
     */
    private var noResultsTracked = false
    private var searchJob: Job? = null

    // Queries of a single character are ignored; clearing the query resets the list
    private val onQueryChangedBehavior: (String?) -> Unit = { query ->
        when {
            // "a" is ignored and "ab" loads suggestions.
            query != null && query.length > 1 -> loadSuggestions(query)
        }
        if (query.isNullOrEmpty()) {
            resetComponents()
        }
    }

    private val onQuerySubmitBehavior: (String?) -> Unit = { query ->
        when {
            // Submitting uses the same length rule, so a one-character query opens nothing.
            query != null && query.length > 1 -> intentLauncher.openSupportSearchResults(query)
        }
    }

    override val primaryAction: (String?) -> Unit get() = onQueryChangedBehavior

    override val secondaryAction: (String?) -> Unit get() = onQuerySubmitBehavior

    override fun attachView(screenView: ToolbarScreenView) {
        this.screenView = screenView
        screenView.setRefreshEnabled(false)
    }

    fun trackSearchScreen() {
        analyticsDelegate.setSection("support")
        analyticsDelegate.setSubsection("searchSupport")
        analyticsDelegate.trackPageView()
        noResultsTracked = false
    }

    override fun present() {
        screenView.setBackgroundColor(resourceProvider.colors.colorBackgroundColor())

        // Before the first successful load, present only sets the background colour.
        val suggestions = suggestions ?: return

        val comps: MutableList<Component> = mutableListOf()

        comps.add(
            Component(
                TextModel(CardItemText(
                    resourceProvider.stringProvider.resultsCountText(suggestions.searchSuggestions.searchSuggestions.size)
                )),
                R.layout.search_results_header,
                TitleOnlyCardPresenter()
            )
        )

        // Fires only for an empty suggestion list, tagged with the query the model returned.
        if (!noResultsTracked && suggestions.searchSuggestions.searchSuggestions.isEmpty()) {
            analyticsDelegate.trackAction(
                "noResults",
                hashMapOf<String, String>(Pair("searchQuery", suggestions.searchSuggestions.query))
            )
            noResultsTracked = true
        }

        for (summary in suggestions.searchSuggestions.searchSuggestions) {
            comps.add(Component(summary, R.layout.search_results_item))
        }

        screenView.updateComponents(comps)
    }

    private fun loadSuggestions(query: String) {
        screenView.showLoading()
        // A new fetch starts only when isJobInactive reports true; otherwise this keystroke's
        // query is not fetched and the running job finishes with its own query.
        if (searchJob.isJobInactive()) {
            searchJob?.cancel()
            searchJob = scope.launch {
                try {
                    suggestions = supportSuggestionsModel.getSuggestions(query)
                    screenView.hideLoading()
                    present()
                } catch (error: Exception) {
                    Logger.error("Error fetching data for ${SupportSearchSuggestionsPresenter::class.simpleName}: ${error.message}")
                    if (error.isDeprecatedApiException()) {
                        screenPresenterDelegate.presentForceUpgrade(screenView, screenView)
                    } else {
                        // The retry runs loadSuggestions again with the same query that failed.
                        screenPresenterDelegate.presentError(
                            screenView, screenView, screenView, error,
                            { loadSuggestions(query) }
                        )
                    }
                    screenView.hideLoading()
                }
            }
        }
    }

    /**
     * Components are removed by layout type and suggestions is left unchanged, so the next present
     * call draws the last stored suggestions again.
     */
    private fun resetComponents() {
        screenView.removeComponentsByType(R.layout.search_results_header)
        screenView.removeComponentsByType(R.layout.search_results_item)
        screenView.refresh()
    }
}
