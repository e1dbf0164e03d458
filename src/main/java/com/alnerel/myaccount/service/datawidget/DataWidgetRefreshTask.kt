/*
 * Refreshes app widgets: for each widget id and view that the updater passes back, the single
 * shared presenter is given that view and then told to update that id.
 */
package com.alnerel.myaccount.service.datawidget

import android.os.PersistableBundle
import app.service.JobTask
import com.alnerel.myaccount.screen.presenter.DataWidgetPresenter
import com.alnerel.myaccount.utility.DataWidgetUpdater

class DataWidgetRefreshTask(
    private val presenter: DataWidgetPresenter,
    private val widgetTaskManager: DataWidgetUpdater
) : JobTask {
    /**
     * Only delegates to the JobTask default behaviour.
     */
    override fun execute(bundle: PersistableBundle) {
        super.execute(bundle)
    }

    override fun start(): Boolean {
        widgetTaskManager.updateAppWidgets { appWidgetId, dataWidgetView ->
            presenter.setView(dataWidgetView)
            presenter.updateWidget(appWidgetId)
        }

        return true
    }

    override fun stop(): Boolean {
        return false
    }
}
