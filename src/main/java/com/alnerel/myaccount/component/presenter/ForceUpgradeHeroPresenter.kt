/*
 * Binds the force-upgrade hero: headline, subhead, a button and three fixed error-artwork layers.
 * A button click tracks an action and then opens the model's web URI, or the app's store page when
 * there is none.
 */
package com.alnerel.myaccount.component.presenter

import analytics.AnalyticsTracker
import com.dalnenex.blueprint.presenter.ComponentPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.ForceUpgradeSummary
import com.alnerel.myaccount.component.view.HeroBinder
import com.alnerel.myaccount.utility.IntentNavigator

class ForceUpgradeHeroPresenter(
        private val intentLauncher: IntentNavigator,
        private val analyticsDelegate: AnalyticsTracker,
        private val resourceProvider: AppResourceProviders
) : ComponentPresenter<HeroBinder, ForceUpgradeSummary> {

    /**
     * Tracks first, then navigates; a null url falls back to the store page, so the button always
     * leads somewhere.
     */
    private fun trackAndNavigate(url: String?, analyticsAction: String, analytics: AnalyticsTracker) {
        analytics.trackAction(analyticsAction)
        if (url != null) {
            intentLauncher.openWebUriKey(url, null)
        } else {
            intentLauncher.openMarketOrPlayStoreForApp()
        }
    }

    override fun present(view: HeroBinder, model: ForceUpgradeSummary) {
        val headline = model.headline
        val subhead = model.subhead
        // Null model values fall back: the button shows the goToGooglePlay string and the tracked
        // action becomes clickForceUpgradeCta.
        val buttonText = model.buttonText ?: resourceProvider.strings.goToGooglePlay
        val analyticsAction = model.analyticsAction ?: "clickForceUpgradeCta"

        // Set view values
        view.setSenaryText(headline)
        view.setQuinaryText(subhead)
        // This hero's layout has no support text; its button is always shown.
        view.showSecondary()

        view.setSecondaryText(buttonText)

        view.setOnClickBehavior {
            // model.uriKey is read when the button is clicked, not when the view is bound.
            trackAndNavigate(model.uriKey, analyticsAction, analyticsDelegate)
        }
        view.setPrimaryIcon(resourceProvider.drawables.generalErrorBackground)
        view.setQuaternaryIcon(resourceProvider.drawables.generalErrorHorizon)
        view.setTertiaryIcon(resourceProvider.drawables.generalErrorForeground)
    }
}
