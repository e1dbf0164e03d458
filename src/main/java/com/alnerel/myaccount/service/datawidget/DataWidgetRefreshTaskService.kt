/*
 * Binds the TaskJobService base to DataWidgetRefreshTask as its task type, adding no logic of its
 * own.
 */
package com.alnerel.myaccount.service.datawidget

import app.service.TaskJobService

class DataWidgetRefreshTaskService : TaskJobService<DataWidgetRefreshTask>() {
    companion object
}
