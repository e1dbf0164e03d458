/*
 * Builds a device payments presenter, creating its model only when a device key is present; the
 * other collaborators are shared by every presenter this factory makes.
 */
package com.alnerel.myaccount.screen.presenter

import analytics.AnalyticsTracker
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.DevicePaymentsModelFactory
import com.alnerel.myaccount.component.model.RuleSpacerFactory
import com.alnerel.myaccount.utility.CoroutineLauncher

class DevicePaymentsPresenterFactory(
    private val modelFactory: DevicePaymentsModelFactory,
    private val screenPresenterDelegate: ScreenPresenterDelegate,
    private val resourceProvider: AppResourceProviders,
    private val ruleSpacerComponentFactory: RuleSpacerFactory,
    private val analyticsDelegate: AnalyticsTracker,
    private val scope: CoroutineLauncher
) {
    /**
     * A null device key skips the model factory entirely and gives the presenter a null model. Any
     * non-null key, including an empty one, builds a model.
     */
    fun createDevicePaymentsPresenter(deviceKey: String?): DevicePaymentsPresenter {
        return DevicePaymentsPresenter(
            deviceKey?.let { key ->
                modelFactory.createDevicePaymentsModel(key)
            },
            screenPresenterDelegate,
            resourceProvider,
            ruleSpacerComponentFactory,
            analyticsDelegate,
            scope
        )
    }
}
