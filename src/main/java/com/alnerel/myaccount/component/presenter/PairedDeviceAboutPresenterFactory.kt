/*
 * Builds paired-device-about presenters for a line, holding the screen-level collaborators once
 * and handing the same instances to every presenter it creates.
 */
package com.alnerel.myaccount.component.presenter

import analytics.AnalyticsTracker
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.auth.AuthCoordinator
import com.alnerel.myaccount.screen.model.PairedDeviceAboutModelFactory
import com.alnerel.myaccount.screen.presenter.ScreenPresenterDelegate
import com.alnerel.myaccount.utility.CoroutineLauncher

class PairedDeviceAboutPresenterFactory(
    private val modelFactory: PairedDeviceAboutModelFactory,
    private val screenPresenterDelegate: ScreenPresenterDelegate,
    private val authDelegate: AuthCoordinator,
    private val analyticsDelegate: AnalyticsTracker,
    private val scope: CoroutineLauncher,
    private val resourceProvider: AppResourceProviders
) {

    /**
     * Each call asks the model factory for a new model keyed by lineKey and wraps it in a new
     * presenter; nothing is cached, so the same key twice yields two separate presenters.
     */
    fun createPresenter(lineKey: String): PairedDeviceAboutPresenter {
       return PairedDeviceAboutPresenter(
            modelFactory.createPairedDeviceAboutModel(lineKey),
            screenPresenterDelegate,
            authDelegate,
            analyticsDelegate,
            scope,
           resourceProvider
        )
    }
}
