/*
 * Holds the maintenance screen's data and wraps the calls it needs. loadData fetches the estimated
 * call wait time and turns it into a CallWaitTimeModel through the factory. isAppInMaintenance
 * asks the current session whether maintenance is on. getContactUsComponent gives the factory's
 * initial model for display before any fetch has finished.
 */
package com.alnerel.myaccount.screen.presenter

import analytics.AnalyticsTracker
import com.alnerel.myaccount.component.model.CallWaitTimeModel
import com.alnerel.myaccount.component.model.DeviceInfoModelFactory
import com.alnerel.myaccount.component.model.MaintenanceComponentModel
import com.alnerel.myaccount.model.ApiClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * This is the Data Model for the maintenance screen.
 */
data class MaintenanceModel(
    val maintenanceComponentModel: MaintenanceComponentModel,
    private val showContacts: Boolean,
    private val contactUsModelFactory: DeviceInfoModelFactory,
    private val apiClient: ApiClient
) {

    suspend fun loadData(): CallWaitTimeModel {
        // Runs the ApiClient call and model creation on Dispatchers.IO, then resumes on the
        // caller's context with the built model.
        return withContext(Dispatchers.IO) {
            contactUsModelFactory.createWithWaitTime(apiClient.getCallWaitTime().estimatedWaitTimeMins)
        }
    }

    suspend fun isAppInMaintenance(analyticsDelegate: AnalyticsTracker): Boolean {
        return apiClient.getSession().isAppInMaintenance(analyticsDelegate)
    }

    fun isShowContacts(): Boolean = showContacts

    fun getContactUsComponent(): CallWaitTimeModel = contactUsModelFactory.createInitial()
}
