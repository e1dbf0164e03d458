/*
 * Drives a home-screen data-usage widget. renderWidget runs on an IO coroutine and first pushes a
 * loading state. It then chooses one of maintenance, non-primary-user, unauthorized or loaded, and
 * any exception thrown during that choice falls through to showError with a generic message. The
 * loaded path stores the result of model.loadData() in widgetState, and showLoaded reads that
 * field to bind the line list, the usage sections, the bill cycle and the click actions. Each of
 * the five display methods pushes the views for the widget id and calls finishJob(false) on the
 * completion callback.
 */
package com.alnerel.myaccount.screen.presenter

import analytics.AnalyticsTracker
import app.service.JobCompletionCallback
import app.service.WidgetLineRemoteViewsFactory
import app.widget.data.DataWidgetViews
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.auth.AuthManager
import com.alnerel.myaccount.screen.model.CurrentCycleDataModel
import com.alnerel.myaccount.screen.model.DataInfoModel
import com.alnerel.myaccount.screen.model.DataWidgetModel
import com.alnerel.myaccount.screen.model.WidgetDataSummary
import com.alnerel.myaccount.utility.CoroutineLauncher2
import com.alnerel.myaccount.utility.IntentFactory
import com.alnerel.myaccount.utility.nearestHundred
import kotlinx.coroutines.Dispatchers
import widget.WidgetPresenter

class DataWidgetPresenter(
    dataWidgetModel: DataWidgetModel,
    private val authManager: AuthManager,
    private val scope: CoroutineLauncher2,
    private val resourceProvider: AppResourceProviders,
    private val intentFactory: IntentFactory,
    private val analyticsDelegate: AnalyticsTracker,
    private val widgetListViewAdapter: WidgetLineRemoteViewsFactory,
    private val refreshWidgetTaskFinalizer: JobCompletionCallback
) : WidgetPresenter<DataWidgetViews, DataWidgetModel>(dataWidgetModel) {
    /**
     * Holds the summary from the most recent successful load and is null until then; it is written
     * only in renderWidget, immediately before showLoaded reads it.
     */
    private var widgetState: WidgetDataSummary? = null

    override fun renderWidget(widgetId: Int, views: DataWidgetViews) {
        // The loading state is pushed before any checks run, so the widget shows progress while
        // the model and auth calls block on the IO dispatcher.
        scope.launch(Dispatchers.IO) {
            views.showLoading()
            views.pushUpdate(widgetId)

            try {
                if (model.isAppInMaintenance()) {
                    showMaintenance(widgetId, views)
                } else if (!authManager.isLoggedIn() || !authManager.isPrimaryUser()) {
                    // Logged in but not primary gives the non-primary message; every other case
                    // reaching here is logged out, for example isLoggedIn false, and gets the
                    // login prompt.
                    if (authManager.isLoggedIn() && !authManager.isPrimaryUser()) {
                        showNonPrimaryUser(widgetId, views)
                    } else {
                        showUnauthorized(widgetId, views)
                    }
                } else {
                    // Assigned before showLoaded because that method reads the field rather than
                    // taking a parameter; if loadData throws, the field keeps its previous value
                    // and the catch shows the error instead.
                    widgetState = model.loadData()
                    showLoaded(widgetId, views)
                }
            } catch (e: Exception) {
                showError(
                    widgetId, views, resourceProvider
                        .strings
                        .getTextAppWidgetError()
                )
            }
        }
    }

    protected open fun showLoaded(widgetId: Int, views: DataWidgetViews) {
        // A null summary skips all binding and falls to the elvis branch, which shows the generic
        // error message.
        widgetState?.let { state ->
            analyticsDelegate.trackAction("dataWidgetLoadSuccessfulState")
            views.setRefreshClickAction(
                WidgetComponentClickAction(
                    WidgetComponentClickAction.Type.UPDATE_WIDGET,
                    analyticEvent = "dataWidgetRefreshClick"
                )
            )
            // A non-null list, even an empty one, replaces the adapter's lines and sets the remote
            // adapter, but the list is made visible only when it has entries.
            state.lineDetails?.let { lineDetails ->
                widgetListViewAdapter.replaceLines(lineDetails)
                views.setRemoteAdapter(
                    resourceProvider.ids.lineListId(),
                    intentFactory.createDataWidgetIntent()
                )
            }
            views.showParentView()
            // The details screen is chosen only for exactly one line that has both a key and a
            // value and no shared-data info; for example, lineCount 2 or a present
            // btgSharedDataInfo selects the multiline screen.
            val clickAction = if (
                state.lineCount == 1 &&
                state.lineKey != null &&
                state.lineValue != null &&
                state.btgSharedDataInfo == null
            ) {
                WidgetComponentClickAction(
                    WidgetComponentClickAction.Type.LAUNCH_DATA_DETAILS,
                    additionalData = mapOf(DATA_DETAILS_LINE_KEY to state.lineKey),
                    valueData = mapOf(DATA_DETAILS_LINE_VALUE to state.lineValue),
                    analyticEvent = "clickDataWidget"
                )
            } else {
                WidgetComponentClickAction(
                    WidgetComponentClickAction.Type.LAUNCH_MY_DATA_MULTILINE,
                    analyticEvent = "clickDataWidget"
                )
            }
            // The same action is set on both the parent and the line list, so a tap on either
            // opens the same screen.
            views.setParentClickAction(clickAction)
            views.setLineListClickAction(clickAction)
            // When btgDataInfo is present, it is shown with the GB unit; otherwise the shared info
            // is shown with its pass-size unit, or the section is hidden when that is null too.
            state.btgDataInfo?.let { bindDataUsageGb(views, it) }
                ?: bindDataUsage(views, state.btgSharedDataInfo)

            bindDataDetail(views, state.unlimitedDataInfo)
            bindBillCycle(views, state.currentCycleData)

            if (!state.lineDetails.isNullOrEmpty()) {
                views.showLineList()
            }

            views.pushUpdate(widgetId)
        } ?: showError(
            widgetId, views,
            resourceProvider.strings.getTextAppWidgetError()
        )

        refreshWidgetTaskFinalizer.finishJob(false)
    }

    /**
     * Used for shared data, where the unit label comes from the pass size rather than a fixed GB
     * label.
     */
    private fun bindDataUsage(views: DataWidgetViews, data: DataInfoModel?) {
        data?.let { gbData ->
            views.showBtg()
            // Usage is rounded with nearestHundred before being formatted to two decimals.
            views.setBtgDataUsage(
                resourceProvider.strings.getGbFloat2Decimals(
                    gbData.dataUsage.nearestHundred()
                )
            )
            views.setBtgUnit(resourceProvider.strings.getGbDataPassSizeOf(gbData.dataPassSize))
        } ?: views.hideBtg()
    }

    private fun bindDataUsageGb(views: DataWidgetViews, data: DataInfoModel) {
        views.showBtg()
        views.setBtgDataUsage(
            resourceProvider.strings.getGbFloat2Decimals(
                data.dataUsage.nearestHundred()
            )
        )
        views.setBtgUnit(resourceProvider.strings.getDataUnitGb())
    }

    /**
     * Hides the cycle section when there is no current-cycle data; otherwise it shows the end date
     * and the days remaining.
     */
    private fun bindBillCycle(views: DataWidgetViews, data: CurrentCycleDataModel?) {
        data?.let { cycleData ->
            views.showCycle()
            views.setCycleEnd(resourceProvider.strings.getCycleEndDate(cycleData.endDate))
            views.setCycleDaysLeft(
                resourceProvider.strings.getDaysLeftInCycle(
                    cycleData.daysLeft,
                    cycleData.daysLeft
                )
            )
        } ?: views.hideCycle()
    }

    /**
     * Binds the unlimited-data section in GB, or hides it when no info is present.
     */
    private fun bindDataDetail(views: DataWidgetViews, data: DataInfoModel?) {
        data?.let { dataInfo ->
            views.showUnlimited()
            views.setUnlimitedDataUsage(
                resourceProvider.strings.getGbFloat2Decimals(
                    dataInfo.dataUsage.nearestHundred()
                )
            )
            views.setUnlimitedUnit(resourceProvider.strings.getDataUnitGb())
        } ?: views.hideUnlimited()
    }

    /**
     * Offers only a refresh action, with no container tap, so that the user can retry once
     * maintenance ends.
     */
    protected open fun showMaintenance(widgetId: Int, views: DataWidgetViews) {
        views.setRefreshClickAction(
            WidgetComponentClickAction(
                WidgetComponentClickAction.Type.UPDATE_WIDGET,
                analyticEvent = "dataWidgetRefreshClickOnErrorState"
            )
        )
        views.showMessage(
            resourceProvider.strings.getTextAppWidgetAppMaintenance(),
            true
        )
        views.pushUpdate(widgetId)
        refreshWidgetTaskFinalizer.finishJob(false)
    }

    /**
     * Public so callers outside the render flow can show a custom message. A container tap opens
     * the multiline data screen, and the refresh button reruns the render.
     */
    fun showError(widgetId: Int, views: DataWidgetViews, message: String) {
        analyticsDelegate.trackAction("dataWidgetErrorState")
        views.setContainerClickAction(
            WidgetComponentClickAction(
                WidgetComponentClickAction.Type.LAUNCH_MY_DATA_MULTILINE,
                analyticEvent = "dataWidgetErrorState"
            )
        )
        views.setRefreshClickAction(
            WidgetComponentClickAction(
                WidgetComponentClickAction.Type.UPDATE_WIDGET,
                analyticEvent = "dataWidgetRefreshClickOnErrorState"
            )
        )
        views.showMessage(message, true)
        views.pushUpdate(widgetId)
        refreshWidgetTaskFinalizer.finishJob(false)
    }

    /**
     * The container tap restarts with the RESTART action instead of opening data screens, because
     * no data is loaded for a non-primary user.
     */
    protected open fun showNonPrimaryUser(widgetId: Int, views: DataWidgetViews) {
        views.setContainerClickAction(
            WidgetComponentClickAction(
                WidgetComponentClickAction.Type.RESTART,
                analyticEvent = "clickDataWidget"
            )
        )
        views.showMessage(resourceProvider.strings.getTextAppWidgetNonPrimaryUserLogin(), false)
        views.pushUpdate(widgetId)
        refreshWidgetTaskFinalizer.finishJob(false)
    }

    /**
     * Same layout as the non-primary state, but it also logs an unauthorized analytics action and
     * shows the login-required text.
     */
    protected open fun showUnauthorized(widgetId: Int, views: DataWidgetViews) {
        analyticsDelegate.trackAction("dataWidgetUnauthorizedState")
        views.setContainerClickAction(
            WidgetComponentClickAction(
                WidgetComponentClickAction.Type.RESTART,
                analyticEvent = "clickDataWidget"
            )
        )
        views.showMessage(resourceProvider.strings.getTextAppWidgetRequireLogin(), false)
        views.pushUpdate(widgetId)
        refreshWidgetTaskFinalizer.finishJob(false)
    }

    /**
     * These keys name the entries in the extra and value maps that the single-line details click
     * action carries.
     */
    companion object {
        private const val DATA_DETAILS_LINE_KEY = "lineKey"
        private const val DATA_DETAILS_LINE_VALUE = "lineValue"
    }
}
