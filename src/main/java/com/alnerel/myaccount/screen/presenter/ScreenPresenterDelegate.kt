/*
 * Gathers the screen changes that several presenters share: clearing loading and refresh
 * indicators, and replacing a screen's content with a full-screen error, a maintenance notice or a
 * force-upgrade hero on a recolored background. presentScreenError is the routing entry point that
 * takes a failure and picks between the error and force-upgrade paths. Each present method
 * replaces the whole component list with a single component, so whatever the screen showed before
 * is gone. The commercial-user flag from the settings manager decides between business and
 * resident wording for error and maintenance content.
 */
package com.alnerel.myaccount.screen.presenter

import analytics.AnalyticsTracker
import com.dalnenex.blueprint.architecture.DefaultScreenView
import com.dalnenex.blueprint.architecture.MessageView
import com.dalnenex.blueprint.architecture.RefreshHandler
import com.dalnenex.blueprint.architecture.ScreenManager
import com.dalnenex.blueprint.model.Component
import com.dalnenex.blueprint.view.ScreenView
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.R
import com.alnerel.myaccount.component.model.FullScreenFailureModel
import com.alnerel.myaccount.component.model.ForceUpgradeSummary
import com.alnerel.myaccount.component.model.MaintenanceComponentModel
import com.alnerel.myaccount.component.model.TabMaintenanceSummary
import com.alnerel.myaccount.component.presenter.ForceUpgradeHeroPresenter
import com.alnerel.myaccount.user.UserSettingsManager
import com.alnerel.myaccount.utility.IntentNavigator
import com.alnerel.myaccount.utility.errorCode
import com.alnerel.myaccount.utility.isDeprecatedApiException
import java.util.NoSuchElementException

/**
 * Class that contains the common screen state changes and components the app needs to perform based on the
 * data reported by a screen presenter.
 */
class ScreenPresenterDelegate(
    private val resourceProvider: AppResourceProviders,
    private val intentLauncher: IntentNavigator,
    private val analyticsDelegate: AnalyticsTracker,
    private val userSettingsManager: UserSettingsManager
) {

    /**
     * A DefaultScreenView acts as both the view and the refresh handler here, so both indicators
     * are cleared on the same object.
     */
    fun dismissLoading(screenView: DefaultScreenView) = dismissLoadingAndRefresh(screenView, screenView)

    /**
     * Clears both the loading spinner and any pull-to-refresh state, so callers need not know
     * which one started the load.
     */
    fun dismissLoadingAndRefresh(screenView: ScreenView, refreshHandler: RefreshHandler) {
        screenView.hideLoading()
        refreshHandler.finishRefresh()
    }

    fun presentError(
        screenView: ScreenView,
        screenManager: ScreenManager,
        messageView: MessageView,
        throwable: Throwable,
        onRefreshBehavior: () -> Unit
    ) {
        // Loading is hidden first so the spinner does not sit over the error screen that replaces
        // the content below.
        screenView.hideLoading()
        // Cause and message are converted with toString, so a missing cause or message is logged
        // as the text "null" instead of being left out.
        analyticsDelegate.trackErrorState(
            hashMapOf(
                "errorCode" to throwable.errorCode(),
                "errorCause" to throwable.cause.toString(),
                "errorMessage" to throwable.message.toString()))
        // Commercial users get the business title and message; every other user gets the resident
        // pair.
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
        // The error screen reuses the maintenance swatch as its background colour.
        screenManager.setBackgroundColor(resourceProvider.colors.maintenanceSwatchColor)
        screenView.updateComponents(listOf(component))
        // The message action calls the caller's onRefreshBehavior only when tapped, so what a
        // retry does is up to each caller.
        messageView.showMessage(resourceProvider.strings.getScreenError(), resourceProvider.strings.getScreenErrorAction(), { onRefreshBehavior() })
    }

    /**
     * Unlike presentError, this does not hide loading, log analytics or show a message; it only
     * recolours the background and swaps the components.
     */
    fun presentMaintenance(
        screenView: ScreenView,
        screenManager: ScreenManager,
        maintenanceSummary: TabMaintenanceSummary
    ) {
        screenManager.setBackgroundColor(resourceProvider.colors.maintenanceSwatchColor)
        // Both resident and business texts go into the model together with the commercial flag,
        // and the fifth argument is always false here.
        val model = MaintenanceComponentModel(maintenanceSummary.headline, maintenanceSummary.subhead,
            maintenanceSummary.headlineBusiness, maintenanceSummary.subheadBusiness, false,
            userSettingsManager.isCommercialUser())
        val component = Component(model =  model,
            layout = R.layout.maintenance)
        screenView.updateComponents(listOf(component))
    }

    /**
     * Routing: a NoSuchElementException shows the error screen and, when deepLink is non-null,
     * tracks it as an action; otherwise a deprecated-API error shows the upgrade hero and anything
     * else shows the error screen. For example, a deprecated-API error that comes with a deepLink
     * shows the hero and does not track the link.
     */
    fun presentScreenError(screenView: DefaultScreenView, error: Throwable, deepLink: String? = null, onRefreshBehavior: () -> Unit) {
        when {
            error is NoSuchElementException -> {
                // The same screenView is passed three times because a DefaultScreenView serves as
                // the ScreenView, the ScreenManager and the MessageView.
                presentError(screenView, screenView, screenView, error, { onRefreshBehavior() })
                deepLink?.let {
                    analyticsDelegate.trackAction(it)
                }
            }
            else -> when(error.isDeprecatedApiException()) {
                // This path shows only the upgrade hero, with no retry message and no use of
                // onRefreshBehavior.
                true -> presentForceUpgrade(screenView, screenView)
                false -> presentError(screenView, screenView, screenView, error, { onRefreshBehavior() })
            }
        }
    }

    fun presentForceUpgrade(screenView: ScreenView, screenManager: ScreenManager) {
        screenManager.setBackgroundColor(resourceProvider.colors.maintenanceSwatchColor)
        val model = ForceUpgradeSummary(resourceProvider.strings.getForceUpdateTitle(), resourceProvider.strings.getForceUpdateSubtitle())
        // The hero component gets its own ForceUpgradeHeroPresenter, built from this delegate's
        // navigator, tracker and resources.
        val component = Component(
            model = model,
            layout = R.layout.activity_hero,
            presenter = ForceUpgradeHeroPresenter(intentLauncher, analyticsDelegate, resourceProvider)
        )
        screenView.updateComponents(listOf(component))
    }
}
