/*
 * Drives an international rate search screen. A coroutine loads the rate list, the presenter keeps
 * it with the current search results, and each present call rebuilds the screen's component list
 * from these two fields. attachView must run before loadData, trackPageAndLoad or any query
 * change, because all of them reach the lateinit view. present picks one of three lists: matching
 * rates under a header, the popular rates when there is no query, or a single no-results row.
 */
package com.alnerel.myaccount.screen.presenter

import com.dalnenex.blueprint.architecture.ToolbarScreenView
import com.dalnenex.blueprint.model.Component
import com.dalnenex.blueprint.presenter.ScreenPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.R
import com.alnerel.myaccount.component.model.CardItemText
import com.alnerel.myaccount.component.model.InternationalServiceRate
import com.alnerel.myaccount.component.model.InternationalServiceRateResultModel
import com.alnerel.myaccount.component.model.TextModel
import com.alnerel.myaccount.component.presenter.InternationalRateSearchResultPresenter
import com.alnerel.myaccount.component.presenter.TitleOnlyCardPresenter
import com.alnerel.myaccount.screen.model.InternationalRateSearchModel
import com.alnerel.myaccount.screen.model.SearchResultsModel
import com.alnerel.myaccount.utility.CoroutineLauncher
import com.alnerel.myaccount.utility.IntentNavigator
import com.alnerel.myaccount.utility.isDeprecatedApiException
import analytics.AnalyticsTracker
import config.RemoteConfig
import presenter.SearchPresenter
import logging.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InternationalRateSearchPresenter(
    private val model: InternationalRateSearchModel,
    private val screenPresenterDelegate: ScreenPresenterDelegate,
    private val resourceProvider: AppResourceProviders,
    private val intentLauncher: IntentNavigator,
    private val scope: CoroutineLauncher,
    private val analyticsDelegate: AnalyticsTracker,
    private val remoteConfig: RemoteConfig,
    private val searchType: String?,
    private val lineKey: String?,
    private val lineValue: String?
) : ScreenPresenter<ToolbarScreenView>, SearchPresenter {
    /**
     * Set only by attachView. Any earlier use throws UninitializedPropertyAccessException.
     */
    private lateinit var screenView: ToolbarScreenView
    /**
     * Stays null until a load succeeds. A failed load leaves the previous value, so present keeps
     * showing the popular rates from the last good load.
     */
    private var rateSearchData: InternationalRateSearchModel.RateListModel? = null
    /**
     * Null whenever the query is null or shorter than two characters.
     */
    private var searchResults: SearchResultsModel<InternationalServiceRate>? = null

    /**
     * Results are cleared first, so a query such as "a" or an empty query drops any old matches
     * and falls back to the popular list. A query of two or more characters, such as "fr", is
     * matched by model.searchRates before the redraw.
     */
    override val onQueryChangedBehavior: (String?) -> Unit = {
        searchResults = null
        if (it != null && it.length > 1) {
            searchResults = model.searchRates(it)
        }
        present()
    }

    /**
     * Submitting does nothing, because matching already happens as the text changes.
     */
    override val onQuerySubmitBehavior: (String?) -> Unit = { }

    override fun attachView(screenView: ToolbarScreenView) {
        this.screenView = screenView
        // Pull-to-refresh forces a network load. The other callers use the default false.
        screenView.setOnRefreshBehavior {
            loadData(true)
        }
    }

    fun loadData(forceNetwork: Boolean = false) {
        // Shown on the calling thread before the coroutine starts.
        screenView.showLoading()

        scope.launch {
            try {
                // On failure, rateSearchData keeps its previous value.
                rateSearchData = model.loadData(forceNetwork)
            } catch (e: Exception) {
                onError(e)
            }

            // Runs after both success and failure, so the screen is always redrawn. After an
            // error, hideLoading runs twice, once inside onError.
            withContext(Dispatchers.Main) {
                screenView.hideLoading()
                present()
            }
        }
    }

    private suspend fun onError(exception: Exception) {
        withContext(Dispatchers.Main) {
            Logger.error("Error fetching data for ${InternationalRateSearchPresenter::class.java.simpleName}: ${exception.message}")
            // A deprecated-API error shows the force-upgrade screen. Any other error shows the
            // error view, whose retry callback reloads without forcing the network.
            if (exception.isDeprecatedApiException()) {
                screenPresenterDelegate.presentForceUpgrade(screenView, screenView)
            } else {
                screenPresenterDelegate.presentError(
                    screenView, screenView, screenView, exception,
                    { loadData() }
                )
            }

            screenView.hideLoading()
        }
    }

    fun trackPageAndLoad() {
        // The state is tracked before the load begins.
        analyticsDelegate.trackState(listOf("internationalRateSearch"))
        loadData()
    }

    override fun present() {
        with(screenView) {
            // Clears the view, so each call builds the whole list from scratch.
            reset()
            setBackgroundColor(resourceProvider.colors.getSystemBackgroundColor())
            val items = mutableListOf<Component>()
            val results = searchResults
            val resultRates = results?.searchResults
            // A non-empty match list gets a header bound to the results model, followed by one row
            // per match.
            if (results != null && resultRates != null && resultRates.isNotEmpty()) {
                items.add(
                    Component(
                        model = results,
                        layout = R.layout.search_results_header
                    )
                )
                // Each row gets its own result presenter, and its model carries lineKey and
                // searchType from the constructor.
                resultRates.forEach { rate ->
                    items.add(
                        Component(
                            model = InternationalServiceRateResultModel(
                                rate.id, rate.displayName, lineKey, searchType
                            ),
                            layout = R.layout.search_results_item,
                            presenter = InternationalRateSearchResultPresenter(
                                intentLauncher,
                                analyticsDelegate
                            )
                        )
                    )
                }
            } else if (searchResults?.query.isNullOrEmpty()) {
                // Reached when results are null or the query is empty. It adds a Popular header,
                // then only the rates with POPULAR status, in list order. If no load has succeeded
                // yet, only the header appears.
                items.add(
                    Component(
                        model = TextModel(cardItem = CardItemText(resourceProvider.stringProvider.getPopular())),
                        layout = R.layout.search_results_header,
                        presenter = TitleOnlyCardPresenter()
                    )
                )
                // default case - show popular rates
                rateSearchData?.serviceRates?.forEach { rate ->
                    if (rate.status == InternationalServiceRate.Status.POPULAR) {
                        // Built the same way as a search match, so tapping a popular rate behaves
                        // like tapping a result.
                        val result = InternationalServiceRateResultModel(
                            rate.id,
                            rate.displayName,
                            lineKey,
                            searchType
                        )
                        items.add(
                            Component(
                                model = result,
                                layout = R.layout.search_results_item,
                                presenter = InternationalRateSearchResultPresenter(
                                    intentLauncher,
                                    analyticsDelegate
                                )
                            )
                        )
                    }
                }
            } else if (resultRates != null && resultRates.isEmpty()) {
                //No search results
                items.add(Component(layout = R.layout.no_search_results))
            }

            // If the query is non-empty but its result list is null, no branch adds anything and
            // an empty list is shown.
            updateComponents(items)
        }
    }
}
