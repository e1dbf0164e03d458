/*
 * Loads an add-on's details through AddOnDetailModel on a coroutine, caches the result in details,
 * and then renders it as the toolbar title, an analytics action and card components. attachView
 * must run before anything else, because loadData and present both use the lateinit screenView.
 * resume asks for a load with forceNetwork false, and pull-to-refresh asks for one with
 * forceNetwork true. Load failures are split into not-found, deprecated-API and generic cases, and
 * each case goes through screenPresenterDelegate; loading is dismissed after a success and after
 * every failure other than cancellation.
 */
package com.alnerel.myaccount.screen.presenter

import analytics.AnalyticsTracker
import com.dalnenex.blueprint.architecture.ToolbarScreenView
import com.dalnenex.blueprint.presenter.ScreenPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.CardComponentMapper
import com.alnerel.myaccount.screen.model.AddOnDetailModel
import com.alnerel.myaccount.screen.model.ModelData
import com.alnerel.myaccount.utility.CoroutineLauncher
import com.alnerel.myaccount.utility.Substitution
import com.alnerel.myaccount.utility.dateStringToMonthDay
import com.alnerel.myaccount.utility.isDeprecatedApiException
import java.util.NoSuchElementException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import logging.Logger

class AddOnDetailPresenter(
    private val addOnDetailModel: AddOnDetailModel,
    private val screenPresenterDelegate: ScreenPresenterDelegate,
    private val scope: CoroutineLauncher,
    private val resourceProvider: AppResourceProviders,
    private val analyticsDelegate: AnalyticsTracker,
    private val cardComponentFactory: CardComponentMapper
) : ScreenPresenter<ToolbarScreenView> {

    private lateinit var screenView: ToolbarScreenView

    /**
     * Holds the last successful load result; it stays null until a load completes, so a present
     * call before then only sets the background colour.
     */
    private var details: ModelData? = null
    /**
     * Handle to the running load, kept so that overlapping resume and refresh calls do not start a
     * second load.
     */
    private var loadJob: Job? = null


    override fun attachView(screenView: ToolbarScreenView) {
        this.screenView = screenView

        // Pull-to-refresh is the only caller that passes forceNetwork as true.
        screenView.setOnRefreshBehavior { loadData(true) }
    }

    override fun present() {

        screenView.setBackgroundColor(resourceProvider.colors.systemGroupedBackgroundColor)

        details?.apply {

            screenView.setTitle(addOnDetails.title)

            // A null endDate becomes an empty string, so the END_DATE key still gets a value in
            // the map.
            val endDateDisplay = endDate?.let { it.dateStringToMonthDay() } ?: ""

            // createComponents receives these key/value pairs along with the cards; a null
            // removalRequestCode falls back to an empty string.
            val addOnDetailsMap = mapOf(
                Substitution.LINE_KEY.key to this.lineKey,
                Substitution.DISPLAY_NAME.key to this.displayName,
                Substitution.PLAN_CODE.key to this.code,
                Substitution.END_DATE.key to endDateDisplay,
                Substitution.REMOVAL_REQUEST_CODE.key to this.removalRequestCode.orEmpty()
            )

            analyticsDelegate.trackAction(addOnDetails.analyticsEvent)



            screenView.updateComponents(cardComponentFactory.createComponents(addOnDetails.cards, addOnDetailsMap, this.inUse))

        }


    }

    fun resume() {
        loadData(false)
    }

    private fun loadData(forceNetwork: Boolean) {
        // While pull-to-refresh is running the view already shows its own indicator, so the full
        // loading state is shown only when it is not refreshing.
        if (!screenView.isRefreshing()) {
            screenView.showLoading()
        }

        // A load starts only when there is no job yet or the previous one has finished or been
        // cancelled; otherwise the call just shows loading and relies on the job that is still
        // active.
        if (loadJob == null || !loadJob!!.isActive) {
            loadJob = scope.launch {
                try {
                    details = addOnDetailModel.loadData(forceNetwork)
                    present()
                    screenPresenterDelegate.dismissLoading(screenView)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    Logger.d(e, "Error fetching data for ${AddOnDetailPresenter::class.simpleName}: ${e.message}")

                    when {
                        e is NoSuchElementException -> {
                            // The retry callback reloads with forceNetwork false.
                            screenPresenterDelegate.presentError(screenView, screenView, screenView, e) { loadData(false) }
                            analyticsDelegate.trackAction("AddOnCmsDetailsNotFound")
                        }
                        e.isDeprecatedApiException() -> {
                            screenPresenterDelegate.presentForceUpgrade(screenView, screenView)
                        }
                        else -> {
                            screenPresenterDelegate.presentError(screenView, screenView, screenView, e) { loadData(false) }
                            val errorMessage = resourceProvider.strings.getScreenError()
                            screenView.showMessage(
                                errorMessage,
                                resourceProvider.strings.getRetry(),
                                { loadData(false) }
                            )
                        }
                    }

                    // Runs after every error branch, the force-upgrade branch included.
                    screenPresenterDelegate.dismissLoading(screenView)
                }
            }
        }
    }
}
