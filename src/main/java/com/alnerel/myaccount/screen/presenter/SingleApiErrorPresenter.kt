/*
 * Shows a fixed full-screen failure for a screen whose single API call failed, with business or
 * resident wording chosen by the commercial-user flag. attachView must run before present, because
 * present reads the lateinit view that attachView sets. Both the pull-to-refresh gesture and the
 * message's action open the main home instead of retrying the call.
 */
package com.alnerel.myaccount.screen.presenter

import com.dalnenex.blueprint.architecture.ToolbarScreenView
import com.dalnenex.blueprint.model.Component
import com.dalnenex.blueprint.presenter.ScreenPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.R
import com.alnerel.myaccount.component.model.FullScreenFailureModel
import com.alnerel.myaccount.user.UserSettingsManager
import com.alnerel.myaccount.utility.IntentNavigator

/**
 * Simple Presenter to use when there is a single API call made and an error occurs.
 */
class SingleApiErrorPresenter(
        private val resourceProvider: AppResourceProviders,
        private val userSettingsManager: UserSettingsManager,
        private val intentLauncher: IntentNavigator
) : ScreenPresenter<ToolbarScreenView> {

    /**
     * Assigned only in attachView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var screenView: ToolbarScreenView

    override fun attachView(screenView: ToolbarScreenView) {
        this.screenView = screenView
        // Refresh goes to the main home, because this presenter has no call of its own to repeat.
        this.screenView.setOnRefreshBehavior { intentLauncher.openMainHome() }
    }

    /**
     * Builds the same content as ScreenPresenterDelegate.presentError, but it does not hide
     * loading or log an error event.
     */
    override fun present() {
        val model = if (userSettingsManager.isCommercialUser()) {
            FullScreenFailureModel(
                    resourceProvider.strings.getFullScreenErrorTitleBusiness(),
                    resourceProvider.strings.getFullScreenErrorMsgBusiness(),
                    true)
        } else {
            FullScreenFailureModel(
                    resourceProvider.strings.getFullScreenErrorTitleResident(),
                    resourceProvider.strings.getFullScreenErrorMsgResident(),
                    true)
        }

        val component = Component(
                model = model,
                layout = R.layout.full_screen_error)
        // Uses the maintenance swatch as the background colour, matching the delegate's error
        // screen.
        screenView.setBackgroundColor(resourceProvider.colors.getMaintenanceSwatchColor())
        screenView.updateComponents(listOf(component))
        screenView.showMessage(resourceProvider.strings.getScreenError(), resourceProvider.strings.getScreenErrorAction(), { intentLauncher.openMainHome() })
    }

}
