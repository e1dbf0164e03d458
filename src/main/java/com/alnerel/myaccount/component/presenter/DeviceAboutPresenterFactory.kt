/*
 * Builds a DeviceAboutPresenter, creating its model through the model factory only when both keys
 * are given and passing a null model otherwise. The same collaborators held by this factory go to
 * every presenter it creates.
 */
package com.alnerel.myaccount.component.presenter

import com.dalnenex.blueprint.event.ComponentEventManager
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.auth.AuthCoordinator
import com.alnerel.myaccount.screen.model.DeviceAboutModelFactory
import com.alnerel.myaccount.screen.presenter.ScreenPresenterDelegate
import com.alnerel.myaccount.utility.CoroutineLauncher
import analytics.AnalyticsTracker

class DeviceAboutPresenterFactory(
    private val modelFactory: DeviceAboutModelFactory,
    private val screenPresenterDelegate: ScreenPresenterDelegate,
    private val authDelegate: AuthCoordinator,
    private val resourceProvider: AppResourceProviders,
    private val analyticsDelegate: AnalyticsTracker,
    private val scope: CoroutineLauncher,
    private val componentEventManager: ComponentEventManager
) {

    fun createDeviceAboutPresenter(deviceKey: String?, lineKey: String?): DeviceAboutPresenter {
        // Both keys must be non-null for a model to be built. If either is null, for example
        // deviceKey "d1" with lineKey null, the model factory is not called and the presenter
        // receives null.
        val model = if (deviceKey != null && lineKey != null) {
            modelFactory.createDeviceAboutModel(
                deviceKey,
                lineKey
            )
        } else {
            null
        }

        return DeviceAboutPresenter(
            model,
            screenPresenterDelegate,
            authDelegate,
            resourceProvider,
            analyticsDelegate,
            scope,
            componentEventManager
        )
    }
}
