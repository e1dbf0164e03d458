/*
 * Holds a widget's RemoteViews and pushes them to one widget id, then tells the manager that the
 * line_list collection's data changed so it reloads.
 */
package widget

import android.appwidget.AppWidgetManager
import android.widget.RemoteViews
import com.alnerel.myaccount.R

abstract class AppWidgetUpdater(
        protected val views: RemoteViews,
        private val appWidgetManager: AppWidgetManager) {

    fun pushUpdate(widgetId: Int) {
        appWidgetManager.updateAppWidget(widgetId, views)
        appWidgetManager.notifyAppWidgetViewDataChanged(widgetId, R.id.line_list)
    }
}
