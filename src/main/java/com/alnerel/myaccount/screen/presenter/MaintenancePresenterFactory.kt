/*
 * Builds MaintenancePresenter instances whose model exists only when both headline and subheadline
 * are given. Login and commercial-user status are read at creation and passed into
 * MaintenanceComponentModel as values, while authManager and userSettingsManager are not passed to
 * the presenter itself.
 */
package com.alnerel.myaccount.screen.presenter

import analytics.AnalyticsTracker
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.auth.AuthManager
import com.alnerel.myaccount.component.model.DeviceInfoModelFactory
import com.alnerel.myaccount.component.model.MaintenanceComponentModel
import com.alnerel.myaccount.model.ApiClient
import com.alnerel.myaccount.user.UserSettingsManager
import com.alnerel.myaccount.utility.CoroutineLauncher
import com.alnerel.myaccount.utility.IntentNavigator
import com.alnerel.myaccount.utility.PrimarySecondaryProvider
import javax.inject.Inject

/**
 * Injected dependencies shared by every presenter this factory makes.
 */
class MaintenancePresenterFactory @Inject constructor(
    private val contactUsModelFactory: DeviceInfoModelFactory,
    private val apiClient: ApiClient,
    private val authManager: AuthManager,
    private val scheduler: PrimarySecondaryProvider,
    private val analyticsDelegate: AnalyticsTracker,
    private val resourceProvider: AppResourceProviders,
    private val intentLauncher: IntentNavigator,
    private val userSettingsManager: UserSettingsManager,
    private val scope: CoroutineLauncher
) {
    /**
     * The business headline and subhead may be null even when a model is built; only headline and
     * subheadline decide. For example, a set headline with a null subheadline gives a presenter
     * with a null model.
     */
    fun createPresenter(
        headline: String?,
        subheadline: String?,
        headlineBusiness: String?,
        subheadBusiness: String?,
        showContacts: Boolean
    ) =
        MaintenancePresenter(
            model = if (headline != null && subheadline != null) {
                // Smart casts make headline and subheadline non-null here.
                MaintenanceModel(
                    maintenanceComponentModel =
                    MaintenanceComponentModel(
                        headline,
                        subheadline,
                        headlineBusiness,
                        subheadBusiness,
                        authManager.isLoggedIn(),
                        userSettingsManager.isCommercialUser()
                    ),
                    showContacts = showContacts,
                    contactUsModelFactory = contactUsModelFactory,
                    apiClient = apiClient
                )
            } else {
                // With no model, showContacts, contactUsModelFactory and apiClient go unused.
                null
            },
            scheduler = scheduler,
            intentLauncher = intentLauncher,
            resourceProvider = resourceProvider,
            analyticsDelegate = analyticsDelegate,
            scope = scope
        )
}
