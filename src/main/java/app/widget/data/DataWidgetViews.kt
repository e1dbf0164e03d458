/*
 * Drives a data widget by recording changes on a RemoteViews. It sets the visibility of the
 * loading, message, parent and line-list states, the texts of the Btg, cycle and unlimited
 * sections, and click pending intents built by the factory. The show methods switch states by
 * hiding the views of the others, while the Btg, cycle and unlimited sections are toggled on their
 * own. These calls only record actions on the RemoteViews; nothing changes on screen until the
 * RemoteViews reach the AppWidgetManager.
 */
package app.widget.data

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.view.View
import android.widget.RemoteViews
import com.alnerel.myaccount.R
import com.alnerel.myaccount.screen.presenter.WidgetComponentClickAction
import com.alnerel.myaccount.utility.WidgetPendingIntentFactory
import widget.AppWidgetUpdater

/**
 * views and widgetManager are passed to AppWidgetUpdater, and views is the RemoteViews that every
 * method here writes to.
 */
class DataWidgetViews(
    views: RemoteViews,
    widgetManager: AppWidgetManager,
    private val pendingIntentFactory: WidgetPendingIntentFactory
) : AppWidgetUpdater(views, widgetManager) {

    fun hideBtg() {
        views.setViewVisibility(R.id.widget_data_rl_Btg_view, View.GONE)
    }

    fun hideCycle() {
        views.setViewVisibility(R.id.widget_data_rl_cycle_view, View.GONE)
    }

    fun hideLoading() {
        views.setViewVisibility(R.id.loading, View.GONE)
    }

    fun hideMessage() {
        views.setViewVisibility(com.dalnenex.blueprint.R.id.message, View.GONE)
    }

    /**
     * Private, so callers hide these states only through the show methods that switch to another
     * state.
     */
    private fun hideParentView() {
        views.setViewVisibility(R.id.widget_data_parent_view, View.GONE)
    }

    private fun hideLineList() {
        views.setViewVisibility(R.id.line_list, View.GONE)
    }

    private fun hideRefreshIcon() {
        views.setViewVisibility(R.id.data_widget_iv_refresh_view, View.GONE)
    }

    fun hideUnlimited() {
        views.setViewVisibility(R.id.widget_data_rl_unlimited_view, View.GONE)
    }

    fun setBtgUnit(text: String) {
        views.setTextViewText(R.id.data_item_btg_unit, text)
    }

    fun setBtgDataUsage(dataUsage: String) {
        views.setTextViewText(R.id.data_item_data_usage_btg, dataUsage)
    }

    fun setCycleDaysLeft(daysLeft: String) {
        views.setTextViewText(R.id.data_item_cycle_days_left, daysLeft)
    }

    fun setCycleEnd(cycleEnd: String) {
        views.setTextViewText(R.id.data_item_cycle_end, cycleEnd)
    }

    fun setParentClickAction(action: WidgetComponentClickAction) {
        // If the factory returns null, no click intent is set for this view.
        pendingIntentFactory.createPendingIntentForAction(action)?.let {
            views.setOnClickPendingIntent(R.id.widget_data_parent_view, it)
        }
    }

    fun setLineListClickAction(action: WidgetComponentClickAction) {
        pendingIntentFactory.createPendingIntentForAction(action)?.let {
            // Items in a collection view can't carry their own pending intents, so the list takes
            // a template that each item's fill-in intent completes.
            views.setPendingIntentTemplate(R.id.line_list, it)
        }
    }

    fun setRefreshClickAction(action: WidgetComponentClickAction) {
        pendingIntentFactory.createPendingIntentForAction(action)?.let {
            views.setOnClickPendingIntent(R.id.data_widget_iv_refresh_view, it)
        }
    }

    fun setContainerClickAction(action: WidgetComponentClickAction) {
        pendingIntentFactory.createPendingIntentForAction(action)?.let {
            views.setOnClickPendingIntent(R.id.widget_container, it)
        }
    }

    fun setUnlimitedUnit(text: String) {
        views.setTextViewText(R.id.data_item_unlimited_unit, text)
    }

    fun setUnlimitedDataUsage(dataUsage: String) {
        views.setTextViewText(R.id.data_item_data_usage_unlimited, dataUsage)
    }

    /**
     * Binds a collection view to the RemoteViewsService named by the intent, which supplies its
     * items.
     */
    fun setRemoteAdapter(viewId: Int, intent: Intent) {
        views.setRemoteAdapter(viewId, intent)
    }

    fun showBtg() {
        views.setViewVisibility(R.id.widget_data_rl_Btg_view, View.VISIBLE)
    }

    fun showCycle() {
        views.setViewVisibility(R.id.widget_data_rl_cycle_view, View.VISIBLE)
    }

    /**
     * Hides message and loading but not the line list, so the parent view and line list can show
     * together; showLineList likewise leaves the parent view alone.
     */
    fun showParentView() {
        hideMessage()
        hideLoading()
        showRefreshIcon()
        views.setViewVisibility(R.id.widget_data_parent_view, View.VISIBLE)
    }

    fun showLineList() {
        hideMessage()
        hideLoading()
        showRefreshIcon()
        views.setViewVisibility(R.id.line_list, View.VISIBLE)
    }


    /**
     * Loading hides every other state, the refresh icon included, so no refresh can be tapped
     * while loading.
     */
    fun showLoading() {
        views.setViewVisibility(R.id.loading, View.VISIBLE)
        hideMessage()
        hideParentView()
        hideLineList()
        hideRefreshIcon()
    }

    /**
     * Replaces every content state with the message text. showRefreshIcon decides whether the
     * refresh icon is shown beside it.
     */
    fun showMessage(message: String, showRefreshIcon: Boolean) {
        hideLoading()
        hideParentView()
        hideLineList()
        views.setTextViewText(com.dalnenex.blueprint.R.id.message, message)
        views.setViewVisibility(com.dalnenex.blueprint.R.id.message, View.VISIBLE)
        if (showRefreshIcon) {
            showRefreshIcon()
        } else {
            hideRefreshIcon()
        }
    }

    fun showRefreshIcon() {
        views.setViewVisibility(R.id.data_widget_iv_refresh_view, View.VISIBLE)
    }

    fun showUnlimited() {
        views.setViewVisibility(R.id.widget_data_rl_unlimited_view, View.VISIBLE)
    }
}
